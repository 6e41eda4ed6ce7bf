/*
 * Runs once an avatar image has loaded, adding a name/height label to the target layout and
 * pinning the image to the layout's bottom-start corner. When names or heights are shown, the
 * label is anchored centred 8dp above the image. Both views are then recorded in the visual pack,
 * and the image plays its entry animation. Finally the activity places the image among list.size
 * avatars by index.
 */
package dz.gg.store.animecharactercomparator.ui.view

import android.graphics.drawable.Drawable
import android.view.View
import android.widget.ImageView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.constraintlayout.widget.ConstraintSet
import dz.gg.store.animecharactercomparator.data.model.Character
import dz.gg.store.animecharactercomparator.utils.toDependentPixel
import dz.gg.store.animecharactercomparator.utils.ui.NameHeightView
import dz.gg.store.animecharactercomparator.utils.ui.OnImageLoaded

class AvatarImageLoadedListener(
    private val activity: MainActivity,
    private val avatarView: ImageView,
    private val character: Character,
    private val targetLayout: ConstraintLayout,
    private val index: Int,
    private val onImageClicked: MainActivity.OnItemClicked?,
    private val onNameHeightClicked: MainActivity.OnItemClicked?,
    private val visualPack: MainActivity.CharacterVisualPack,
    private val rootLayout:  ConstraintLayout,
    private val list: List<Character>
) : OnImageLoaded {
    override fun onImageLoaded(imageView: ImageView, resource: Drawable) {
        avatarView.elevation = if(activity.prefs.nameHeightAlwaysOnTop) 1.0.toDependentPixel(activity).toFloat() else 2.0.toDependentPixel(activity).toFloat()

        val set = ConstraintSet()

        val nameHeightView = NameHeightView(activity)
        nameHeightView.setCharacter(character)
        nameHeightView.id = View.generateViewId()

        // The label is added before the clone, so the constraint set includes it; applyTo at the
        // end writes every connection back to the layout.
        targetLayout.addView(nameHeightView, index)

        set.clone(targetLayout)

        set.connect(imageView.id, ConstraintSet.START, targetLayout.id, ConstraintSet.START, 0)
        set.connect(imageView.id, ConstraintSet.BOTTOM, targetLayout.id, ConstraintSet.BOTTOM, 0)

        // A tap raises this image and then its label above their siblings, then reports index;
        // with no listener set, nothing is reported.
        imageView.setOnClickListener{
            imageView.bringToFront()
            nameHeightView.bringToFront()
            onImageClicked?.onItemClicked(index)
        }

        if(activity.prefs.isShowingName || activity.prefs.isShowingHeight){
            // Name/height label sits just above the avatar
            set.connect(
                nameHeightView.id,
                ConstraintSet.BOTTOM,
                imageView.id,
                ConstraintSet.TOP,
                8.0.toDependentPixel(activity)
            )
            // Linking both start and end to the image's edges centres the label horizontally over
            // the avatar.
            set.connect(nameHeightView.id, ConstraintSet.START, imageView.id, ConstraintSet.START, 0)
            set.connect(nameHeightView.id, ConstraintSet.END, imageView.id, ConstraintSet.END, 0)

            nameHeightView.bringToFront()
            nameHeightView.setOnClickListener {
                imageView.bringToFront()
                nameHeightView.bringToFront()
                onNameHeightClicked?.onItemClicked(index)
            }
        }

        set.applyTo(targetLayout)

        // Both lists grow by one together, so equal positions hold one image and its label.
        visualPack.imagelist.add(imageView)
        visualPack.dataList.add(nameHeightView)

        nameHeightView.loading.visibility = View.GONE
        imageView.startAnimation(activity.entryFromBot)
        imageView.bringToFront()
        nameHeightView.bringToFront()

        // nameHeightView.debug is handed over so the activity can use it while positioning.
        activity.setPosition(imageView, rootLayout, index, list.size, targetLayout, nameHeightView.debug)
    }
}
