@file:JvmName("AppThemeKt")

package dz.gg.store.animecharactercomparator.utils.ui

/**
 * These are the codes the AppTheme colour lookups match on. Changing a value remaps existing
 * codes, and 0 or any unknown value gets the default colours.
 */
const val THEMECODE_CLASSIC = 0
const val THEMECODE_ORANGE = 1
const val THEMECODE_RDK = 2
const val THEMECODE_ARABICA = 3
const val THEMECODE_APPLE = 4
