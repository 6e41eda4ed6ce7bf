package dz.gg.store.animecharactercomparator.ui.view

import android.view.View
import android.widget.PopupWindow

/**
 * Closes the given popup window when the view it is attached to is clicked.
 */
class SettingsDismissListener(private val popupWindow: PopupWindow) : View.OnClickListener {

    override fun onClick(v: View) {
        popupWindow.dismiss()
    }

}
