/*
 * Filters the characters by the search text after every edit and updates the search controls
 * around it. Each edit cancels the previous delayed check and schedules a new one 1.5 s later.
 * That check hides the field and its buffer only if the text captured at that edit was empty and
 * the field lacks focus. The buffer shows only while the text is empty; the clear button shows
 * only while it is not.
 */
package dz.gg.store.animecharactercomparator.ui.view

import android.text.Editable
import android.text.TextWatcher
import android.view.View
import dz.gg.store.animecharactercomparator.utils.isExist

class SearchTextWatcher(private val activity: MainActivity) : TextWatcher {
    override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {}

    override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {}

    override fun afterTextChanged(editable: Editable?) {
        activity.searchLabelHandler.removeCallbacksAndMessages(null)
        activity.binding.customLabel.isExist(false)

        val text = editable.toString()

        activity.viewModel.filterCharacter(text)

        // Hide the search field again if it stays empty and unfocused
        activity.searchLabelHandler.postDelayed(object : Runnable {
            override fun run() {
                if (text.isEmpty() && !activity.binding.searchLabel.hasFocus()) {
                    activity.binding.searchBuffer.visibility = View.GONE
                    activity.binding.searchLabel.visibility = View.GONE
                }
            }
        }, 1500)

        if (text.isNotEmpty()) {
            activity.binding.searchBuffer.visibility = View.GONE
        } else {
            activity.binding.searchBuffer.visibility = View.VISIBLE
        }
        activity.binding.searchClear.isExist(text.isNotEmpty())
    }
}
