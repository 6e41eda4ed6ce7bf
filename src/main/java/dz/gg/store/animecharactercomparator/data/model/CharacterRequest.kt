/*
 * A request for a new character, parcelable so it can be passed between Android components, with
 * fields Firebase can map.
 */
package dz.gg.store.animecharactercomparator.data.model

import android.os.Parcelable
import com.google.firebase.database.Exclude
import kotlinx.android.parcel.Parcelize

@Parcelize
data class CharacterRequest(
    var series: String? = "",
    var name: String? = "",
    var info: String? = "",
    var dbVersion: Int?
) : Parcelable {

    /**
     * The Firebase database mapper ignores this method, and a null field prints as "null" in the
     * text.
     */
    @Exclude
    fun formattedRequest(): String = "series: $series\nname: $name\ninfo: $info\nvers: $dbVersion"

}
