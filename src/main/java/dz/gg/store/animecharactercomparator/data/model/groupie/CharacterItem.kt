/*
 * A Groupie list row for one stored character. On bind it resets the avatar view and shows the
 * loading indicator. It then pushes the character and theming into the binding and wires three
 * listeners: a tap, a long press and the delete icon. Last, it loads the series icon and, if the
 * character has an avatar for packageName, the small avatar tinted with the inverse theme color.
 * Every callback receives this item, the character and the bind position.
 */
package dz.gg.store.animecharactercomparator.data.model.groupie

import android.view.View
import com.xwray.groupie.databinding.BindableItem
import dz.gg.store.animecharactercomparator.R
import dz.gg.store.animecharactercomparator.data.model.Character
import dz.gg.store.animecharactercomparator.databinding.ItemCharacterBinding
import dz.gg.store.animecharactercomparator.utils.DatabindingThemingUtils
import dz.gg.store.animecharactercomparator.utils.ui.loadAvatar
import dz.gg.store.animecharactercomparator.utils.ui.loadSeriesIcon

class CharacterItem(
    val character: Character,
    val packageName: String?,
    val cardListener: OnCardClickListener,
    val pressCardListener: OnCardPressedListener,
    val deleteListener: OnDeleteListener
) : BindableItem<ItemCharacterBinding>() {

    interface OnCardClickListener {
        fun onCardClicked(item: CharacterItem, character: Character, position: Int)
    }

    interface OnCardPressedListener {
        fun onCardPressed(item: CharacterItem, character: Character, position: Int)
    }

    interface OnDeleteListener {
        fun onDeleteListener(item: CharacterItem, character: Character, position: Int)
    }

    override fun bind(binding: ItemCharacterBinding, position: Int) {
        val context = binding.root.context
        binding.avatarImage.clearColorFilter()
        // The loading indicator is shown before the avatar load, which receives it as an argument.
        binding.loading.visibility = View.VISIBLE
        val theming = DatabindingThemingUtils(context)
        binding.apply {
            character = this@CharacterItem.character
            this.theming = theming
            executePendingBindings()
            // Each lambda captures the position from this bind call, so a callback reports the
            // position the row had when it was last bound.
            root.setOnClickListener { cardListener.onCardClicked(this@CharacterItem, this@CharacterItem.character, position) }
            deleteImage.setOnClickListener { deleteListener.onDeleteListener(this@CharacterItem, this@CharacterItem.character, position) }
            // Returning true consumes the long press, so a long press does not also fire the tap
            // listener.
            root.setOnLongClickListener {
                pressCardListener.onCardPressed(this@CharacterItem, this@CharacterItem.character, position)
                true
            }
        }
        character.loadSeriesIcon(binding.seriesImage)
        // When getAvatar returns null for this packageName, no avatar load starts on this bind.
        character.getAvatar(packageName)?.let {
            it.loadAvatar(theming, binding.avatarImage, binding.loading, largeIcon = false, theming.inverseThemeColor, character.tag)
        }
    }

    override fun getLayout(): Int = R.layout.item_character
}
