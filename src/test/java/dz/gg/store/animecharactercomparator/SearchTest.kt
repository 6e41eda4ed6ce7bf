/*
 * Checks list search on MainActivity: the icon reveals the field, typed text filters the cards,
 * and the clear button empties and hides the field again. Filtering lands only after looper work,
 * so results are polled with waitUntil instead of read at once.
 */
package dz.gg.store.animecharactercomparator

import android.view.View
import dz.gg.store.animecharactercomparator.Taps.names
import dz.gg.store.animecharactercomparator.Taps.type
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

@RunWith(RobolectricTestRunner::class)
class SearchTest {
    @Test
    fun searchIconOpensTheFieldTypingFiltersClearEmpties() {
        val a = launch()
        a.binding.searchIcon.performClick()
        assertEquals(View.VISIBLE, a.binding.searchLabel.visibility)
        type(a.binding.searchLabel, "zoro")
        waitUntil { names(a) == listOf("Roronoa Zoro") }
        a.binding.searchClear.performClick()
        assertEquals("", a.binding.searchLabel.text.toString())
        assertEquals(View.GONE, a.binding.searchLabel.visibility)
        // Five is the full sample, so clearing is expected to restore the unfiltered list.
        waitUntil { names(a).size == 5 }
    }

    /** Any case; the first epithet counts, a later one doesn't; no match shows the empty view. */
    @Test
    fun searchMatchesNameFirstEpithetOrSeries() {
        val a = launch()
        a.binding.searchIcon.performClick()
        for ((query, found) in listOf(
            "KAKAROT" to listOf("Son Goku"),
            "one piece" to listOf("Monkey D. Luffy", "Roronoa Zoro"),
            "Saiyan" to listOf()
        )) {
            // Each query replaces the previous text; `type` idles the looper once, and waitUntil
            // keeps polling until the list matches.
            type(a.binding.searchLabel, query)
            waitUntil { names(a) == found }
        }
        assertEquals(View.VISIBLE, a.binding.emptyView.visibility)
    }
}
