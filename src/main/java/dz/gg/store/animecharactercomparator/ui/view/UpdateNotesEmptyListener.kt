package dz.gg.store.animecharactercomparator.ui.view

import android.view.View

/**
 * Click handler whose onClick does nothing, shared as a single object.
 */
object UpdateNotesEmptyListener : View.OnClickListener {

    override fun onClick(v: View) {}

}
