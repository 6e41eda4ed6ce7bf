@file:JvmName("DatabindingThemingUtilsKt")

package dz.gg.store.animecharactercomparator.utils

import android.content.res.ColorStateList
import android.view.View
import android.widget.TextView

import androidx.databinding.BindingAdapter

import com.google.android.material.button.MaterialButton

@BindingAdapter("isExistTheming")
fun View.isExistTheming(exists: Boolean) {
    return isExist(exists)
}

@BindingAdapter("backgroundTintBinding")
fun MaterialButton.backgroundTintBinding(theming: DatabindingThemingUtils) {
    backgroundTintList = ColorStateList.valueOf(theming.primaryColor)
}

@BindingAdapter("drawableTint")
fun TextView.drawableTint(theming: DatabindingThemingUtils) {
    // Unset sides are null, hence the safe call; the tint contrasts with the current mode.
    compoundDrawables.forEach {
        it?.setTint(theming.getThemeColor(theming.INTENS, true))
    }
}

@BindingAdapter("setGravityMode")
fun TextView.setGravityMode(theming: DatabindingThemingUtils) {
    // TEXT_END follows layout direction, so under right-to-left layouts this aligns to the left.
    textAlignment = if (theming.prefs.isUsingRightHandedMode) View.TEXT_ALIGNMENT_TEXT_END else View.TEXT_ALIGNMENT_TEXT_START
    requestLayout()
}
