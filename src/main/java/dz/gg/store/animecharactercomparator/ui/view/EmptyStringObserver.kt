/*
 * Ignores every string value it receives, null included.
 */
package dz.gg.store.animecharactercomparator.ui.view

import androidx.lifecycle.Observer

internal object EmptyStringObserver : Observer<String> {
    override fun onChanged(t: String?) {}
}
