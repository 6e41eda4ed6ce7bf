/*
 * Checks a first start and a later start. A launch lists the five sample characters. After the
 * stored tree's version is raised to 4 on disk through Taps.editTree, a restart is expected to
 * pick up a changed height, an added character and the new update note.
 */
package dz.gg.store.animecharactercomparator

import android.view.View
import com.fasterxml.jackson.databind.node.ObjectNode
import dz.gg.store.animecharactercomparator.Taps.addCharacter
import dz.gg.store.animecharactercomparator.Taps.character
import dz.gg.store.animecharactercomparator.Taps.names
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

@RunWith(RobolectricTestRunner::class)
class StartTest {
    /**
     * Expected in name order.
     */
    private val sample = listOf("Levi Ackerman", "Monkey D. Luffy", "Naruto Uzumaki", "Roronoa Zoro", "Son Goku")

    @Test
    fun startListsTheSampleCharacters() {
        val activity = launch()
        assertEquals(sample, names(activity))
        assertEquals(View.VISIBLE, activity.binding.searchLayout.visibility)
    }

    /** A later start that finds a newer version stores its characters and notes over the old ones. */
    @Test
    fun aNewerVersionUpdatesTheListAgain() {
        launch()
        // Version 4 comes with a matching `updates` entry "4" holding one content note.
        Taps.editTree { db ->
            db.put("version", 4)
            (db.get("characters").get("op_monkey_d_luffy") as ObjectNode).put("height", 180)
            addCharacter(db, "bl_ichigo", "Kurosaki Ichigo", 181)
            (db.get("updates") as ObjectNode).putObject("4").putObject("1")
                .put("note", "added Kurosaki Ichigo").put("type", "content")
        }
        val again = Taps.start()
        // The new data arrives after the first list is shown, so the test polls. "Kurosaki Ichigo"
        // is expected at the top, ahead of the sample.
        waitUntil { "Kurosaki Ichigo" in names(again) }
        assertEquals(listOf("Kurosaki Ichigo") + sample, names(again))
        assertEquals(180, character(again, "Monkey D. Luffy").height)
        // Only the note under the new version is expected, not the notes stored earlier.
        waitUntil { again.viewModel.localUpdateNote.value?.map { it.note } == listOf("added Kurosaki Ichigo") }
        assertEquals(View.VISIBLE, again.binding.updateNotesButton.visibility)
    }
}
