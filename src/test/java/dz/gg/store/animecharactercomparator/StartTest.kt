package dz.gg.store.animecharactercomparator

import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

@RunWith(RobolectricTestRunner::class)
class StartTest {
    @Test
    fun startListsTheSampleCharacters() {
        val activity = launch()
        assertEquals(activity.viewModel.charactersFiltered.value!!.size, activity.binding.recycler.adapter!!.itemCount)
    }
}
