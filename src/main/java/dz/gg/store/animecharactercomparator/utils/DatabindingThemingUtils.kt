/*
 * Resolves theme colors once, at construction, from the stored dark-mode flag and theme code, and
 * exposes them to data binding. Intensity constants pick intense, muted or grey shades through the
 * dark and light helpers, while inverse variants flip the dark-mode decision. The top-level
 * binding adapters read an instance to tint buttons and compound drawables and to set text
 * alignment from the right-handed preference. Colors are not refreshed when preferences change, so
 * a new instance is needed to pick up changes.
 */
package dz.gg.store.animecharactercomparator.utils

import android.content.Context
import android.content.res.ColorStateList
import android.graphics.Color
import android.view.View
import android.widget.TextView

import androidx.core.content.ContextCompat
import androidx.databinding.BindingAdapter

import com.google.android.material.button.MaterialButton

import dz.gg.store.animecharactercomparator.R
import dz.gg.store.animecharactercomparator.utils.prefs.Prefs
import dz.gg.store.animecharactercomparator.utils.ui.AppTheme

import kotlin.math.floor

class DatabindingThemingUtils constructor(val context: Context) {
    val INTENS = 0
    val MUTED = 1
    val NEUTRAL = 2
    val defaultStyle = MUTED

    val prefs = Prefs(context)
    /**
     * Read once and used by the initializers below, so it must stay declared above them.
     */
    private val isUsingDarkMode = prefs.isUsingDarkMode

    var primaryColor = if (isUsingDarkMode) AppTheme.getColorDark(
        context,
        prefs.themeCode
    ) else AppTheme.getColor(context, prefs.themeCode)
    /**
     * In dark mode the regular theme color serves as the light variant, and in light mode the
     * dedicated light color is used.
     */
    var primaryColorLight = if (isUsingDarkMode) AppTheme.getColor(
        context,
        prefs.themeCode
    ) else AppTheme.getColorLight(context, prefs.themeCode)
    var secondaryColor = if (isUsingDarkMode) AppTheme.getSecondaryColorDark(
        context,
        prefs.themeCode
    ) else AppTheme.getSecondaryColor(context, prefs.themeCode)
    var backdropColor = if (isUsingDarkMode) ContextCompat.getColor(
        context,
        R.color.darkBackdrop
    ) else ContextCompat.getColor(context, R.color.lightBackdrop)
    var inactiveColor = if (isUsingDarkMode) ContextCompat.getColor(
        context,
        R.color.colorDarkInactive
    ) else ContextCompat.getColor(context, R.color.colorLightInactive)
    var overlayColor = getOverlayColor(false)
    var inverseOverlayColor = getOverlayColor(true)
    var accentColor = if (isUsingDarkMode) AppTheme.getColorAccentDark(
        context,
        prefs.themeCode
    ) else AppTheme.getColorAccent(context, prefs.themeCode)
    var failColor = if (isUsingDarkMode) ContextCompat.getColor(
        context,
        R.color.failDark
    ) else ContextCompat.getColor(context, R.color.failLight)
    var successColor = if (isUsingDarkMode) ContextCompat.getColor(
        context,
        R.color.successDark
    ) else ContextCompat.getColor(context, R.color.successLight)
    /**
     * Calls helpers during construction that read INTENS, MUTED and context, which are initialized
     * above. With defaultStyle MUTED this yields the muted shades.
     */
    var inverseThemeColor = getThemeColor(defaultStyle, true)
    var themeColor = getThemeColor(defaultStyle, false)
    var neutralGrey = ContextCompat.getColor(context, android.R.color.darker_gray)
    var darkColor = getDarkColor(defaultStyle)
    var lightColor = getLightColor(defaultStyle)
    var darkOverlayColor = ContextCompat.getColor(context, R.color.darkOverlay)
    var lightOverlayColor = ContextCompat.getColor(context, R.color.lightOverlay)
    var failOverlayColor = ContextCompat.getColor(context, R.color.failOverlay)
    var successOverlayColor = ContextCompat.getColor(context, R.color.successOverlay)
    /**
     * This is a lambda, not an Int. Each call recomputes the primary color at 50% opacity, which
     * gives alpha 127.
     */
    var primaryOverlayColor = {
        val colorPrimary = if (isUsingDarkMode) AppTheme.getColorDark(
            context,
            prefs.themeCode
        ) else AppTheme.getColor(context, prefs.themeCode)
        convertToTransparent(colorPrimary, 0.5)
    }

