/*
 * Image helpers for avatars and series icons, plus a height comparison over characters. loadAvatar
 * chooses what to load from the avatar's package name and tag, hands it to Glide with a listener
 * that hides the optional progress bar on either outcome, then applies colour filters.
 * loadSeriesIcon picks between a storage path and a bundled drawable by the character's tag.
 */
package dz.gg.store.animecharactercomparator.utils.ui

import android.graphics.drawable.Drawable
import android.view.View
import android.widget.ImageView
import android.widget.ProgressBar
import com.bumptech.glide.Glide
import com.bumptech.glide.load.DataSource
import com.bumptech.glide.load.engine.GlideException
import com.bumptech.glide.request.RequestListener
import com.bumptech.glide.request.target.Target
import com.google.firebase.ktx.Firebase
import com.google.firebase.storage.ktx.storage
import dz.gg.store.animecharactercomparator.R
import dz.gg.store.animecharactercomparator.data.model.Avatar
import dz.gg.store.animecharactercomparator.data.model.Character
import dz.gg.store.animecharactercomparator.utils.DatabindingThemingUtils

/**
 * Bundled fallback, used both for tags starting with an underscore and when a large icon fails to
 * load; only the megaten package has its own.
 */
private val Avatar.defaultAvatar: Int
    get() = when (packageName) {
        "megaten" -> R.drawable.pirate_common_megaten
        else -> R.drawable.pirate_common
    }

fun Avatar.loadAvatar(
        theming: DatabindingThemingUtils,
        imageView: ImageView,
        loadingProgress: ProgressBar? = null,
        largeIcon: Boolean = true,
        color: Int? = null,
        tag: String? = "op_monkey_d_luffy",
        onImageLoaded: OnImageLoaded? = null,
) {
    // When storageRef is null nothing is loaded, but the colour filters further down still apply.
    if (storageRef != null) {

        val firebaseImagesStrip = Firebase.storage.getReferenceFromUrl(
                "gs://app-storage.example/character-avatars/$packageName/$tag.webp")

        // Tags starting with an underscore use the bundled default avatar
        when {
            tag == "picker" -> {
                Firebase.storage.getReferenceFromUrl("gs://app-storage.example/character-avatars/$packageName/op_monkey_d_luffy.webp")
            }
            // A null tag skips both checks and takes the storage path, where the template renders
            // the tag as the text null.
            tag?.first() == '_' -> {
                defaultAvatar
            }
            else -> firebaseImagesStrip
        }.apply {
            loadingProgress?.visibility = View.VISIBLE
            Glide.with(imageView.context)
                    .load(this)
                    .placeholder(android.R.color.transparent)
                    .listener(object : RequestListener<Drawable> {
                        override fun onLoadFailed(
                                e: GlideException?,
                                model: Any?,
                                target: Target<Drawable>?,
                                isFirstResource: Boolean
                        ): Boolean {
                            loadingProgress?.visibility = View.GONE
                            if (largeIcon) imageView.setImageResource(defaultAvatar)
                            else imageView.visibility = View.GONE
                            // Returning true tells Glide the failure is handled, so the fallback
                            // image or hidden view set here stands.
                            return true
                        }

                        override fun onResourceReady(
                                resource: Drawable?,
                                model: Any?,
                                target: Target<Drawable>?,
                                dataSource: DataSource?,
                                isFirstResource: Boolean
                        ): Boolean {
                            loadingProgress?.visibility = View.GONE
                            onImageLoaded?.onImageLoaded(imageView, resource!!)
                            // Returning false lets Glide still put the drawable into the view.
                            return false
                        }

                    })
                    .into(imageView)
        }
    }

    // Avatars from the "default" package are always tinted: the explicit color if one is
    // given, otherwise the inverse theme colour.
    if (packageName == "default") {
        if (color != null) imageView.setColorFilter(color)
        else imageView.setColorFilter(theming.inverseThemeColor)
    }

    // Runs after the default-package tint, so for an underscore tag an explicit colour replaces
    // it.
    if (tag?.first() == '_' && color != null) {
        imageView.setColorFilter(color)
    }
}

fun Character.loadSeriesIcon(imageView: ImageView) {
    val iconRef = "gs://app-storage.example//series-avatars/$series/avatar.png"
    // Underscore tags get the bundled launcher drawable instead of the series icon from storage.
    if (tag.first() != '_') {
        Glide.with(imageView.context).load(Firebase.storage.getReferenceFromUrl(iconRef)).into(imageView)
    } else Glide.with(imageView.context).load(R.drawable.ic_launcher_foreground_strip).into(imageView)
}

/**
 * Returns the last entry with the greatest non-null height, e.g. heights 170, 180, 180 give the
 * third item. If the first entry's height is null nothing replaces it and it is returned; an empty
 * list throws on list[0].
 */
fun getHighestCharacter(list: List<Character>): Character {
    var highest = list[0]
    list.forEach { item ->
        list.forEach { item2 ->
            if (highest.height != null && item.height != null && item2.height != null) {
                if (item.height!! >= item2.height!!) {
                    if (item.height!! >= highest.height!!) highest = item
                }
            }
        }
    }
    return highest
}
