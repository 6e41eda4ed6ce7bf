/*
 * A Groupie list row for one avatar pack in a picker. On bind it fills the data-binding variables
 * with the pack, the count and the theming helper. It then points a click handler at the listener
 * and loads one fixed preview image from Firebase Storage into the row with Glide. The listener
 * receives both this item and its pack.
 */
package dz.gg.store.animecharactercomparator.data.model.groupie

import com.bumptech.glide.Glide
import com.google.firebase.ktx.Firebase
import com.google.firebase.storage.ktx.storage
import com.xwray.groupie.databinding.BindableItem
import dz.gg.store.animecharactercomparator.R
import dz.gg.store.animecharactercomparator.data.model.Avatar
import dz.gg.store.animecharactercomparator.databinding.ItemAvatarPickerBinding
import dz.gg.store.animecharactercomparator.utils.DatabindingThemingUtils

class AvatarPickerItem(
    val avatarPack: Avatar,
    val avatarCount: Int,
    val cardListener: OnCardClickListener
) : BindableItem<ItemAvatarPickerBinding>() {

    interface OnCardClickListener {
        fun onCardClicked(item: AvatarPickerItem, avatar: Avatar)
    }


    /**
     * Clearing the color filter first removes any tint left on a recycled view, and the pending
     * bindings run before the image load starts.
     */
    override fun bind(binding: ItemAvatarPickerBinding, position: Int) {
        val context = binding.root.context
        binding.apply {
            avatarImage.clearColorFilter()
            avatar = avatarPack
            size = avatarCount
            theming = DatabindingThemingUtils(context)
            executePendingBindings()
            root.setOnClickListener { cardListener.onCardClicked(this@AvatarPickerItem, avatarPack) }
        }
        // The storage path changes only by the pack's packageName folder, so every pack previews
        // an image with the same file name.
        val imageRef =
            Firebase.storage.getReferenceFromUrl("gs://avatar-bucket.example/character-avatars/${avatarPack.packageName}/op_monkey_d_luffy.webp")
        Glide.with(binding.root.context)
            .load(imageRef)
            .into(binding.avatarImage)
    }

    override fun getLayout(): Int = R.layout.item_avatar_picker
}
