/*
 * Orders characters by name, ascending; compareValues puts null names first.
 */
package dz.gg.store.animecharactercomparator.ui.view

import dz.gg.store.animecharactercomparator.data.model.Character
import kotlin.comparisons.compareValues

class CharacterNameComparator : Comparator<Character>{
    override fun compare(o1: Character, o2: Character): Int {
        return compareValues(o1.name, o2.name)
    }
}
