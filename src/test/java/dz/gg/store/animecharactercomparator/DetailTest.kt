/*
 * Robolectric tests of the character detail popup opened by a long press. They cover its texts and
 * buttons, the avatar fallback, the once-a-day report limit, and sharing behind the storage
 * permission. The detail helper long-presses a card, runs the looper so the popup opens, and
 * returns its binding.
 */
package dz.gg.store.animecharactercomparator

import android.Manifest
import android.content.Intent
import android.content.pm.PackageManager
import android.graphics.drawable.GradientDrawable
import android.net.Uri
import android.view.View
import dz.gg.store.animecharactercomparator.Taps.card
import dz.gg.store.animecharactercomparator.Taps.idle
import dz.gg.store.animecharactercomparator.Taps.popup
import dz.gg.store.animecharactercomparator.databinding.PopupCharacterDetailBinding
import dz.gg.store.animecharactercomparator.databinding.PopupCharacterRequestBinding
import dz.gg.store.animecharactercomparator.ui.view.MainActivity
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import java.io.File
import java.util.Calendar

@RunWith(RobolectricTestRunner::class)
class DetailTest {
    private fun detail(a: MainActivity, name: String) =
        card(a, name).performLongClick().let { idle(); popup<PopupCharacterDetailBinding>() }

    @Test
    fun longPressShowsTheDetailAndCloseDismissesIt() {
        val a = launch()
        val d = detail(a, "Roronoa Zoro")
        assertEquals("Roronoa Zoro" to "1.81 m", d.name.text.toString() to d.height.text.toString())
        // For a sample character, delete is hidden and report is shown.
        assertEquals(View.GONE to View.VISIBLE, d.delete.visibility to d.report.visibility)
        d.cancle.performClick()
        assertFalse(Taps.popupShowing())
    }

    /** An avatar the storage holds is shown; a missing one falls back to the bundled image. */
    @Test
    fun missingAvatarImageShowsTheFallback() {
        val a = launch()
        // The fallback is a shape; an image from storage is a bitmap.
        for ((name, missing) in listOf("Roronoa Zoro" to false, "Levi Ackerman" to true)) {
            val d = detail(a, name)
            // The drawable is read only after the loading view hides. In loadAvatar both the
            // failure and the success callbacks hide the progress bar they are given.
            waitUntil { d.loading.visibility == View.GONE }
            assertEquals(missing, d.image.drawable is GradientDrawable)
            d.cancle.performClick()
        }
    }

    /** Report opens the request popup for the character, unless a request went out today. */
    @Test
    fun reportOpensTheReportFormOnceADay() {
        val a = launch()
        detail(a, "Roronoa Zoro").report.performClick()
        idle()
        val r = popup<PopupCharacterRequestBinding>()
        assertEquals("Report character", r.title.text.toString())
        assertEquals("Roronoa Zoro", r.nameTIET.text.toString())
        assertTrue(r.submit.isEnabled)
        // The day key is year * 1000 + day of year, so day 45 of any year Y gives Y*1000 + 45.
        // Storing today's key makes the next report count as already sent.
        a.prefs.sendRequestOnDay = Calendar.getInstance().let { it[Calendar.YEAR] * 1000 + it[Calendar.DAY_OF_YEAR] }
        val d = detail(a, "Roronoa Zoro")
        d.report.performClick()
        assertEquals("Sorry. Only one request/warning is allowed every day.", Taps.toast())
        // The refusal only shows a toast; the detail popup stays open.
        assertTrue(Taps.popupShowing())
    }

    /** Without storage access share asks for it; once granted it sends the card's picture. */
    @Test
    fun shareAsksForStorageThenSendsAScreenshot() {
        val a = launch()
        val d = detail(a, "Roronoa Zoro")
        d.share.performClick()
        // The first share only requests WRITE_EXTERNAL_STORAGE and sends nothing.
        assertEquals(Manifest.permission.WRITE_EXTERNAL_STORAGE, shadowOf(a).lastRequestedPermission.requestedPermissions.single())
        // The grant is handed straight to the activity's callback; the second share then goes
        // ahead.
        a.onRequestPermissionsResult(0, arrayOf(Manifest.permission.WRITE_EXTERNAL_STORAGE), intArrayOf(PackageManager.PERMISSION_GRANTED))
        d.share.performClick()
        val sent = shadowOf(a).nextStartedActivity
        assertEquals(Intent.ACTION_SEND, sent.action)
        assertEquals("name: Roronoa Zoro\nheight: 1.81 m", sent.getStringExtra(Intent.EXTRA_TEXT))
        // The stream's URI path is opened as a local file, which must exist and not be empty.
        val shot = File(sent.getParcelableExtra<Uri>(Intent.EXTRA_STREAM)!!.path!!)
        assertTrue(shot.isFile && shot.length() > 0)
    }
}
