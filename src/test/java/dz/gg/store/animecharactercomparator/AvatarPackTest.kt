/*
 * Robolectric tests of avatar packs, first through the screen and then through
 * MainActivity.getAvatarPacks directly. The screen test selects a character, searches, opens the
 * pack picker from its button and reads each row's name and count. It then picks a pack and checks
 * three things: the list shows that pack's characters, the selection is cleared, and the search
 * field is reset.
 */
package dz.gg.store.animecharactercomparator

import android.view.View
import android.widget.TextView
import dz.gg.store.animecharactercomparator.Taps.idle
import dz.gg.store.animecharactercomparator.Taps.names
import dz.gg.store.animecharactercomparator.Taps.popup
import dz.gg.store.animecharactercomparator.Taps.tap
import dz.gg.store.animecharactercomparator.Taps.type
import dz.gg.store.animecharactercomparator.data.model.Avatar
import dz.gg.store.animecharactercomparator.data.model.Character
import dz.gg.store.animecharactercomparator.databinding.PopupAvatarPackPickerBinding
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

@RunWith(RobolectricTestRunner::class)
class AvatarPackTest {
    @Test
    fun packButtonListsPacksAndChoosingOneClearsAndRefilters() {
        val a = launch()
        // Selecting a character first means the "0/50" read at the end proves that choosing a pack
        // clears the selection.
        tap(a, "Levi Ackerman")
        a.binding.searchIcon.performClick()
        type(a.binding.searchLabel, "naruto")
        waitUntil { names(a) == listOf("Naruto Uzumaki") }
        waitUntil { a.binding.avatarPackButton.visibility == View.VISIBLE }
        a.binding.avatarPackButton.performClick()
        idle()
        val picker = popup<PopupAvatarPackPickerBinding>()
        // findViewHolderForAdapterPosition gives null for a position that is not laid out, so the
        // !! fails the test if the popup did not lay out every pack.
        val rows = (0 until picker.recycler.adapter!!.itemCount).map { picker.recycler.findViewHolderForAdapterPosition(it)!!.itemView }
        assertEquals(listOf("default" to "5 available", "megaten" to "3 available"), rows.map {
            it.findViewById<TextView>(R.id.avatarName).text.toString() to it.findViewById<TextView>(R.id.avatarSize).text.toString()
        })
        // By the assertion above, rows[1] is the "megaten" row, so the list is expected to narrow
        // to the characters that carry that pack.
        rows[1].performClick()
        waitUntil { names(a) == listOf("Monkey D. Luffy", "Roronoa Zoro", "Son Goku") }
        assertEquals("0/50", a.binding.compareLabel.text.toString())
        assertEquals("" to View.GONE, a.binding.searchLabel.text.toString() to a.binding.searchLabel.visibility)
    }

    /** Each pack once, in the order first met, with the first one met kept; no nameless pack. */
    @Test
    fun avatarPacksAreCollectedOnceEach() {
        val a = launch()
        fun pack(name: String, ratio: Double) = Avatar().apply { packageName = name; this.ratio = ratio }
        val packs = a.getAvatarPacks(listOf(
            Character(avatarPack = listOf(pack("b", 1.0), pack("a", 1.0))),
            Character(avatarPack = listOf(pack("a", 2.0), pack("", 1.0), pack("c", 1.0)))
        ))
        // Trace: "b" and "a" come from the first character. The second character's "a" with ratio
        // 2.0 is a repeat and is dropped, so the first ratio stays. "" is dropped as nameless, and
        // "c" is appended.
        assertEquals(listOf("b" to 1.0, "a" to 1.0, "c" to 1.0), packs.map { it.packageName to it.ratio })
    }
}
