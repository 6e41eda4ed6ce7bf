/*
 * Room type converters that join a string list into one string with "|&|" and split it back,
 * mapping null to null both ways.
 */
package dz.gg.store.ayodzikir.data.converter

import androidx.room.TypeConverter

class StringListConverter {

    val delimiter: String = "|&|"

    @TypeConverter
    fun stringListToString(strings: List<String>?): String? {
        if (strings == null) {
            return null
        }

        var result = ""

        // The delimiter goes only between elements, so ["a","b"] becomes "a|&|b" and an empty list
        // becomes "".
        strings.forEachIndexed { index, string ->
            result = if (index == 0)
                string
            else
                result + delimiter + string
        }

        return result
    }


    @TypeConverter
    fun fromStringToStringList(string: String?):List<String>? {
        if (string == null)
            return null

        val result: MutableList<String> = mutableListOf()
        // "" reads back as an empty list, as an empty list is written.
        if (string.isEmpty()) return result
        // "a|&|b" reads back as ["a","b"]; an element that itself contains "|&|" reads back as two
        // elements.
        string.splitToSequence(delimiter).forEach { s ->
            result.add(s)
        }
        return result
    }
}
