/*
 * A ViewPager whose user swiping can be switched off at runtime through setEnableSwipe.
 */
package dz.gg.store.animecharactercomparator.ui.adapter

import android.content.Context
import android.util.AttributeSet
import android.view.MotionEvent

import androidx.viewpager.widget.ViewPager

class CustomViewPager : ViewPager {
    /**
     * The false initializer runs first, but both constructors then call init, so swiping starts
     * enabled.
     */
    private var enableSwipe = false

    constructor(context: Context) : super(context) {
        init()
    }

    constructor(context: Context, attrs: AttributeSet) : super(context, attrs) {
        init()
    }

    private fun init() {
        this.enableSwipe = true
    }

    /**
     * When swiping is disabled, both touch hooks return false without calling super. The pager
     * then neither intercepts nor handles drags.
     */
    override fun onInterceptTouchEvent(event: MotionEvent): Boolean {
        return this.enableSwipe && super.onInterceptTouchEvent(event)
    }

    override fun onTouchEvent(event: MotionEvent): Boolean {
        return this.enableSwipe && super.onTouchEvent(event)
    }

    fun setEnableSwipe(enableSwipe: Boolean) {
        this.enableSwipe = enableSwipe
    }
}
