/*
 * Avatar data that can travel in a Parcel: writeToParcel writes packageName, ratio and storageRef,
 * and CREATOR reads them back in that same order.
 */
package dz.gg.store.animecharactercomparator.data.model

import android.os.Parcel
import android.os.Parcelable

data class Avatar(
    var packageName: String = "",
    var ratio: Double = 0.0,
    var storageRef: String? = null,
) : Parcelable {
    /**
     * The field order here must match the reads in createFromParcel, or the values come back
     * shifted.
     */
    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(packageName)
        parcel.writeDouble(ratio)
        parcel.writeString(storageRef)
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object CREATOR : Parcelable.Creator<Avatar> {
        override fun createFromParcel(parcel: Parcel): Avatar {
            return Avatar(
                parcel.readString()!!,
                parcel.readDouble(),
                parcel.readString(),
            )
        }

        override fun newArray(size: Int): Array<Avatar?> {
            return arrayOfNulls(size)
        }
    }
}
