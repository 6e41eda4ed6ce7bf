/*
 * On click, opens the create-character popup and, two seconds later, calls isExist(false) on the
 * activity's custom label through its shared handler.
 */
package dz.gg.store.animecharactercomparator.ui.view

import android.view.View
import dz.gg.store.animecharactercomparator.utils.isExist

internal class CreateCharacterClickListener(
    private val activity: MainActivity
) : View.OnClickListener {
    override fun onClick(view: View) {
        activity.showCreateCharacterPopup()
        activity.customLabelHandler.postDelayed({
            activity.binding.customLabel.isExist(false)
        }, 2000L)
    }
}
