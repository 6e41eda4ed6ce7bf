/*
 * Collects app-wide helpers: capturing a view into a JPEG on external storage and sending it
 * through an ACTION_SEND intent, unit and pixel conversions, keyboard control, a time-of-day
 * greeting, and showing or hiding views with optional animations. Sharing runs in order:
 * sendScreenShot, then takeViewScreenshot, whose empty result stops the chain, then shareImage.
 * isExist takes its animations from a BaseActivity. All views share hideHandler, keyed by each
 * view, so a later show can find and cancel a pending hide.
 */
package dz.gg.store.animecharactercomparator.utils

import android.content.Context
import android.content.Intent
import android.graphics.Bitmap
import android.net.Uri
import android.os.Environment
import android.os.Handler
import android.os.Looper
import android.os.StrictMode
import android.os.SystemClock
import android.util.DisplayMetrics
import android.util.Log
import android.view.View
import android.view.WindowManager
import android.view.animation.Animation
import android.view.inputmethod.InputMethodManager
import android.widget.Toast

import androidx.appcompat.app.AppCompatActivity

import dz.gg.store.animecharactercomparator.R
import dz.gg.store.animecharactercomparator.ui.view.BaseActivity

import java.io.File
import java.io.FileOutputStream
import java.util.Calendar
import java.util.concurrent.atomic.AtomicInteger
import kotlin.math.ceil

val globalId = AtomicInteger(-1)

private fun shareSharecard(card: View) {
    sendScreenShot(card)
}

/**
 * An empty path means the capture failed and a toast was already shown, so nothing is shared;
 * message goes out as EXTRA_TEXT and may be null.
 */
fun sendScreenShot(view: View, message: String? = null) {
    val sharePath = takeViewScreenshot(view)
    if (sharePath.isNotEmpty()) shareImage(view.context, sharePath, message)
}

private fun takeViewScreenshot(v: View): String {
    try {
        // Every capture writes the same fixed file, so a new screenshot overwrites the previous
        // one.
        val mPath = Environment.getExternalStorageDirectory().toString() + "/temp.jpeg"

        // create bitmap screen capture
        v.isDrawingCacheEnabled = true
        // The bitmap is copied from the drawing cache before caching is switched off, since
        // turning it off releases that cache.
        val bitmap = Bitmap.createBitmap(v.drawingCache)
        v.isDrawingCacheEnabled = false

        val imageFile = File(mPath)

        val outputStream = FileOutputStream(imageFile)
        // 100 is the highest JPEG quality.
        val quality = 100
        bitmap.compress(Bitmap.CompressFormat.JPEG, quality, outputStream)
        outputStream.flush()
        outputStream.close()
        return imageFile.path
    } catch (e: Throwable) {
        // Several errors may come out of file handling
        Toast.makeText(v.context, e.message, Toast.LENGTH_SHORT).show()
        e.printStackTrace()
    }
    // Reached only after an exception; callers treat the empty string as failure.
    return ""
}

private fun shareImage(context: Context, sharePath: String, message: String? = null) {
    StrictMode.setVmPolicy(StrictMode.VmPolicy.Builder().build())
    Log.d("ffff", sharePath)
    val myImageFileUri = Uri.fromFile(File(sharePath))

    val sendIntent = Intent(Intent.ACTION_SEND)
    sendIntent.type = "image/*"
    sendIntent.putExtra(Intent.EXTRA_TEXT, message)
    sendIntent.putExtra(Intent.EXTRA_STREAM, myImageFileUri)
    context.startActivity(sendIntent)
}

fun convertToMinute(ms: Long): Long {
    val minute = ms / 1000 / 60
    // Whole minutes, truncated, with a floor of 1: 150000 ms gives 2, while 90000 ms or any
    // negative value gives 1.
    return if (minute <= 1L) 1L else minute
}

fun Double.toDependentPixel(context: Context): Int {
    val metrics = DisplayMetrics()
    // The context must be an AppCompatActivity or the cast throws. Example: 2.5 at density 3.0 is
    // 7.5, rounded up to 8 pixels.
    val windowManager: WindowManager = (context as AppCompatActivity).windowManager
    windowManager.defaultDisplay.getMetrics(metrics)

    return ceil(this * metrics.density).toInt()
}

