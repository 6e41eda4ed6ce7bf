/*
 * A Groupie list row that shows a character request as plain text. It reuses the note layout but
 * sets only the theming variable. The request text is written straight into a text view after the
 * bindings have run.
 */
package dz.gg.store.animecharactercomparator.data.model.groupie

import com.xwray.groupie.databinding.BindableItem
import dz.gg.store.animecharactercomparator.R
import dz.gg.store.animecharactercomparator.data.model.CharacterRequest
import dz.gg.store.animecharactercomparator.databinding.ItemNoteBinding
import dz.gg.store.animecharactercomparator.utils.DatabindingThemingUtils

class CharacterRequestItem(val req: CharacterRequest) : BindableItem<ItemNoteBinding>() {

    override fun bind(binding: ItemNoteBinding, position: Int) {
        val context = binding.root.context
        binding.apply {
            theming = DatabindingThemingUtils(context)
            executePendingBindings()
        }
        // The formatted text puts each field on its own line, for example "series: X", then "name:
        // Y".
        binding.itemSesiStatusDate.text = req.formattedRequest()
    }

    override fun getLayout(): Int = R.layout.item_note
}
