package dz.gg.store.animecharactercomparator.utils.ui

import android.app.Activity
import android.graphics.Rect
import android.widget.FrameLayout

/**
 * With FLAG_FULLSCREEN the window does not shrink for the soft keyboard, even with
 * SOFT_INPUT_ADJUST_PAN. This sets the content's child to the height left visible above the
 * keyboard, so the focused field stays in view; the full height comes back when it closes.
 */
object StatusBarWorkaround {
    fun assistActivity(activity: Activity) {
        val content = activity.findViewById<FrameLayout>(android.R.id.content)
        val child = content.getChildAt(0)
        var previousHeight = 0
        content.viewTreeObserver.addOnGlobalLayoutListener {
            val frame = Rect()
            child.getWindowVisibleDisplayFrame(frame)
            val visibleHeight = frame.bottom - frame.top
            if (visibleHeight != previousHeight) {
                val fullHeight = child.rootView.height
                // A covered part larger than a quarter of the screen is taken to be the keyboard.
                child.layoutParams.height =
                    if (fullHeight - visibleHeight > fullHeight / 4) visibleHeight else fullHeight
                child.requestLayout()
                previousHeight = visibleHeight
            }
        }
    }
}
