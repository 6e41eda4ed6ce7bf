/*
 * Lambda-friendly callback receiving an ImageView and its freshly loaded drawable.
 */
package dz.gg.store.animecharactercomparator.utils.ui

import android.graphics.drawable.Drawable
import android.widget.ImageView

fun interface OnImageLoaded {
	fun onImageLoaded(view: ImageView, loadedDrawable: Drawable)
}
