/*
 * Checks the settings popup. Its switches change the activity background, the preview's height
 * format and labels, and whether only characters with `estimation` true stay in the list. The
 * sliders and the always-on-top switch are expected to write into prefs. A second test covers the
 * margin multiplier, which is visible only when `prefs.isDeveloper` is set before the popup opens.
 */
package dz.gg.store.animecharactercomparator

import android.graphics.drawable.ColorDrawable
import android.view.View
import dz.gg.store.animecharactercomparator.databinding.PopupSettingsBinding
import dz.gg.store.animecharactercomparator.utils.DatabindingThemingUtils
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNotEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

@RunWith(RobolectricTestRunner::class)
class SettingsTest {
    @Test
    fun settingsChangeTheScreenTheListAndThePreview() {
        val activity = launch()
        val s = Popups.open<PopupSettingsBinding>(activity) { it.settingsLayout }
        val preview = s.nameHeightView
        // Each read also asserts that the preview's height text equals the character's formatted
        // height under the current prefs.
        val shown = { preview.heightText.text.toString().also { assertEquals(s.character!!.getFormattedHeight(activity), it) } }
        val metric = shown()
        assertEquals(View.GONE, s.marginMultiplier.visibility)

        val light = (activity.binding.root.background as ColorDrawable).color
        s.useDarkModeSwitch.performClick()
        val dark = (activity.binding.root.background as ColorDrawable).color
        assertNotEquals(light, dark)
        assertEquals(DatabindingThemingUtils(activity).themeColor, dark)

        s.useMetricSwitch.performClick()
        val imperial = shown()
        s.useSimplestUnitSwitch.performClick()
        // Three distinct strings show that each of the two switches changed the height format.
        assertEquals(3, setOf(metric, imperial, shown()).size)
        s.showName.performClick()
        s.showHeight.performClick()
        Popups.idle()
        assertEquals(listOf(View.VISIBLE, View.VISIBLE), listOf(preview.name.visibility, preview.heightText.visibility))
        assertEquals(s.character!!.nickname, preview.name.text)

        // After toggling, the list is expected to hold exactly the characters whose `estimation`
        // is true; before, it must hold a different count.
        val official = activity.viewModel.charactersFiltered.value!!.count { it.estimation == true }
        assertNotEquals(official, activity.binding.recycler.adapter!!.itemCount)
        s.showUnofficial.performClick()
        waitUntil { activity.binding.recycler.adapter!!.itemCount == official }

        s.alwaysOnTop.performClick()
        s.transparency.progress = 40
        s.marginBuffer.progress = 50
        // Progress 40 is expected to give alpha 0.4, and buffer progress 50 is expected to be
        // stored as 250. One click of always-on-top is expected to leave it false.
        assertEquals(0.4f, s.avatar.alpha)
        assertFalse(activity.prefs.nameHeightAlwaysOnTop)
        assertEquals(40, activity.prefs.transparency)
        assertEquals(250, activity.prefs.bufferMargin)
    }

    @Test
    fun marginMultiplierCyclesInDeveloperMode() {
        val activity = launch()
        // Set before opening, since the multiplier's visibility is checked right after the popup
        // appears.
        activity.prefs.isDeveloper = true
        val s = Popups.open<PopupSettingsBinding>(activity) { it.settingsLayout }
        assertEquals(View.VISIBLE, s.marginMultiplier.visibility)
        // Five clicks are expected to read 2, 3, 4, 5 and then wrap to 1, so the multiplier cycles
        // through 1 to 5.
        val seen = (1..5).map { s.marginMultiplier.performClick(); s.marginMultiplier.text.toString() }
        assertEquals((2..5).map { "Margin Multiplier: $it" } + "Margin Multiplier: 1", seen)
    }
}
