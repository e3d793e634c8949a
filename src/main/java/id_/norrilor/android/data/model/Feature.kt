/*
 * Feature is one parcelable feature entry. The computed properties code, key, requirement and
 * isEnabled are aliases read from title or isVerifPhone on every access. writeToParcel lays the
 * fields out in a fixed order, and Creator.createFromParcel reads them back in that same order.
 * The static CREATOR field exposes that Creator to Android's Parcel machinery, and FeatureGroup
 * also calls it directly for each nested feature.
 */
package id_.norrilor.android.data.model

import android.os.Parcel
import android.os.Parcelable

data class Feature(
    val id: Int,
    val showOrder: Int?,
    val title: String?,
    val displayName: String?,
    val description: String?,
    val iconUrl: String?,
    val bannerUrl: String?,
    var url: String?,
    var notifSize: Int?,
    var isVerifPhone: Boolean?
): Parcelable{
    /** The key a feature is looked up by (the title, as FeatureFinder matches it). */
    val code: String? get() = title
    /**
     * Reads title just as code does, so code and key always hold the same value.
     */
    val key: String? get() = title
    /** The phone-verification requirement a feature's entry checks. */
    val requirement: Boolean? get() = isVerifPhone

    /** The flag a feature's access check reads: whether it asks for a verified phone first. */
    val isEnabled: Boolean? get() = isVerifPhone

    /**
     * The write order here must stay identical to the read order in Creator.createFromParcel,
     * because a parcel carries no field names. For example, showOrder 5 is written as 1 then 5,
     * while a null showOrder is written as a single 0.
     */
    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeInt(id)
        // Nilai nullable ditulis dengan penanda 0/1 di depannya
        val showOrder = showOrder
        if (showOrder == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            parcel.writeInt(showOrder)
        }
        // Strings need no presence marker, because writeString and readString carry null
        // themselves.
        parcel.writeString(title)
        parcel.writeString(displayName)
        parcel.writeString(description)
        parcel.writeString(iconUrl)
        parcel.writeString(bannerUrl)
        parcel.writeString(url)
        val notifSize = notifSize
        if (notifSize == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            parcel.writeInt(notifSize)
        }
        // The Boolean is stored as two ints: true becomes 1,1, false becomes 1,0, and null becomes
        // a lone 0.
        val isVerifPhone = isVerifPhone
        if (isVerifPhone == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            parcel.writeInt(if (isVerifPhone) 1 else 0)
        }
    }

    override fun describeContents(): Int {
        return 0
    }

    /**
     * Each nullable slot reads its marker first, and the value int is read only when the marker is
     * non-zero. This keeps the parcel position aligned with what writeToParcel wrote.
     */
    class Creator : Parcelable.Creator<Feature> {
        override fun createFromParcel(parcel: Parcel): Feature {
            return Feature(
                parcel.readInt(),
                parcel.readInt().let { if (it == 0) null else parcel.readInt() },
                parcel.readString(),
                parcel.readString(),
                parcel.readString(),
                parcel.readString(),
                parcel.readString(),
                parcel.readString(),
                parcel.readInt().let { if (it == 0) null else parcel.readInt() },
                parcel.readInt().let { if (it == 0) null else parcel.readInt() != 0 }
            )
        }

        override fun newArray(size: Int): Array<Feature?> {
            return arrayOfNulls(size)
        }
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<Feature> = Creator()
    }
}