    fun getOverlayColor(isInversed: Boolean): Int {
        // Index 0 is the normal mode, index 1 the inverted one
        val isDark = arrayOf(isUsingDarkMode, !isUsingDarkMode)
        // Without inversion index 0 is the dark-mode flag, so dark mode gets darkOverlay.
        // Inverted, dark mode gets lightOverlay.
        return if (isDark[if (isInversed) 1 else 0])
            ContextCompat.getColor(context, R.color.darkOverlay)
        else
            ContextCompat.getColor(context, R.color.lightOverlay)
    }

    fun getThemeColor(intensity: Int, isInversed: Boolean): Int {
        val isDark = arrayOf(isUsingDarkMode, !isUsingDarkMode)
        // The index mapping is opposite to getOverlayColor. In dark mode with no inversion, index
        // 1 is false, so the dark color is returned, and inverting yields the light color.
        val mode = isDark[if (isInversed) 0 else 1]
        return if (mode) getLightColor(intensity) else getDarkColor(intensity)
    }

    /**
     * Any intensity other than INTENS or MUTED, including NEUTRAL, falls through to the system
     * darker grey.
     */
    private fun getDarkColor(intensity: Int): Int {
        return if (intensity == INTENS) {
            ContextCompat.getColor(context, R.color.colorDarkIntense)
        } else if (intensity == MUTED) {
            ContextCompat.getColor(context, R.color.colorDarkMuted)
        } else {
            ContextCompat.getColor(context, android.R.color.darker_gray)
        }
    }

    private fun getLightColor(intensity: Int): Int {
        return if (intensity == INTENS) {
            ContextCompat.getColor(context, R.color.colorLightIntense)
        } else if (intensity == MUTED) {
            ContextCompat.getColor(context, R.color.colorLightMuted)
        } else {
            ContextCompat.getColor(context, android.R.color.darker_gray)
        }
    }

    /**
     * Keeps the RGB channels and replaces alpha with opacity times 255, truncated, so 0.5 gives
     * 127 and 1.0 gives 255.
     */
    fun convertToTransparent(colorA: Int, opacity: Double): Int {
        val transparency = ((opacity * 255).toInt())
        val red = floor(Color.red(colorA).toDouble()).toInt()
        val green = floor(Color.green(colorA).toDouble()).toInt()
        val blue = floor(Color.blue(colorA).toDouble()).toInt()
        return Color.argb(transparency, red, green, blue)
    }
}

@BindingAdapter("isExistTheming")
fun View.isExistTheming(exists: Boolean) {
    // Forwards the flag unchanged to isExist under the isExistTheming attribute name.
    return isExist(exists)
}

@BindingAdapter("backgroundTintBinding")
fun MaterialButton.backgroundTintBinding(theming: DatabindingThemingUtils) {
    // A single-color state list applies primaryColor to every button state.
    backgroundTintList = ColorStateList.valueOf(theming.primaryColor)
}

@BindingAdapter("drawableTint")
fun TextView.drawableTint(theming: DatabindingThemingUtils) {
    // Null drawable slots are skipped by the safe call. Each present drawable gets the intense,
    // inverted theme color.
    compoundDrawables.forEach {
        it?.setTint(theming.getThemeColor(theming.INTENS, true))
    }
}

@BindingAdapter("setGravityMode")
fun TextView.setGravityMode(theming: DatabindingThemingUtils) {
    // Right-handed mode aligns text to the end and otherwise to the start. The layout is then
    // requested again so the change takes effect.
    textAlignment = if (theming.prefs.isUsingRightHandedMode) View.TEXT_ALIGNMENT_TEXT_END else View.TEXT_ALIGNMENT_TEXT_START
    requestLayout()
}
