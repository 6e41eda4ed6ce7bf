/*
 * Wraps one private SharedPreferences file as typed properties. Each getter reads its key with a
 * fixed default, and each setter opens a new editor and calls apply. apply updates the in-memory
 * values at once and writes to disk in the background, so a read right after a set sees the new
 * value. nukePrefs clears the whole file, after which every property reads its default.
 */
package dz.gg.store.animecharactercomparator.utils.prefs

import android.content.Context
import android.content.SharedPreferences

class Prefs(val context: Context) {
    /**
     * Name of the preferences file; MODE_PRIVATE keeps it readable only by this app's uid.
     */
    private val PREFS_FILENAME = "dz.gg.store.animecharactercomparator.utils.prefs"
    private val prefs: SharedPreferences =
        context.getSharedPreferences(PREFS_FILENAME, Context.MODE_PRIVATE)
    /**
     * A single editor created at construction, separate from the ones the setters open; anything
     * put through it is saved only when the caller calls apply or commit.
     */
    val editor: SharedPreferences.Editor = prefs.edit()

    // region preferences attributes
    private val IS_DEVELOPER: String = "is_developer"
    /**
     * These strings are the keys on disk; renaming one makes its getter fall back to the default
     * and leaves the old value stranded in the file.
     */
    private val BUFFER_COEFFICIENT: String = "buffer_coefficient"
    private val MARGIN_MULTIPLIER: String = "margin_multiplier"
    private val TRANSPARENCY: String = "transparency"
    private val DEFAULT_DATABASE_VERSION: String = "default_database_version"
    private val USE_DARK_MODE: String = "is_using_dark_mode"
    private val USE_HOME_GRID: String = "is_using_grid_mode"
    private val THEME_CODE: String = "theme_code"
    private val USE_RIGHT_HANDED_MODE = "use_right_handed_mode"
    private val CURRENT_DATABASE_VERSION = "current_database_version"
    private val AVATAR_PACK = "avatar_pack"
    private val SORT_MODE = "sort_mode"
    private val SEND_REQUEST_ON_DAY = "send_request_on_day"
    private val SHOW_UNOFFICIAL = "is_showing_unofficial"
    private val ALWAYS_ON_TOP = "always_on_top"
    private val SHOW_NAME = "is_showing_name"
    private val SHOW_HEIGHT = "is_showing_height"
    private val BUFFER_MARGIN = "buffer_margin"
    private val USE_METRIC_UNIT = "is_using_metric"
    private val USE_SIMPLEST_UNIT = "is_using_simplest_unit"

    // endregion

    var bufferMargin: Int
        get() = prefs.getInt(BUFFER_MARGIN, 100)
        set(value) = prefs.edit().putInt(BUFFER_MARGIN, value).apply()

    /**
     * Stored under default_database_version with a default of 0, apart from
     * currentDatabaseVersion, which has its own key and a default of -1, so neither reads the
     * other's value.
     */
    var databaseVersion: Int
        get() = prefs.getInt(DEFAULT_DATABASE_VERSION, 0)
        set(value) = prefs.edit().putInt(DEFAULT_DATABASE_VERSION, value).apply()

    var marginMultiplier: Int
        get() = prefs.getInt(MARGIN_MULTIPLIER, 1)
        set(value) = prefs.edit().putInt(MARGIN_MULTIPLIER, value).apply()

    /**
     * Meant to hold one of the SORT_MODE_* codes; any other Int is stored as given.
     */
    var sortMode: Int
        get() = prefs.getInt(SORT_MODE, SORT_MODE_DEFAULT)
        set(value) = prefs.edit().putInt(SORT_MODE, value).apply()

    var isUsingDarkMode: Boolean
        get() = prefs.getBoolean(USE_DARK_MODE, false)
        set(value) = prefs.edit().putBoolean(USE_DARK_MODE, value).apply()

    var isDeveloper: Boolean
        get() = prefs.getBoolean(IS_DEVELOPER, false)
        set(value) = prefs.edit().putBoolean(IS_DEVELOPER, value).apply()

    /**
     * Setting null makes putString drop the key, so the next read returns "default" again.
     */
    var avatarPack: String?
        get() = prefs.getString(AVATAR_PACK, "default")
        set(value) = prefs.edit().putString(AVATAR_PACK, value).apply()

    var isShowingGrid: Boolean
        get() = prefs.getBoolean(USE_HOME_GRID, true)
        set(value) = prefs.edit().putBoolean(USE_HOME_GRID, value).apply()

    var themeCode: Int
        get() = prefs.getInt(THEME_CODE, 0)
        set(value) = prefs.edit().putInt(THEME_CODE, value).apply()

    var transparency: Int
        get() = prefs.getInt(TRANSPARENCY, 100)
        set(value) = prefs.edit().putInt(TRANSPARENCY, value).apply()

    var currentDatabaseVersion: Int
        get() = prefs.getInt(CURRENT_DATABASE_VERSION, -1)
        set(value) = prefs.edit().putInt(CURRENT_DATABASE_VERSION, value).apply()

    /**
     * Reads -1 until a value is first set.
     */
    var sendRequestOnDay: Int
        get() = prefs.getInt(SEND_REQUEST_ON_DAY, -1)
        set(value) = prefs.edit().putInt(SEND_REQUEST_ON_DAY, value).apply()

    var isUsingRightHandedMode: Boolean
        get() = prefs.getBoolean(USE_RIGHT_HANDED_MODE, true)
        set(value) = prefs.edit().putBoolean(USE_RIGHT_HANDED_MODE, value).apply()

    var isUsingMetric: Boolean
        get() = prefs.getBoolean(USE_METRIC_UNIT, true)
        set(value) = prefs.edit().putBoolean(USE_METRIC_UNIT, value).apply()

    var isUsingSimplestUnit: Boolean
        get() = prefs.getBoolean(USE_SIMPLEST_UNIT, true)
        set(value) = prefs.edit().putBoolean(USE_SIMPLEST_UNIT, value).apply()

    var isShowingUnofficial: Boolean
        get() = prefs.getBoolean(SHOW_UNOFFICIAL, true)
        set(value) = prefs.edit().putBoolean(SHOW_UNOFFICIAL, value).apply()

    var isShowingName: Boolean
        get() = prefs.getBoolean(SHOW_NAME, false)
        set(value) = prefs.edit().putBoolean(SHOW_NAME, value).apply()

    var isShowingHeight: Boolean
        get() = prefs.getBoolean(SHOW_HEIGHT, false)
        set(value) = prefs.edit().putBoolean(SHOW_HEIGHT, value).apply()

    var nameHeightAlwaysOnTop: Boolean
        get() = prefs.getBoolean(ALWAYS_ON_TOP, true)
        set(value) = prefs.edit().putBoolean(ALWAYS_ON_TOP, value).apply()

    /**
     * Removes every key in this file, not only the ones declared here; because of apply, the disk
     * write finishes later.
     */
    fun nukePrefs() {
        prefs.edit().clear().apply()
    }

    /**
     * Constants reachable as Prefs.NAME without an instance or a Context.
     */
    companion object {
        const val DATABASE_NAME = "character_database"
        const val MAX_SELECTED_CHARACTER = 50
        const val MAX_BUFFER_MARGIN = 500
    }
}
