package dz.gg.store.ayodzikir.data.converter

import androidx.room.TypeConverter
import dz.gg.store.animecharactercomparator.data.model.Avatar

class AvatarConverter {

    val delimiter: String = "|&|"
    /**
     * "|&&|" never contains "|&|", so splitting on the outer delimiter keeps each avatar's fields
     * together.
     */
    val insideDelimiter: String = "|&&|"

    @TypeConverter
    fun avatarListToString(avatars: List<Avatar>): String{
        var result = ""

        avatars.forEachIndexed { index, avatar ->
            var data = "${avatar.packageName}${insideDelimiter}${avatar.ratio}${insideDelimiter}${avatar.storageRef ?: ""}"

            result = if (index == 0)
                data
            else
                result + delimiter + data
        }
        return result
    }

    @TypeConverter
    fun fromStringToAvatarList(string: String): List<Avatar>{

        val avatars: MutableList<Avatar> = mutableListOf()
        // An empty string is an empty list, not one Avatar with an empty packageName.
        if (string.isEmpty()) return avatars
        string.splitToSequence(delimiter).forEach { data ->

            // Fields are filled by position: package name, ratio, storage reference
            val avatar = Avatar()

            data.splitToSequence(insideDelimiter).forEachIndexed { index, data ->
                if (index == 0)
                    avatar.packageName = data
                if (index == 1)
                    // The ratio is written in Double's default text form; a non-numeric field
                    // throws NumberFormatException.
                    avatar.ratio = data.toDouble()
                if (index == 2)
                    // A missing storage reference is written as an empty field.
                    avatar.storageRef = data.ifEmpty { null }
            }

            avatars.add(avatar)
        }
        return avatars
    }
}
