package dz.gg.store.animecharactercomparator

import android.os.Looper
import com.fasterxml.jackson.databind.ObjectMapper
import com.fasterxml.jackson.databind.node.ObjectNode
import android.view.View
import android.widget.EditText
import androidx.databinding.DataBindingUtil
import androidx.databinding.ViewDataBinding
import com.xwray.groupie.GroupAdapter
import dz.gg.store.animecharactercomparator.data.model.groupie.CharacterItem
import dz.gg.store.animecharactercomparator.ui.view.MainActivity
import dz.gg.store.animecharactercomparator.data.model.Character
import org.robolectric.Robolectric
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowToast
import java.io.File
import java.time.Duration

/** What a user does and sees on MainActivity, for the tests of jobs 1-8. */
object Taps {
    /** Runs the main looper, moving its clock on by [ms]. */
    fun idle(ms: Long = 0) = shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(ms))

    /** The names on the list's cards, top to bottom. */
    fun names(a: MainActivity): List<String> = (a.binding.recycler.adapter as GroupAdapter<*>).let { ad ->
        (0 until ad.itemCount).map { (ad.getItem(it) as CharacterItem).character.name }
    }

    /** The character on the card that shows [name]. */
    fun character(a: MainActivity, name: String): Character =
        (a.binding.recycler.adapter as GroupAdapter<*>).let { ad ->
            (0 until ad.itemCount).map { (ad.getItem(it) as CharacterItem).character }.first { it.name == name }
        }

    /** The card that shows [name], scrolled to and laid out. */
    fun card(a: MainActivity, name: String): View {
        val position = names(a).indexOf(name)
        a.binding.recycler.scrollToPosition(position)
        idle(20)
        return a.binding.recycler.findViewHolderForAdapterPosition(position)!!.itemView
    }

    fun tap(a: MainActivity, name: String) = card(a, name).performClick().also { idle() }

    fun type(field: EditText, text: String) = field.setText(text).also { idle() }

    /** The binding of the popup window shown last. */
    fun <T : ViewDataBinding> popup(): T =
        DataBindingUtil.getBinding(shadowOf(RuntimeEnvironment.getApplication()).latestPopupWindow.contentView)!!

    fun popupShowing() = shadowOf(RuntimeEnvironment.getApplication()).latestPopupWindow?.isShowing == true

    /** Changes the database tree in use (the `db_anime_character_comparison` node). */
    fun editTree(edit: (ObjectNode) -> Unit) {
        val file = File(System.getProperty("stubs.database.file"))
        val tree = ObjectMapper().readTree(file) as ObjectNode
        edit(tree.get("db_anime_character_comparison") as ObjectNode)
        ObjectMapper().writeValue(file, tree)
    }

    /** Adds a character with a default avatar to the [db] node. */
    fun addCharacter(db: ObjectNode, tag: String, name: String, height: Int) {
        (db.get("characters") as ObjectNode).putObject(tag).put("name", name).put("series", "Extras")
            .put("height", height).put("estimation", true)
            .putObject("avatar-pack").putObject("default").put("ratio", 1.0)
    }

    /** Starts the app as [launch] does, on the sample tree changed by [edit]. */
    fun launchWith(edit: (ObjectNode) -> Unit): MainActivity {
        freshDatabase()
        editTree(edit)
        return start()
    }

    /** Starts MainActivity on the tree in use and waits for the list. */
    fun start(): MainActivity = Robolectric.buildActivity(MainActivity::class.java).setup().get().also { a ->
        waitUntil { (a.binding.recycler.adapter?.itemCount ?: 0) > 0 }
    }

    fun toast(): String? = ShadowToast.getTextOfLatestToast()
}
