/*
 * Reacts to each non-null character list by passing it to the view model, rebuilding the
 * activity's avatar packs from it, and revealing the search bar with an animation when a non-empty
 * list arrives while the bar is hidden.
 */
package dz.gg.store.animecharactercomparator.ui.view

import android.view.View
import androidx.lifecycle.Observer
import dz.gg.store.animecharactercomparator.data.model.Character

internal class AvatarListObserver(private val activity: MainActivity) :
    Observer<List<Character>> {
    override fun onChanged(t: List<Character>?) {
        if (t != null) {
            activity.viewModel.setFilteredCharacter(t)
            activity.avatarList = activity.getAvatarPacks(t)
            // The listener is replaced on each emission, so the picker always receives the latest
            // list.
            activity.binding.avatarPackButton.setOnClickListener {
                activity.setAvatarPackPicker(it, t, activity.avatarList)
            }
            if (activity.binding.searchLayout.visibility == View.GONE && t.isNotEmpty()) {
                activity.binding.searchLayout.visibility = View.VISIBLE
                activity.binding.searchLayout.startAnimation(activity.entryFromLeft)
            }
        }
    }
}
