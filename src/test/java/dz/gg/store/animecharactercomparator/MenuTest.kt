/*
 * Robolectric tests of the main menu and two hidden gestures, with Popups reaching popups as a
 * user would. Popups.shown takes the latest popup window Robolectric recorded and returns its data
 * binding only while that window is showing. menu taps the menu button, open taps one of its rows,
 * and rows binds each recycler row by hand and joins that row's texts.
 */
package dz.gg.store.animecharactercomparator

import android.os.Looper
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.databinding.DataBindingUtil
import androidx.databinding.ViewDataBinding
import androidx.recyclerview.widget.RecyclerView
import dz.gg.store.animecharactercomparator.databinding.PopupCharacterCreateBinding
import dz.gg.store.animecharactercomparator.databinding.PopupCharacterRequestBinding
import dz.gg.store.animecharactercomparator.databinding.PopupMenuPickerBinding
import dz.gg.store.animecharactercomparator.databinding.PopupSettingsBinding
import dz.gg.store.animecharactercomparator.databinding.PopupSupportBinding
import dz.gg.store.animecharactercomparator.databinding.PopupUpdateNotesBinding
import dz.gg.store.animecharactercomparator.ui.view.MainActivity
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import java.time.Duration

/** The app's popups as a user meets them: the one shown last, its rows, the menu. */
internal object Popups {
    /**
     * Runs every task queued on the main looper, so a popup opened by a click is showing before
     * shown() looks for it.
     */
    fun idle() = shadowOf(Looper.getMainLooper()).idle()

    /** The data binding of the popup shown last, or null when it is closed. */
    fun <T : ViewDataBinding> shown(): T? = shadowOf(RuntimeEnvironment.getApplication()).latestPopupWindow
        ?.takeIf { it.isShowing }?.let { DataBindingUtil.getBinding<T>(it.contentView) }

    fun menu(activity: MainActivity): PopupMenuPickerBinding {
        activity.binding.menuButton.performClick()
        idle()
        // The !! fails the test here if the menu did not open.
        return shown()!!
    }

    /** Taps [row] of the menu and returns the popup it opened. */
    fun <T : ViewDataBinding> open(activity: MainActivity, row: (PopupMenuPickerBinding) -> View): T {
        // The menu is opened again on each call, so open can be called repeatedly after a previous
        // popup replaced the menu.
        row(menu(activity)).performClick()
        idle()
        return shown()!!
    }

    /** Row [i] of [recycler], bound as the list would show it. */
    fun row(recycler: RecyclerView, i: Int): View = recycler.adapter!!.let { a ->
        a.createViewHolder(recycler, a.getItemViewType(i)).also { a.bindViewHolder(it, i) }.itemView
    }

    /** The texts each row of [recycler] shows. */
    fun rows(recycler: RecyclerView) =
        (0 until recycler.adapter!!.itemCount).map { texts(row(recycler, it)).joinToString(" ") }

    /**
     * Collects texts depth first and drops empty ones; views that are neither text nor group add
     * nothing. A row holding a name and an empty subtitle gives just the name.
     */
    private fun texts(view: View): List<String> = when (view) {
        is TextView -> listOf(view.text.toString()).filter { it.isNotEmpty() }
        is ViewGroup -> (0 until view.childCount).flatMap { texts(view.getChildAt(it)) }
        else -> emptyList()
    }
}

@RunWith(RobolectricTestRunner::class)
class MenuTest {
    @Test
    fun menuEntriesOpenTheirPopups() {
        val activity = launch()
        // The update notes row is expected only once the notes have loaded, so they are waited for
        // first.
        waitUntil { activity.viewModel.localUpdateNote.value?.isNotEmpty() == true }
        val menu = Popups.menu(activity)
        assertEquals(View.VISIBLE, menu.updateNotesLayout.visibility)
        // The request list row stays hidden until developer mode is on.
        assertEquals(View.GONE, menu.requestListLayout.visibility)
        assertTrue(Popups.open<ViewDataBinding>(activity) { it.settingsLayout } is PopupSettingsBinding)
        assertTrue(Popups.open<ViewDataBinding>(activity) { it.supportLayout } is PopupSupportBinding)
        assertTrue(Popups.open<ViewDataBinding>(activity) { it.customLayout } is PopupCharacterCreateBinding)
        assertTrue(Popups.open<ViewDataBinding>(activity) { it.updateNotesLayout } is PopupUpdateNotesBinding)
        assertTrue(Popups.open<ViewDataBinding>(activity) { it.requestLayout } is PopupCharacterRequestBinding)
    }

    @Test
    fun debugonAndLongPressOnSearchTogglesDeveloperMode() {
        val activity = launch()
        val search = activity.binding.searchIcon
        search.performClick()
        activity.binding.searchLabel.setText("Debug")
        // The long press is not consumed for "Debug" but is for "Debugon", and only the latter
        // turns developer mode on.
        assertFalse(search.performLongClick())
        activity.binding.searchLabel.setText("Debugon")
        assertTrue(search.performLongClick())
        assertEquals(View.VISIBLE, Popups.menu(activity).requestListLayout.visibility)
        // A second long press, with the text still "Debugon", turns developer mode off again.
        search.performLongClick()
        assertEquals(View.GONE, Popups.menu(activity).requestListLayout.visibility)
    }

    @Test
    fun twoLongPressesOnCustomWithinTwoSecondsQuit() {
        val activity = launch()
        val custom = activity.binding.customButton
        custom.performLongClick()
        // 2100 ms passes between the first two presses, more than 2 s, so the second press does
        // not quit the app. The third press, 1500 ms after the second, does, which shows that the
        // second press started a new window.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(2100))
        custom.performLongClick()
        assertFalse(activity.isFinishing)
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(1500))
        custom.performLongClick()
        assertTrue(activity.isFinishing)
    }
}
