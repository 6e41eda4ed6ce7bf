/*
 * Exercises card selection on MainActivity through the Taps helpers: a tap toggles a card's
 * selection, and the compare label counts selections against a cap of 50. The sort button sets the
 * order the comparison popup receives. Each tap scrolls to the card, clicks it and runs the
 * looper, while `idle(1000)` also moves the clock on so delayed work runs before visibility
 * checks.
 */
package dz.gg.store.animecharactercomparator

import android.view.View
import dz.gg.store.animecharactercomparator.Taps.addCharacter
import dz.gg.store.animecharactercomparator.Taps.card
import dz.gg.store.animecharactercomparator.Taps.character
import dz.gg.store.animecharactercomparator.Taps.idle
import dz.gg.store.animecharactercomparator.Taps.names
import dz.gg.store.animecharactercomparator.Taps.popup
import dz.gg.store.animecharactercomparator.Taps.tap
import dz.gg.store.animecharactercomparator.databinding.PopupComparisonBinding
import dz.gg.store.animecharactercomparator.ui.adapter.CharacterViewAdapter
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

@RunWith(RobolectricTestRunner::class)
class SelectTest {
    @Test
    fun tappingCardsSelectsAndDeselectsClearDeselectsAll() {
        val a = launch()
        tap(a, "Son Goku")
        tap(a, "Levi Ackerman")
        // Moves the looper clock one second so any delayed work has run before the compare
        // button's visibility is checked.
        idle(1000)
        assertEquals("2/50", a.binding.compareLabel.text.toString())
        assertEquals(View.VISIBLE, a.binding.compareButton.visibility)
        assertTrue(character(a, "Son Goku").isSelected)
        tap(a, "Son Goku")
        assertEquals("1/50", a.binding.compareLabel.text.toString())
        assertFalse(character(a, "Son Goku").isSelected)
        // The card view is taken before Clear and clicked afterwards without scrolling again,
        // checking that a cleared card can be selected once more.
        val levi = card(a, "Levi Ackerman")
        a.binding.clearButton.performClick()
        assertEquals("0/50", a.binding.compareLabel.text.toString())
        assertFalse(character(a, "Levi Ackerman").isSelected)
        levi.performClick()
        idle(1000)
        assertEquals(View.VISIBLE to View.VISIBLE, a.binding.compareButton.visibility to a.binding.clearButton.visibility)
    }

    /** At 50 another selection is refused, while a selected card still deselects. */
    @Test
    fun aFiftyFirstSelectionIsRefused() {
        // Five sample characters plus 46 extras gives 51, one more than the cap. The names come
        // out as "Extra 01" to "Extra 46".
        val a = Taps.launchWith { db -> (1..46).forEach { addCharacter(db, "x_$it", "Extra %02d".format(it), 100 + it) } }
        val all = names(a)
        assertEquals(51, all.size)
        // Exactly 50 taps fill the cap, leaving the 51st name for the refused tap.
        all.take(50).forEach { tap(a, it) }
        assertEquals("50/50", a.binding.compareLabel.text.toString())
        tap(a, all.last())
        assertEquals("Limit has been reached", Taps.toast())
        assertEquals("50/50", a.binding.compareLabel.text.toString())
        assertFalse(character(a, all.last()).isSelected)
        // The first character is still selected, so this tap deselects it and the count drops from
        // 50 to 49.
        tap(a, all.first())
        assertEquals("49/50", a.binding.compareLabel.text.toString())
    }

    /** Each tap of the sort button moves on and names the mode; the comparison follows it. */
    @Test
    fun sortButtonCyclesSelectionAscendingDescending() {
        val a = launch()
        listOf("Monkey D. Luffy", "Levi Ackerman", "Roronoa Zoro").forEach { tap(a, it) }
        // Three presses are expected to run ascending, descending, then back to selection order,
        // which is the order of the taps above.
        for ((label, order) in listOf(
            "ascending" to listOf("Levi Ackerman", "Monkey D. Luffy", "Roronoa Zoro"),
            "descending" to listOf("Roronoa Zoro", "Monkey D. Luffy", "Levi Ackerman"),
            "selection" to listOf("Monkey D. Luffy", "Levi Ackerman", "Roronoa Zoro")
        )) {
            a.binding.sortButton.performClick()
            assertEquals(label, a.binding.sortLabel.text.toString())
            // The comparison popup is opened fresh each round and closed at the end, so `popup()`
            // always reads the one just shown.
            a.binding.compareButton.performClick()
            idle()
            val comparison = popup<PopupComparisonBinding>()
            assertEquals(order, (comparison.viewpager.adapter as CharacterViewAdapter).characters.map { it.name })
            comparison.closeButton.performClick()
        }
    }
}
