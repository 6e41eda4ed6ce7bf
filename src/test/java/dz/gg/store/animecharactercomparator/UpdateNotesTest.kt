/*
 * Checks update notes. Stored notes make the button show on MainActivity, the popup lists them
 * under one header per type in a fixed order, and opening it is expected to hide the button. The
 * second test sorts UpdateNote values with UpdateNotePriorityComparator directly.
 */
package dz.gg.store.animecharactercomparator

import android.view.View
import dz.gg.store.animecharactercomparator.data.model.UpdateNote
import dz.gg.store.animecharactercomparator.databinding.PopupUpdateNotesBinding
import dz.gg.store.animecharactercomparator.ui.view.UpdateNotePriorityComparator
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

@RunWith(RobolectricTestRunner::class)
class UpdateNotesTest {
    @Test
    fun storedNotesShowTheButtonAndThePopupGroupsThemByType() {
        val activity = launch()
        // Both the button and the five stored notes load after start, so the test polls for both
        // together.
        waitUntil { activity.binding.updateNotesButton.visibility == View.VISIBLE && activity.viewModel.localUpdateNote.value?.size == 5 }
        activity.binding.updateNotesButton.performClick()
        val notes = Popups.shown<PopupUpdateNotesBinding>()!!
        assertEquals(
            listOf(
                "Content", "Added Naruto Uzumaki and Levi Ackerman", "Added Son Goku",
                "Interface", "New avatar pack picker",
                "Performance", "Faster loading of the character list",
                "Bug Fixes", "Fixed the height labels in imperial units"
            ),
            Popups.rows(notes.recycler)
        )
        // The button is expected to be gone only after the looper has run.
        Popups.idle()
        assertEquals(View.GONE, activity.binding.updateNotesButton.visibility)
    }

    @Test
    fun unknownNoteTypesSortLastUnderTheirOwnCapitalisedHeader() {
        // The types go in out of order, with "security" as a type outside the four known ones. It
        // is expected last, under the header "Security".
        val notes = listOf("security", "bugfix", "ui", "content", "performance").map { UpdateNote("n", it) }
        assertEquals(
            listOf("Content", "Interface", "Performance", "Bug Fixes", "Security"),
            notes.sortedWith(UpdateNotePriorityComparator()).map { it.formattedType }
        )
    }
}
