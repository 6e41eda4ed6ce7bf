/*
 * Sort mode codes stored by Prefs.sortMode, whose default is SORT_MODE_DEFAULT.
 */
package dz.gg.store.animecharactercomparator.utils.prefs

const val SORT_MODE_DEFAULT = 0
const val SORT_MODE_ASCENDING = 1
const val SORT_MODE_DESCENDING = 2
