/*
 * A Groupie list row that shows one update note in the note layout. Binding passes the note and a
 * theming helper to the layout and runs the pending bindings at once.
 */
package dz.gg.store.animecharactercomparator.data.model.groupie

import com.xwray.groupie.databinding.BindableItem
import dz.gg.store.animecharactercomparator.R
import dz.gg.store.animecharactercomparator.data.model.UpdateNote
import dz.gg.store.animecharactercomparator.databinding.ItemNoteBinding
import dz.gg.store.animecharactercomparator.utils.DatabindingThemingUtils

class NotesItem(
    val note: UpdateNote,
    val cardListener: OnCardClickListener
) : BindableItem<ItemNoteBinding>() {

    interface OnCardClickListener {
        fun onCardClicked(item: NotesItem, note: UpdateNote)
    }

    /**
     * The layout's note variable is set here, unlike the request row, which shares this layout.
     */
    override fun bind(binding: ItemNoteBinding, position: Int) {
        val context = binding.root.context
        binding.apply {
            note = this@NotesItem.note
            theming = DatabindingThemingUtils(context)
            executePendingBindings()
        }
    }

    override fun getLayout(): Int = R.layout.item_note
}
