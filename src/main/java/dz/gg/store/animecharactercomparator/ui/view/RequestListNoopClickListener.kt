/*
 * Shared click listener with an empty body, so clicks on its view do nothing.
 */
package dz.gg.store.animecharactercomparator.ui.view

import android.view.View

internal object RequestListNoopClickListener : View.OnClickListener {
    override fun onClick(view: View) {}
}
