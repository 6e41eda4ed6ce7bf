/*
 * Round-trip tests of the two Room type converters: each list is turned into a string and back,
 * and must come back equal. The avatar cases cover a null storage path and an empty list. The
 * string-list cases cover null and empty, and null must stay null.
 */
package dz.gg.store.animecharactercomparator

import dz.gg.store.animecharactercomparator.data.model.Avatar
import dz.gg.store.ayodzikir.data.converter.AvatarConverter
import dz.gg.store.ayodzikir.data.converter.StringListConverter
import org.junit.Assert.assertEquals
import org.junit.Test

class ConverterTest {
    @Test
    fun avatarListSurvivesTheRoomColumn() {
        val avatars = listOf(
            Avatar("default", 1.0, "gs://bucket/character-avatars/default/op_luffy.webp"),
            Avatar("megaten", 1.04, "gs://bucket/character-avatars/megaten/op_luffy.webp")
        )
        val converter = AvatarConverter()
        assertEquals(avatars, converter.fromStringToAvatarList(converter.avatarListToString(avatars)))
        val withoutStorage = listOf(Avatar("default", 1.0, null))
        // An avatar with no storage path must come back with a null path, not a blank one.
        assertEquals(withoutStorage, converter.fromStringToAvatarList(converter.avatarListToString(withoutStorage)))
        assertEquals(emptyList<Avatar>(), converter.fromStringToAvatarList(converter.avatarListToString(emptyList())))
    }

    @Test
    fun stringListSurvivesTheRoomColumn() {
        val converter = StringListConverter()
        val epithets = listOf("Straw Hat", "Fifth Emperor")
        assertEquals(epithets, converter.fromStringToStringList(converter.stringListToString(epithets)))
        // Null stays null and does not become an empty list, which the next line checks
        // separately.
        assertEquals(null, converter.fromStringToStringList(converter.stringListToString(null)))
        assertEquals(emptyList<String>(), converter.fromStringToStringList(converter.stringListToString(emptyList())))
    }
}
