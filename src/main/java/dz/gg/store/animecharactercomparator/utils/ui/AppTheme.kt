/*
 * Maps the numeric theme codes declared at the bottom to concrete colour values. Each companion
 * getter takes a Context and a theme code, picks a colour resource with a when over the four named
 * codes, and resolves it through ContextCompat.getColor, so callers receive a ready ARGB int
 * rather than a resource id. Any code without its own branch, THEMECODE_CLASSIC included, falls
 * back to the unsuffixed base resource.
 */
package dz.gg.store.animecharactercomparator.utils.ui

import android.content.Context
import androidx.core.content.ContextCompat
import dz.gg.store.animecharactercomparator.R
import dz.gg.store.animecharactercomparator.utils.prefs.Prefs

/**
 * Being a data class, equality, hashCode and copy() cover the Context as well as the code and
 * name.
 */
data class AppTheme(
        val context: Context,
        val themeCode: Int,
        val name: String
) {
    /**
     * Only the name is returned, so string conversion of an instance hides the code and the
     * Context.
     */
    override fun toString(): String = name

    companion object {
        fun getCustomTheme(context: Context): List<AppTheme> {
            val prefs = Prefs(context)
            val list: MutableList<AppTheme> = mutableListOf()
            return list
        }

        /**
         * For example, getColor(ctx, THEMECODE_RDK) resolves colorPrimaryRDK, while getColor(ctx,
         * 0) or an unknown code such as 9 resolves colorPrimary.
         */
        fun getColor(context: Context, themeCode: Int) = ContextCompat.getColor(context,
                when (themeCode) {
                    THEMECODE_ORANGE -> R.color.colorPrimaryOrange
                    THEMECODE_RDK -> R.color.colorPrimaryRDK
                    THEMECODE_ARABICA -> R.color.colorPrimaryArabica
                    THEMECODE_APPLE -> R.color.colorPrimaryApple
                    else -> R.color.colorPrimary
                })

        /**
         * Same selection as getColor but over the Dark primary resources; the getters below repeat
         * this pattern with their own resource families.
         */
        fun getColorDark(context: Context, themeCode: Int) = ContextCompat.getColor(context,
                when (themeCode) {
                    THEMECODE_ORANGE -> R.color.colorPrimaryDarkOrange
                    THEMECODE_RDK -> R.color.colorPrimaryDarkRDK
                    THEMECODE_ARABICA -> R.color.colorPrimaryDarkArabica
                    THEMECODE_APPLE -> R.color.colorPrimaryDarkApple
                    else -> R.color.colorPrimaryDark
                })

        fun getSecondaryColor(context: Context, themeCode: Int) = ContextCompat.getColor(context,
                when (themeCode) {
                    THEMECODE_ORANGE -> R.color.colorSecondaryOrange
                    THEMECODE_RDK -> R.color.colorSecondaryRDK
                    THEMECODE_ARABICA -> R.color.colorSecondaryArabica
                    THEMECODE_APPLE -> R.color.colorSecondaryApple
                    else -> R.color.colorSecondary
                })

        fun getSecondaryColorDark(context: Context, themeCode: Int) = ContextCompat.getColor(context,
                when (themeCode) {
                    THEMECODE_ORANGE -> R.color.colorSecondaryDarkOrange
                    THEMECODE_RDK -> R.color.colorSecondaryDarkRDK
                    THEMECODE_ARABICA -> R.color.colorSecondaryDarkArabica
                    THEMECODE_APPLE -> R.color.colorSecondaryDarkApple
                    else -> R.color.colorSecondaryDark
                })

        fun getColorAccent(context: Context, themeCode: Int) = ContextCompat.getColor(context,
                when (themeCode) {
                    THEMECODE_ORANGE -> R.color.colorAccentOrange
                    THEMECODE_RDK -> R.color.colorAccentRDK
                    THEMECODE_ARABICA -> R.color.colorAccentArabica
                    THEMECODE_APPLE -> R.color.colorAccentApple
                    else -> R.color.colorAccent
                })

        fun getColorAccentDark(context: Context, themeCode: Int) = ContextCompat.getColor(context,
                when (themeCode) {
                    THEMECODE_ORANGE -> R.color.colorAccentDarkOrange
                    THEMECODE_RDK -> R.color.colorAccentDarkRDK
                    THEMECODE_ARABICA -> R.color.colorAccentDarkArabica
                    THEMECODE_APPLE -> R.color.colorAccentDarkApple
                    else -> R.color.colorAccentDark
                })

        /**
         * Unlike the other getters, the theme name comes before the suffix here, as in
         * colorPrimaryOrangeLight, so a new theme needs resources named in that order.
         */
        fun getColorLight(context: Context, themeCode: Int) = ContextCompat.getColor(context,
                when (themeCode) {
                    THEMECODE_ORANGE -> R.color.colorPrimaryOrangeLight
                    THEMECODE_RDK -> R.color.colorPrimaryRDKLight
                    THEMECODE_ARABICA -> R.color.colorPrimaryArabicaLight
                    THEMECODE_APPLE -> R.color.colorPrimaryAppleLight
                    else -> R.color.colorPrimaryLight
                })
    }
}

/**
 * Codes 1 to 4 each have a branch in every getter; 0 and every other Int take the else branch, so
 * adding a theme means a new constant plus a branch in all seven getters.
 */
const val THEMECODE_CLASSIC = 0
const val THEMECODE_ORANGE = 1
const val THEMECODE_RDK = 2
const val THEMECODE_ARABICA = 3
const val THEMECODE_APPLE = 4
