/*
 * Rebuilds the request-list recycler on each non-null emission. Every CharacterRequest becomes one
 * CharacterRequestItem, in list order, inside a fresh GroupAdapter. That adapter replaces the
 * recycler's current one. A null list leaves the current adapter in place, while an empty list
 * installs an empty adapter.
 */
package dz.gg.store.animecharactercomparator.ui.view

import androidx.lifecycle.Observer
import com.xwray.groupie.GroupAdapter
import com.xwray.groupie.GroupieViewHolder
import dz.gg.store.animecharactercomparator.data.model.CharacterRequest
import dz.gg.store.animecharactercomparator.data.model.groupie.CharacterRequestItem
import dz.gg.store.animecharactercomparator.databinding.PopupRequestListBinding

internal class RequestListObserver(
    private val binding: PopupRequestListBinding
) : Observer<List<CharacterRequest>?> {
    override fun onChanged(list: List<CharacterRequest>?) {
        list?.let {
            val adapter = GroupAdapter<GroupieViewHolder>()
            for (data in list) {
                adapter.add(CharacterRequestItem(data))
            }
            binding.recycler.adapter = adapter

        }

    }


}
