/*
 * A Groupie list row that shows an update note in the note-header layout. Binding sets the note
 * and a theming helper, and then runs the pending bindings so the layout shows them before it is
 * drawn.
 */
package dz.gg.store.animecharactercomparator.data.model.groupie

import com.xwray.groupie.databinding.BindableItem
import dz.gg.store.animecharactercomparator.R
import dz.gg.store.animecharactercomparator.data.model.UpdateNote
import dz.gg.store.animecharactercomparator.databinding.ItemNoteHeaderBinding
import dz.gg.store.animecharactercomparator.utils.DatabindingThemingUtils

class NotesHeaderItem(
    val note: UpdateNote,
    val cardListener: OnCardClickListener
) : BindableItem<ItemNoteHeaderBinding>() {

    interface OnCardClickListener {
        fun onCardClicked(item: NotesHeaderItem, note: UpdateNote)
    }

    /**
     * A new theming helper is built from the row's context on every bind.
     */
    override fun bind(binding: ItemNoteHeaderBinding, position: Int) {
        val context = binding.root.context
        binding.apply {
            note = this@NotesHeaderItem.note
            theming = DatabindingThemingUtils(context)
            executePendingBindings()
        }
    }

    override fun getLayout(): Int = R.layout.item_note_header
}
