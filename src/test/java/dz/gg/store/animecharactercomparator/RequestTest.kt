/*
 * Drives the character-request popup and the developer request list on a launched MainActivity. It
 * checks what is stored under the `requests` node of the JSON file named by the
 * `stubs.database.file` system property. Each test opens a popup through Popups, fills or clicks
 * its bound views, then idles the looper so queued work runs. Only then does it check toasts, view
 * state and the stored JSON.
 */
package dz.gg.store.animecharactercomparator

import android.view.View
import com.fasterxml.jackson.databind.ObjectMapper
import dz.gg.store.animecharactercomparator.databinding.PopupCharacterRequestBinding
import dz.gg.store.animecharactercomparator.databinding.PopupRequestListBinding
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.shadows.ShadowToast
import java.io.File

@RunWith(RobolectricTestRunner::class)
class RequestTest {
    /**
     * The file is read again on every call, so the test sees writes made after it started;
     * `path()` gives a missing node instead of null when a key is absent.
     */
    private fun requests() = ObjectMapper().readTree(File(System.getProperty("stubs.database.file")))
        .path("db_anime_character_comparison").path("requests")

    @Test
    fun requestNeedsNameOrSeriesIsStoredAndAllowedOnceADay() {
        val activity = launch()
        val r = Popups.open<PopupCharacterRequestBinding>(activity) { it.requestLayout }
        assertFalse(r.submit.isEnabled)
        r.nameTIET.setText("Nami")
        assertTrue(r.submit.isEnabled)
        r.infoTIET.setText("navigator")
        r.submit.performClick()
        Popups.idle()
        assertEquals("Request sent", ShadowToast.getTextOfLatestToast())
        // The sample file holds two requests, which the list test shows, so the new one makes
        // three, and `last()` is the one just sent.
        val sent = requests().last()
        assertEquals(3, requests().size())
        assertEquals(listOf("Nami", "navigator", "3"), listOf("name", "info", "dbVersion").map { sent.path(it).asText() })
        // A series left blank is expected to be absent from the stored request, not stored as an
        // empty string.
        assertFalse(sent.has("series"))
        assertTrue(sent.path("timestamp").isNumber)

        // A second attempt on the same day is expected to be refused with a toast, and no request
        // popup is shown.
        Popups.menu(activity).requestLayout.performClick()
        assertEquals("You've sent a request for today, try again tomorrow", ShadowToast.getTextOfLatestToast())
        assertEquals(null, Popups.shown<PopupCharacterRequestBinding>())
    }

    @Test
    fun failedWriteShowsToastAndGivesTheFormBack() {
        val activity = launch()
        val r = Popups.open<PopupCharacterRequestBinding>(activity) { it.requestLayout }
        r.seriesTIET.setText("Chainsaw Man")
        // The new path sits under a regular temp file rather than a directory, so writing the
        // database there cannot succeed.
        System.setProperty("stubs.database.file", File(File.createTempFile("not", "dir"), "db.json").path)
        r.submit.performClick()
        Popups.idle()
        assertEquals("Failed sending request.", ShadowToast.getTextOfLatestToast())
        assertEquals(View.VISIBLE, r.inputLayout.visibility)
        assertEquals("Chainsaw Man", r.seriesTIET.text.toString())
    }

    @Test
    fun developerRequestListShowsStoredRequests() {
        val activity = launch()
        // Opening search, typing "Debugon" and long-pressing the icon is the sequence this test
        // uses to reach the developer request list.
        activity.binding.searchIcon.performClick()
        activity.binding.searchLabel.setText("Debugon")
        activity.binding.searchIcon.performLongClick()
        val list = Popups.open<PopupRequestListBinding>(activity) { it.requestListLayout }
        // The list fills after looper work, so the test polls for the two stored rows. A request
        // without a name is expected to print "name: null".
        waitUntil { list.recycler.adapter?.itemCount == 2 }
        assertEquals(
            listOf(
                "series: One Piece\nname: Roronoa Zoro\ninfo: height after the time skip\nvers: 2",
                "series: Chainsaw Man\nname: null\ninfo: please add the main cast\nvers: 3"
            ),
            Popups.rows(list.recycler)
        )
    }
}
