/*
 * Character holds one entry of the character catalogue. Room stores it, Firebase database mapping
 * reads it, and Android passes it between components as a Parcelable. Parcelling is symmetric: the
 * Parcel constructor must read fields in exactly the order writeToParcel writes them, with a 0/1
 * flag before each nullable number. showPopup inflates a full-screen detail window bound to this
 * object and routes delete and report taps to caller listeners. Share and display text come from
 * getFormattedCharacterCompleteDetail and getFormattedHeight, which render the height, stored in
 * centimetres, according to unit preferences.
 */
package dz.gg.store.animecharactercomparator.data.model

import android.content.Context
import android.os.Parcel
import android.os.Parcelable
import android.view.Gravity
import android.view.View
import android.view.ViewGroup.LayoutParams.MATCH_PARENT
import android.widget.PopupWindow
import androidx.room.Entity
import androidx.room.Ignore
import androidx.room.PrimaryKey
import com.google.firebase.database.Exclude
import dz.gg.store.animecharactercomparator.R
import dz.gg.store.animecharactercomparator.databinding.PopupCharacterDetailBinding
import dz.gg.store.animecharactercomparator.ui.view.BaseActivity
import dz.gg.store.animecharactercomparator.utils.cmToInch
import dz.gg.store.animecharactercomparator.utils.prefs.Prefs
import dz.gg.store.animecharactercomparator.utils.sendScreenShot
import dz.gg.store.animecharactercomparator.utils.ui.loadAvatar
import dz.gg.store.animecharactercomparator.utils.ui.loadSeriesIcon

