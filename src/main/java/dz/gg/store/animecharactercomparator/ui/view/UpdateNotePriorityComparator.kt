/*
 * Orders update notes by ascending priority; compareValues puts null priorities first.
 */
package dz.gg.store.animecharactercomparator.ui.view

import dz.gg.store.animecharactercomparator.data.model.UpdateNote
import kotlin.comparisons.compareValues

class UpdateNotePriorityComparator : Comparator<UpdateNote>{
    override fun compare(o1: UpdateNote, o2: UpdateNote): Int {
        return compareValues(o1.priority, o2.priority)
    }
}
