/*
 * Places one character image horizontally inside a ConstraintLayout. The root's width is split
 * into characterCount equal sections, and the image is centered on the section at index. The root
 * width is read when run executes, but the layout math waits for imageView.post so that the
 * image's own width is already measured. The result is applied by cloning target's constraints,
 * pinning the image to target's bottom and setting either a start or an end margin. The optional
 * debug view shows the computed values.
 */
package dz.gg.store.animecharactercomparator.ui.view

import android.annotation.SuppressLint
import android.widget.ImageView
import android.widget.TextView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.constraintlayout.widget.ConstraintSet
import kotlin.math.abs

@SuppressLint("SetTextI18n")
internal class SetPositionRunnable(
    private val activity: MainActivity,
    private val imageView: ImageView,
    private val root: ConstraintLayout,
    private val characterCount: Int,
    private val index: Int,
    private val target: ConstraintLayout,
    private val debug: TextView?
) : Runnable {
    override fun run() {
        val width = root.width
        imageView.post {
            // characterCount must be above zero. Example: width 900, 3 characters, index 1, image
            // 200 wide gives section 300, start 300, mid 450 and margin 350.
            val sectionSize = width / characterCount
            val sectionStart = index * sectionSize
            val midSection = sectionStart + sectionSize / 2
            val margin = midSection - imageView.width / 2
            // rawMultiplier is the middle index. With 3 characters it is 1, giving a multiplier of
            // 0 for index 1 and 1 for indexes 0 and 2. With a single character it is 0, the
            // division yields NaN and the buffer converts to 0.
            val rawMultiplier = (characterCount - 1.0) / 2.0
            val marginMultiplier =
                abs((rawMultiplier - index) / rawMultiplier) // center = 0, left/right = 1

            // Buffer berdasarkan seberapa dekat ke tengah
            val buffer = (activity.prefs.bufferMargin * marginMultiplier).toInt()

            // Hitung oppMargin untuk offset gambar
            val finalOppMargin = if (margin < 0) {
                // Example: width 300, 3 characters, index 0, image 200 wide gives section 100, mid
                // 50 and margin -50. offsetToRight is then (3-2)*100 = 100, so finalOppMargin =
                // 0*-50 + 100 + 50 = 150.
                val offsetToRight = (characterCount - (index + 2)) * sectionSize
                (index * margin) + offsetToRight + sectionSize / 2
            } else {
                0
            }

            val finalMargin = (margin + buffer * activity.prefs.marginMultiplier).toInt()

            val set = ConstraintSet()
            set.clone(target)

            // Constraint bottom
            set.connect(imageView.id, ConstraintSet.BOTTOM, target.id, ConstraintSet.BOTTOM, 0)

            // Atur horizontal constraint
            if (margin < 0) {
                // A negative margin means the image would spill past the start edge, so it is
                // anchored to the end edge with finalOppMargin instead of a start margin.
                set.connect(
                    imageView.id,
                    ConstraintSet.END,
                    target.id,
                    ConstraintSet.END,
                    finalOppMargin
                )
            } else {
                set.connect(
                    imageView.id,
                    ConstraintSet.START,
                    target.id,
                    ConstraintSet.START,
                    margin
                )
            }

            // Terapkan perubahan ke layout
            set.applyTo(target)

            // Debug output is written only when a TextView was supplied. It shows the margin that
            // was actually applied on whichever side was chosen.
            if (debug != null) {
                debug.text = buildString {
                    appendLine("index: $index")
                    appendLine("sectionSize: $sectionSize")
                    appendLine("midSection: $midSection")
                    appendLine("imageWidth: ${imageView.width}")
                    append(if (margin < 0) "finalOppMargin: $finalOppMargin" else "finalMargin: $margin")
                }
            }
        }
    }
}
