/*
 * Renders a Character as a Groupie row in the item_selected_character layout. bind first resets
 * view state left over from reuse, then passes the character and theming to data binding and wires
 * the row click to the listener. After that it picks an avatar from the character's avatarPack by
 * packageName and loads the series image from Firebase Storage through Glide.
 */
package dz.gg.store.animecharactercomparator.data.model.groupie

import android.view.View

import com.bumptech.glide.Glide
import com.google.firebase.ktx.Firebase
import com.google.firebase.storage.ktx.storage
import com.xwray.groupie.databinding.BindableItem

import dz.gg.store.animecharactercomparator.R
import dz.gg.store.animecharactercomparator.data.model.Avatar
import dz.gg.store.animecharactercomparator.data.model.Character
import dz.gg.store.animecharactercomparator.databinding.ItemSelectedCharacterBinding
import dz.gg.store.animecharactercomparator.utils.DatabindingThemingUtils
import dz.gg.store.animecharactercomparator.utils.ui.loadAvatar

class SelectedCharacterItem(
    val character: Character,
    val packageName: String?,
    val cardListener: OnCardClickListener,
) : BindableItem<ItemSelectedCharacterBinding>() {

    interface OnCardClickListener {
        fun onCardClicked(item: SelectedCharacterItem, character: Character)
    }

    override fun bind(binding: ItemSelectedCharacterBinding, position: Int) { binding.run {
        // Rows are reused, so the colour filter and spinner state from a previous character are
        // reset before the new avatar loads.
        avatarImage.colorFilter = null
        loading.visibility = View.VISIBLE

        val context = binding.root.context

        setCharacter(this@SelectedCharacterItem.character)
        val theming = DatabindingThemingUtils(context)
        setTheming(theming)

        executePendingBindings()

        root.setOnClickListener { cardListener.onCardClicked(this@SelectedCharacterItem, this@SelectedCharacterItem.character) }

        // Avatar Image
        var avatar: Avatar? = null
        // With no packageName the first pack entry is used, which requires avatarPack to be
        // non-empty. Otherwise the last entry whose packageName matches is kept. With no match,
        // avatar stays null and no avatar is loaded.
        if (packageName.isNullOrEmpty())
            avatar = this@SelectedCharacterItem.character.avatarPack[0]
        else this@SelectedCharacterItem.character.avatarPack.forEach {
            if (it.packageName == packageName) avatar = it
        }
        avatar?.apply { loadAvatar(theming, avatarImage, loadingProgress = loading, tag = this@SelectedCharacterItem.character.tag) }

        // Series Icon
        val gsReference = Firebase.storage.getReferenceFromUrl(
            "gs://app-storage.example/" + "/series-avatars/${this@SelectedCharacterItem.character.series}/avatar.png"
        )
        Glide.with(context).load(gsReference).into(seriesImage)
    } }

    override fun getLayout(): Int = R.layout.item_selected_character
}
