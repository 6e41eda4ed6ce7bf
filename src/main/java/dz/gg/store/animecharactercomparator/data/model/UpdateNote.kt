/*
 * A release-note entry stored as a Room row in the notes table and passed between Android
 * components. Its computed getters turn the raw type key into a display label and an ordering
 * rank. The id defaults to 0, so Room generates the key on insert.
 */
package dz.gg.store.animecharactercomparator.data.model

import android.os.Parcelable
import androidx.room.Entity
import androidx.room.PrimaryKey
import kotlinx.android.parcel.Parcelize

@Parcelize
@Entity(tableName = "notes")
data class UpdateNote(
    var note: String,
    var type: String,
    @PrimaryKey(autoGenerate = true) var id: Int = 0
) : Parcelable {

    val formattedNote: String
        get() = note.capitalize()

    /**
     * Only four lowercase keys get fixed labels; any other type is shown capitalized, so "misc"
     * becomes "Misc".
     */
    val formattedType: String
        get() = when (type) {
            "content" -> "Content"
            "performance" -> "Performance"
            "ui" -> "Interface"
            "bugfix" -> "Bug Fixes"
            else -> type.capitalize()//not supported
        }

    /**
     * Ranks run content 0, ui 1, performance 2 and bugfix 3, and any other type gets 99, above
     * every known rank.
     */
    val priority: Int
        get() = when (type) {
            "content" -> 0
            "ui" -> 1
            "performance" -> 2
            "bugfix" -> 3
            else -> 99//not supported
        }

}
