/*
 * Closes the given popup window whenever the view it is attached to is clicked.
 */
package dz.gg.store.animecharactercomparator.ui.view

import android.view.View
import android.widget.PopupWindow

internal class CreateCharacterCloseClickListener(
    private val popupWindow: PopupWindow
) : View.OnClickListener {
    override fun onClick(view: View) {
        popupWindow.dismiss()
    }
}
