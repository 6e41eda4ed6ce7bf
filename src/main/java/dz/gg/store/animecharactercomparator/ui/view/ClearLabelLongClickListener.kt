/*
 * Long-pressing shows the clear label, and 2 s later it passes false to the label's isExist.
 * Cancelling the handler's pending callbacks first restarts that delay on each press. Returning
 * true consumes the long press.
 */
package dz.gg.store.animecharactercomparator.ui.view

import android.view.View
import dz.gg.store.animecharactercomparator.utils.isExist

internal class ClearLabelLongClickListener(private val activity: MainActivity) :
    View.OnLongClickListener {
    override fun onLongClick(view: View?): Boolean {
        activity.clearLabelHandler.removeCallbacksAndMessages(null)
        activity.binding.clearLabel.visibility = View.VISIBLE
        activity.clearLabelHandler.postDelayed(object : Runnable {
            override fun run() {
                activity.binding.clearLabel.isExist(false)
            }
        }, 2000)
        return true
    }
}
