package dz.gg.store.animecharactercomparator

import android.os.Looper
import dz.gg.store.animecharactercomparator.data.database.AppRoomDatabase
import dz.gg.store.animecharactercomparator.ui.view.MainActivity
import org.junit.Assert.assertTrue
import org.robolectric.Robolectric
import org.robolectric.Shadows.shadowOf
import java.io.File

/**
 * Points the database stand-in at a fresh copy of the sample tree, so each test starts alike. The
 * Room database is a static singleton that outlives a test in the shared sandbox: drop it too.
 */
fun freshDatabase(): File {
    AppRoomDatabase::class.java.getDeclaredField("INSTANCE").apply { isAccessible = true }.set(null, null)
    val copy = File.createTempFile("database", ".json")
    File("stubs/data/database.json").copyTo(copy, true)
    System.setProperty("stubs.database.file", copy.path)
    return copy
}

/** Runs the main looper, with time for background work, until [done] holds or 10 s pass. */
fun waitUntil(done: () -> Boolean) {
    val end = System.currentTimeMillis() + 10_000
    while (System.currentTimeMillis() < end) {
        shadowOf(Looper.getMainLooper()).idle()
        if (done()) return
        Thread.sleep(20)
    }
    assertTrue("condition not reached in 10 s", done())
}

/** Starts the app as the launcher does and waits until the list holds the sample characters. */
fun launch(): MainActivity {
    freshDatabase()
    val activity = Robolectric.buildActivity(MainActivity::class.java).setup().get()
    waitUntil { (activity.binding.recycler.adapter?.itemCount ?: 0) > 0 }
    return activity
}
