/*
 * Robolectric tests of the comparison popup, of the guard that needs two selected characters, and
 * of getHighestCharacter. The first test selects two characters with names turned on. It then
 * checks the popup's pager and strip counts, the avatar heights scaled to the tallest, the name
 * label and the grid toggle saved to prefs.
 */
package dz.gg.store.animecharactercomparator

import android.view.View
import android.widget.ImageView
import android.view.ViewGroup
import dz.gg.store.animecharactercomparator.Taps.idle
import dz.gg.store.animecharactercomparator.Taps.popup
import dz.gg.store.animecharactercomparator.Taps.tap
import dz.gg.store.animecharactercomparator.data.model.Character
import dz.gg.store.animecharactercomparator.databinding.PopupComparisonBinding
import dz.gg.store.animecharactercomparator.utils.ui.NameHeightView
import dz.gg.store.animecharactercomparator.utils.ui.getHighestCharacter
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

@RunWith(RobolectricTestRunner::class)
class CompareTest {
    /**
     * Direct children of a ViewGroup, in index order.
     */
    private val ViewGroup.kids get() = (0 until childCount).map { getChildAt(it) }

    @Test
    fun compareShowsAvatarsByHeightLabelsPagerStripAndGridToggle() {
        val a = launch()
        // Names are switched on before the popup opens, so it adds a NameHeightView label. One is
        // expected, showing the name with its height text hidden.
        a.prefs.isShowingName = true
        tap(a, "Son Goku")
        tap(a, "Levi Ackerman")
        a.binding.compareButton.performClick()
        idle()
        val c = popup<PopupComparisonBinding>()
        assertEquals(2, c.viewpager.adapter!!.itemCount)
        assertEquals(2, c.recycler.adapter!!.itemCount)
        val full = a.resources.getDimension(R.dimen.viewer_height)
        // The taller avatar gets the full viewer_height and the shorter one gets full*160/175,
        // truncated by toInt; with full = 350 px that is 320. Sorting makes the check independent
        // of child order.
        assertEquals(listOf((full * 160 / 175).toInt(), full.toInt()),
            c.imageFrame.kids.filterIsInstance<ImageView>().map { it.layoutParams.height }.sorted())
        // The label shows up later than the images, so it is polled for.
        waitUntil { c.imageFrame.kids.any { it is NameHeightView } }
        val label = c.imageFrame.kids.filterIsInstance<NameHeightView>().single()
        assertEquals("Goku", label.name.text.toString())
        assertEquals(View.VISIBLE to View.GONE, label.name.visibility to label.heightText.visibility)
        assertEquals(View.VISIBLE, c.grid.visibility)
        c.toggleGridButton.performClick()
        assertEquals(View.GONE, c.grid.visibility)
        assertFalse(a.prefs.isShowingGrid)
        c.closeButton.performClick()
        tap(a, "Son Goku")
        // The pager of the closed popup still counts 2 after Son Goku is tapped again, so a later
        // selection change does not reach a popup already shown.
        assertEquals(2, c.viewpager.adapter!!.itemCount)
    }

    @Test
    fun compareWithOneSelectedShowsAToast() {
        val a = launch()
        tap(a, "Son Goku")
        a.binding.compareButton.performClick()
        // With one character selected, compare only shows this message and opens no popup.
        assertEquals("select at least one more character", Taps.toast())
        assertFalse(Taps.popupShowing())
    }

    /** The tallest wins wherever it stands in the list; the others are measured against it. */
    @Test
    fun tallestCharacterIsPickedAnywhereInTheList() {
        fun c(h: Int) = Character(name = "h$h", height = h)
        // The tallest is placed first, in the middle and last, since getHighestCharacter compares
        // every pair and must not depend on position.
        for (list in listOf(listOf(c(190), c(150), c(170)), listOf(c(150), c(190), c(170)), listOf(c(150), c(170), c(190)))) {
            assertEquals(190, getHighestCharacter(list).height)
        }
    }
}
