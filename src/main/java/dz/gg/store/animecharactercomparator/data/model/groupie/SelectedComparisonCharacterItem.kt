/*
 * Renders a Character as a Groupie row, reusing the item_selected_character layout for comparison
 * picks. Unlike SelectedCharacterItem, it calls isExist(false) on the loading, clear and series
 * views. It takes the avatar pack from Prefs instead of a constructor argument, and it can pass an
 * optional color to the avatar loader.
 */
package dz.gg.store.animecharactercomparator.data.model.groupie

import com.xwray.groupie.databinding.BindableItem

import dz.gg.store.animecharactercomparator.R
import dz.gg.store.animecharactercomparator.data.model.Character
import dz.gg.store.animecharactercomparator.databinding.ItemSelectedCharacterBinding
import dz.gg.store.animecharactercomparator.utils.DatabindingThemingUtils
import dz.gg.store.animecharactercomparator.utils.isExist
import dz.gg.store.animecharactercomparator.utils.prefs.Prefs
import dz.gg.store.animecharactercomparator.utils.ui.loadAvatar

class SelectedComparisonCharacterItem(
    val character: Character,
    val color: Int? = null,
    val cardListener: OnCardClickListener,
) : BindableItem<ItemSelectedCharacterBinding>() {

    interface OnCardClickListener {
        fun onCardClicked(item: SelectedComparisonCharacterItem, character: Character)
    }

    override fun bind(binding: ItemSelectedCharacterBinding, position: Int) { binding.run {
        val context = binding.root.context

        val theming = DatabindingThemingUtils(context)
        val pref = Prefs(context)

        loading.isExist(false)
        clearImage.isExist(false)
        seriesImage.isExist(false)

        setCharacter(this@SelectedComparisonCharacterItem.character)
        setTheming(theming)

        executePendingBindings()

        root.setOnClickListener { cardListener.onCardClicked(this@SelectedComparisonCharacterItem, this@SelectedComparisonCharacterItem.character) }

        // The saved avatarPack value, which may be null, is handed to getAvatar. When getAvatar
        // returns null, no avatar load happens. color stays null unless the caller supplied one.
        val packRemoteConfig: String? = pref.avatarPack
        this@SelectedComparisonCharacterItem.character.getAvatar(packRemoteConfig)?.apply {
            loadAvatar(theming, avatarImage, color = color, tag = this@SelectedComparisonCharacterItem.character.tag)
        }
    } }

    override fun getLayout(): Int = R.layout.item_selected_character
}
