/*
 * Holds the styling of an inbox button as Gson maps it from JSON keys such as "backgroundcolor",
 * and lets it travel between Android components in a Parcel. writeToParcel and createFromParcel
 * must keep the same field order, and the two nullable Ints each go as a presence int followed by
 * the value.
 */
package id_.norrilor.android.data.model

import android.os.Parcel
import android.os.Parcelable
import com.google.gson.annotations.SerializedName

data class InboxButtonType(
    @SerializedName("name")
    val name: String? = null,
    @SerializedName("color")
    val color: String? = null,
    @SerializedName("backgroundcolor")
    val backgroundColor: String? = null,
    @SerializedName("borderradius")
    val borderRadius: Int? = null,
    @SerializedName("borderwidth")
    val borderWidth: Int? = null
) : Parcelable {

    companion object {
        @JvmField
        val CREATOR = object : Parcelable.Creator<InboxButtonType> {
            // Reads fields in the order writeToParcel wrote them; each Int is read only when its
            // preceding flag is non-zero, so a null consumes a single int.
            override fun createFromParcel(parcel: Parcel) = InboxButtonType(
                name = parcel.readString(),
                color = parcel.readString(),
                backgroundColor = parcel.readString(),
                borderRadius = parcel.run { if (readInt() != 0) readInt() else null },
                borderWidth = parcel.run { if (readInt() != 0) readInt() else null }
            )

            override fun newArray(size: Int): Array<InboxButtonType?> = arrayOfNulls(size)
        }
    }

    override fun describeContents() = 0

    override fun writeToParcel(dest: Parcel, flags: Int) {
        dest.writeString(name)
        dest.writeString(color)
        dest.writeString(backgroundColor)

        // Writing 0 alone for null and 1 before a real value keeps a radius of 0 apart from a
        // missing one: radius 0 goes as 1,0 and null as 0.
        dest.run {
            if (borderRadius == null) {
                writeInt(0)
            } else {
                writeInt(1)
                writeInt(borderRadius)
            }
        }

        dest.run {
            if (borderWidth == null) {
                writeInt(0)
            } else {
                writeInt(1)
                writeInt(borderWidth)
            }
        }
    }
}