/**
 * Uses the default locale, so 3.14159.format(2) gives "3.14" or "3,14" depending on the device.
 */
fun Double.format(digits: Int) = "%.${digits}f".format(this)

fun View.getParentPosition(): Int {
    val temp = IntArray(2)
    this.getLocationInWindow(temp)
    return temp[1] // Y axis location
}

/**
 * true hides the keyboard for this view's window; false focuses this view and asks for the
 * keyboard to show.
 */
fun View.hideKeyboard(status: Boolean) {
    val imm = context.getSystemService(Context.INPUT_METHOD_SERVICE) as InputMethodManager
    if (status)
        imm.hideSoftInputFromWindow(windowToken, 0)
    else {
        requestFocus()
        imm.showSoftInput(this, InputMethodManager.SHOW_IMPLICIT)
    }
}

fun Context.getGreetings(): String {
    val hour = Calendar.getInstance().get(Calendar.HOUR_OF_DAY)
    // HOUR_OF_DAY runs from 0 to 23; for example 17 falls in 16..18 and yields the evening string.
    return when {
        (0..11).contains(hour) -> getString(R.string.greetings_morning)
        (12..15).contains(hour) -> getString(R.string.greetings_afternoon)
        (16..18).contains(hour) -> getString(R.string.greetings_evening)
        (19..23).contains(hour) -> getString(R.string.greetings_night)
        else -> getString(R.string.greetings_default)
    }
}

/**
 * Runs the delayed GONE of isExist, with the view as token, so that a later show can cancel it.
 */
private val hideHandler = Handler(Looper.getMainLooper())

fun View.isExist(
    status: Boolean,
    isAnimated: Boolean = false,
    animationType: Int = ANIM_FADE,
    baseActivity: BaseActivity? = null,
) {
    val activity = baseActivity ?: this.context as BaseActivity

    // One duration, taken from fadeIn, times both the delayed GONE and the re-enable for every
    // animation type; unanimated calls use 0, so GONE is applied on the next main-loop pass.
    val duration = if (isAnimated) activity.fadeIn.duration else 0L

    val inAnimation = when (animationType) {
        ANIM_FADE -> activity.fadeIn
        ANIM_POP -> activity.entryFromNothingPop
        ANIM_POP_HEIGHT -> activity.entryFromNothingHeight
        else -> activity.fadeIn
    }

    val outAnimation = when (animationType) {
        ANIM_FADE -> activity.fadeOut
        ANIM_POP -> activity.exitToNotingPop
        ANIM_POP_HEIGHT -> activity.exitToNotingHeight
        else -> activity.fadeOut
    }

    // The view stays disabled until the duration elapses, so taps during a transition are ignored.
    isEnabled = false

    // A pending hide counts as not shown, so a view that is still VISIBLE but scheduled to go GONE
    // is shown again. Runnables posted to a Handler carry what 0, which is why hasMessages(0,
    // this) finds them.
    if (status && (visibility != View.VISIBLE || hideHandler.hasMessages(0, this))) {
        hideHandler.removeCallbacksAndMessages(this)
        this.visibility = View.VISIBLE
        if (isAnimated) {
            startAnimation(inAnimation)
        }
    } else if (!status && visibility != View.GONE) {
        if (isAnimated) {
            startAnimation(outAnimation)
        }
        // GONE is applied only after the delay so the out animation stays visible. A show before
        // then cancels it.
        hideHandler.postAtTime({
            visibility = View.GONE
        }, this, SystemClock.uptimeMillis() + duration)
    }

    // Posted with no token, so removeCallbacksAndMessages(this) does not cancel it, and every call
    // schedules its own re-enable.
    Handler(Looper.getMainLooper()).postDelayed({
        isEnabled = true
    }, duration)
}

const val ANIM_FADE: Int = 0
const val ANIM_POP: Int = 1
const val ANIM_POP_HEIGHT: Int = 2

fun cmToInch(cm: Double): Double {
    // 2.54 cm per inch: 10 cm is about 3.94 in.
    return cm / 2.54
}

fun inchToCm(inch: Double): Double {
    return inch * 2.54
}