@Entity(tableName = "characters")
data class Character(
    var name: String = "",
    var nickname: String = "",
    var info: String? = null,
    var series: String = "",
    var height: Int? = null,
    var estimation: Boolean? = null,
    var epithets: List<String>? = null,
    @get:Exclude @set:Exclude var avatarPack: List<Avatar> = emptyList(),
    @PrimaryKey @get:Exclude @set:Exclude var tag: String = "",
    @Ignore @get:Exclude @set:Exclude var isSelected: Boolean = false,
    @get:Exclude @set:Exclude var isCustom: Boolean = false
) : Parcelable {

    /**
     * Mirrors writeToParcel field for field, so a change to one side must be made to the other.
     * The !! reads rely on the non-null properties having been written as strings.
     */
    constructor(parcel: Parcel) : this(
        parcel.readString()!!,
        parcel.readString()!!,
        parcel.readString(),
        parcel.readString()!!,
        if (parcel.readInt() != 0) parcel.readInt() else null,
        if (parcel.readInt() != 0) parcel.readInt() != 0 else null,
        parcel.createStringArrayList(),
        mutableListOf<Avatar>().apply {
            // The Avatar count written first tells how many Avatar records follow in the parcel.
            repeat(parcel.readInt()) {
                add(Avatar.CREATOR.createFromParcel(parcel))
            }
        },
        parcel.readString()!!,
        parcel.readInt() != 0,
        parcel.readInt() != 0
    )

    /**
     * Any string conversion of a Character yields only its nickname.
     */
    override fun toString(): String = nickname

    /**
     * True only when the list is non-null and has at least one entry.
     */
    fun hasEpithet() = epithets != null && epithets?.isEmpty() != true
    fun hasInfo() = !info.isNullOrEmpty()
    fun getFormattedInfo() = if (hasInfo()) "($info)" else ""
    fun hasAvatarPack(key: String) = avatarPack.any { it.packageName == key }
    fun firstEpithet() = epithets?.get(0)
    /**
     * Null or an empty string picks the first avatar, while a non-empty key picks the last avatar
     * with that package name, or null if none matches. For example, a pack of [default, megaten,
     * megaten] with "megaten" returns the third entry.
     */
    fun getAvatar(packageName: String? = "default") = when {
        packageName == null -> avatarPack[0]
        packageName.isNotEmpty() -> avatarPack.lastOrNull { it.packageName == packageName }
        else -> avatarPack[0]
    }

    fun showPopup(
        context: BaseActivity,
        packageName: String,
        deleteListener: OnDeleteListener,
        reportListener: OnReportListener? = null
    ) {
        val detailViewBinding = PopupCharacterDetailBinding.inflate(context.layoutInflater)
        detailViewBinding.theming = context.theming
        detailViewBinding.character = this@Character
        // Forces the bindings to apply now, so the views are filled before the code below adjusts
        // visibility and loads images into them.
        detailViewBinding.executePendingBindings()
        // Custom characters hide the loading indicator.
        if (isCustom)
            detailViewBinding.loading.visibility = View.GONE

        val seriesImageView = detailViewBinding.seriesImage
        loadSeriesIcon(seriesImageView)
        // When no avatar matches packageName, nothing is loaded into the image view.
        getAvatar(packageName)?.apply {
            loadAvatar(
                context.theming,
                detailViewBinding.image,
                detailViewBinding.loading,
                tag = this@Character.tag,
            )
        }

        val popupWindow = PopupWindow(
            detailViewBinding.root,
            MATCH_PARENT,
            MATCH_PARENT
        ).apply {
            // Focusable lets the window take key and touch events, including back, away from the
            // activity.
            isFocusable = true
            showAtLocation(detailViewBinding.root, Gravity.CENTER, 0, 0)
        }

        detailViewBinding.card.startAnimation(context.fadeIn)
        // A clickable inner card consumes taps, so only taps outside it reach the root listener
        // that dismisses the window.
        detailViewBinding.cardInnard.setOnClickListener {  }

        // Listeners get the PopupWindow so they can dismiss it themselves after acting.
        detailViewBinding.delete.setOnClickListener { deleteListener.onDeleteListener(this@Character, popupWindow) }
        detailViewBinding.report.setOnClickListener { reportListener?.onReportListener(this@Character, popupWindow) }
        detailViewBinding.root.setOnClickListener { popupWindow.dismiss() }
        detailViewBinding.cancle.setOnClickListener { popupWindow.dismiss() }
        detailViewBinding.share.setOnClickListener {
            // Without storage write permission, the share button requests it instead of sending
            // the screenshot.
            if (context.isAbleToWriteStorage)
                sendScreenShot(detailViewBinding.card, getFormattedCharacterCompleteDetail(context, packageName))
            else
                context.checkStoragePermission(context)
        }
        detailViewBinding.compare.setOnClickListener {  }
    }

    fun getFormattedCharacterCompleteDetail(context: Context, packageName: String): String {
        // Only the "megaten" pack adds an art credit line.
        val extra = when (packageName) {
            "megaten" -> "\n\nart by: $packageName (${context.getString(R.string.megaten_link)})"
            else -> ""
        }
        // For example, a character named Rin who is 180 cm tall, with metric shown in plain
        // centimetres, gives "name: Rin\nheight: 180 cm".
        return "name: " + name + "\nheight: " + getFormattedHeight(context) + extra
    }

    fun getFormattedHeight(context: Context): String {
        // Reuses the activity's Prefs when available and otherwise builds one from the plain
        // context.
        val prefs = if (context is BaseActivity) context.prefs else Prefs(context)

        // A null height returns early, and any other value is treated as centimetres.
        val height = (height ?: return "Height unknown").toDouble()
        if (prefs.isUsingSimplestUnit) {
            if (prefs.isUsingMetric) {
                // "x cm" "x.xx m" "x.xx km"
                return when {
                    // With 180 cm, the first branch fails and the second gives "1.80 m". 100000
                    // cm, which is 1 km, switches the output to kilometres.
                    height < 100.0 -> "${"%.0f".format(height)} cm"
                    height < 100000.0 -> "${"%.2f".format(height / 100.0)} m"
                    else -> "${"%.2f".format(height / 100000.0)} km"
                }
            } else {
                // "x.xx\"" "x'" "x'x.x\"" "x.xx mi"
                val heightInch = cmToInch(height)
                // 12 inches and 63360 inches (one mile) set the bounds between the inch, feet and
                // mile forms.
                return when {
                    heightInch < 12.0 -> "${"%.2f".format(heightInch)}\""
                    heightInch < 63360.0 -> {
                        // A remainder that would print as 12.0" is carried into the feet.
                        val feet = ((heightInch + 0.05) / 12.0).toInt()
                        // The bias can make this slightly negative. For example, 71.97 inches
                        // gives feet 6 and inches -0.03.
                        val inches = heightInch - feet * 12.0f
                        when {
                            // Remainders under 0.1 print as whole feet, so 71.97 shows "6'". 70
                            // inches gives feet 5 and inches 10.0, which prints "5'10.0\"".
                            inches < 0.1 -> "$feet" + "'"
                            else -> "$feet" + "'" + "%.1f".format(inches) + "\""
                        }
                    }
                    else -> "${"%.2f".format(heightInch / 63360.0)} mi"
                }
            }
        } else {
            // Without the simplest-unit option, output is always whole centimetres or inches with
            // two decimals.
            if (prefs.isUsingMetric) {
                // "x cm"
                return "${"%.0f".format(height)} cm"
            } else {
                // "x.xx\""
                return "${"%.2f".format(cmToInch(height))}\""
            }
        }
    }

    interface OnDeleteListener {
        fun onDeleteListener(character: Character, popupWindow: PopupWindow)
    }

    interface OnReportListener {
        fun onReportListener(character: Character, popupWindow: PopupWindow)
    }

    /**
     * The parcel carries no file descriptors.
     */
    override fun describeContents() = 0

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(name)
        parcel.writeString(nickname)
        parcel.writeString(info)
        parcel.writeString(series)
        // A 1 flag followed by the value, or a lone 0 for null, lets the reader restore null.
        height?.let {
            parcel.writeInt(1)
            parcel.writeInt(it)
        } ?: parcel.writeInt(0)
        estimation?.let {
            parcel.writeInt(1)
            // The boolean is encoded as a 0/1 value after the presence flag.
            parcel.writeInt(if (it) 1 else 0)
        } ?: parcel.writeInt(0)
        // A null list round-trips as null through createStringArrayList.
        parcel.writeStringList(epithets)
        parcel.run {
            writeInt(avatarPack.size)
            avatarPack.forEach {
                it.writeToParcel(parcel, 0)
            }
        }
        parcel.writeString(tag)
        // isSelected travels in the parcel even though Room ignores it.
        parcel.writeInt(if (isSelected) 1 else 0)
        parcel.writeInt(if (isCustom) 1 else 0)
    }

    /**
     * Naming the companion CREATOR exposes the static field that Android's Parcelable lookup
     * requires.
     */
    companion object CREATOR : Parcelable.Creator<Character> {
        override fun createFromParcel(parcel: Parcel) = Character(parcel)
        override fun newArray(size: Int) = arrayOfNulls<Character>(size)
    }
}
