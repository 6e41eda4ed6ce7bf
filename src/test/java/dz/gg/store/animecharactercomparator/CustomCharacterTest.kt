/*
 * Robolectric tests of custom characters. They cover the create form, opened from the custom
 * button or from the menu, and its submit rule. They also check that a new character is stored and
 * selected, and that it can be deleted from its card or from the detail popup. The create helper
 * fills in and submits the form, then waits until the name is listed and selected, so each later
 * step starts from a known count.
 */
package dz.gg.store.animecharactercomparator

import android.view.View
import dz.gg.store.animecharactercomparator.Taps.card
import dz.gg.store.animecharactercomparator.Taps.character
import dz.gg.store.animecharactercomparator.Taps.idle
import dz.gg.store.animecharactercomparator.Taps.names
import dz.gg.store.animecharactercomparator.Taps.popup
import dz.gg.store.animecharactercomparator.Taps.type
import dz.gg.store.animecharactercomparator.databinding.PopupCharacterCreateBinding
import dz.gg.store.animecharactercomparator.databinding.PopupCharacterDetailBinding
import dz.gg.store.animecharactercomparator.ui.view.MainActivity
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

@RunWith(RobolectricTestRunner::class)
class CustomCharacterTest {
    /**
     * The wait at the end keeps the next creation or deletion from running before this character
     * is stored and shown.
     */
    private fun create(a: MainActivity, name: String, height: String) {
        a.binding.customButton.performClick()
        popup<PopupCharacterCreateBinding>().run {
            type(nameTIET, name)
            type(heightTIET, height)
            submit.performClick()
        }
        waitUntil { name in names(a) && character(a, name).isSelected }
    }

    /** The new character joins the selection; characters selected before keep their mark. */
    @Test
    fun customButtonCreatesAStoredSelectedCharacter() {
        val a = launch()
        Taps.tap(a, "Son Goku")
        a.binding.customButton.performClick()
        val form = popup<PopupCharacterCreateBinding>()
        // Submit starts disabled while both fields are empty.
        assertFalse(form.submit.isEnabled)
        type(form.nameTIET, "Big Tree")
        type(form.heightTIET, "250")
        assertTrue(form.submit.isEnabled)
        form.submit.performClick()
        assertFalse(Taps.popupShowing())
        waitUntil { "Big Tree" in names(a) && character(a, "Big Tree").isSelected }
        // "2/50" counts Son Goku plus the new character, so creating adds to the selection rather
        // than replacing it.
        assertEquals("2/50", a.binding.compareLabel.text.toString())
        assertTrue(character(a, "Son Goku").isSelected)
        val stored = a.viewModel.characters.value!!.single { it.isCustom }
        // For "Big Tree" the stored tag is "_big_tree". A leading '_' is what loadAvatar and
        // loadSeriesIcon treat as a bundled image instead of a storage path.
        assertEquals(Triple("_big_tree", "Big Tree", 250), Triple(stored.tag, stored.name, stored.height))
    }

    /** Opened from the menu; submit needs a name and a height above 0. */
    @Test
    fun createFormNeedsANameAndAHeightAboveZero() {
        val a = launch()
        val form = Popups.open<PopupCharacterCreateBinding>(a) { it.customLayout }
        // A valid height alone leaves submit disabled; the name is needed too.
        type(form.heightTIET, "170")
        assertFalse(form.submit.isEnabled)
        type(form.nameTIET, "Tree")
        // Each pair is a height text and whether submit must be enabled: 170 and 0.5 pass; 0, -5,
        // "abc" and "" fail. The height is passed as the assertion message, so a failure names its
        // case.
        for ((height, valid) in listOf("170" to true, "0.5" to true, "0" to false, "-5" to false, "abc" to false, "" to false)) {
            type(form.heightTIET, height)
            assertEquals(height, valid, form.submit.isEnabled)
        }
    }

    /** The card's delete icon and the detail popup's delete both remove it, selection included. */
    @Test
    fun customCharacterIsDeletedFromItsCardOrItsDetail() {
        val a = launch()
        create(a, "Big Tree", "250")
        create(a, "Small Bush", "20")
        assertEquals("2/50", a.binding.compareLabel.text.toString())
        // The card's own delete icon removes the character without opening any popup.
        card(a, "Big Tree").findViewById<View>(R.id.deleteImage).performClick()
        waitUntil { "Big Tree" !in names(a) }
        assertEquals("1/50", a.binding.compareLabel.text.toString())
        card(a, "Small Bush").performLongClick()
        idle()
        val d = popup<PopupCharacterDetailBinding>()
        // For a custom character the detail popup shows delete; for a sample character DetailTest
        // expects it hidden.
        assertEquals(View.VISIBLE, d.delete.visibility)
        d.delete.performClick()
        waitUntil { "Small Bush" !in names(a) }
        // Deleting from the detail also closes that popup.
        assertFalse(Taps.popupShowing())
        assertEquals("0/50", a.binding.compareLabel.text.toString())
        assertTrue(a.viewModel.characters.value!!.none { it.isCustom })
    }
}
