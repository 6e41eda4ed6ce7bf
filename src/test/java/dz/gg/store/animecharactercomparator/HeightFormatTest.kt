/*
 * Checks Character.getFormattedHeight under each mix of the metric and simplest-unit preferences.
 * heights writes both preferences first, then formats each centimetre value, null included.
 */
package dz.gg.store.animecharactercomparator

import dz.gg.store.animecharactercomparator.data.model.Character
import dz.gg.store.animecharactercomparator.utils.prefs.Prefs
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment

@RunWith(RobolectricTestRunner::class)
class HeightFormatTest {
    private val app = RuntimeEnvironment.getApplication()

    private fun heights(metric: Boolean, simplest: Boolean, vararg cm: Int?): List<String> {
        Prefs(app).apply { isUsingMetric = metric; isUsingSimplestUnit = simplest }
        return cm.map { Character(height = it).getFormattedHeight(app) }
    }

    @Test
    fun heightIsFormattedInEachUnitMode() {
        // The simplest unit gives 99 → "99 cm", 174 → "1.74 m" and 250000 → "2.50 km".
        assertEquals(listOf("Height unknown", "99 cm", "1.74 m", "2.50 km"), heights(true, true, null, 99, 174, 250000))
        assertEquals(listOf("250000 cm"), heights(true, false, 250000))
        // 178 cm is 70.08 in, so 5 ft 10.08 in shows as "5'10.1\"". 183 cm is 72.05 in, which
        // shows as a bare "6'".
        assertEquals(listOf("7.87\"", "5'10.1\"", "6'", "1.24 mi"), heights(false, true, 20, 178, 183, 200000))
        assertEquals(listOf("68.50\""), heights(false, false, 174))
    }

    @Test
    fun imperialInchesNeverRoundUpToTwelve() {
        // 579 cm is 227.95 in, or 18 ft 11.95 in. Rounding only the inches would print 18'12", so
        // this must come out as "19'".
        assertEquals(listOf("19'"), heights(false, true, 579))
    }
}
