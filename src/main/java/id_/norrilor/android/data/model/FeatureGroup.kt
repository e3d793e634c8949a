/*
 * FeatureGroup is a parcelable group that holds an optional list of Feature records. It uses the
 * same 0/1 presence markers as Feature for showOrder and for the list. The list is flattened in
 * place: a marker, then a size, then each Feature written by its own writeToParcel. On reading,
 * Creator rebuilds the list by calling Feature.CREATOR once per element, so each feature's byte
 * layout must match Feature's read order exactly.
 */
package id_.norrilor.android.data.model

import android.os.Parcel
import android.os.Parcelable

data class FeatureGroup(
    val id: Int,
    val showOrder: Int?,
    val title: String?,
    val displayName: String?,
    val iconUrl: String?,
    val iconActiveUrl: String?,
    val features: ArrayList<Feature>?
): Parcelable {
    /** The key a group is looked up by (the title, as FeatureFinder matches it). */
    val code: String? get() = title
    /**
     * Reads title just as code does, so both keys always agree.
     */
    val key: String? get() = title


    /**
     * The field order must mirror createFromParcel, and the nested Feature bytes sit between the
     * group's own fields.
     */
    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeInt(id)
        val showOrder = showOrder
        if (showOrder == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            parcel.writeInt(showOrder)
        }
        parcel.writeString(title)
        parcel.writeString(displayName)
        parcel.writeString(iconUrl)
        parcel.writeString(iconActiveUrl)
        // A null list writes only 0. A list of two features writes 1, 2, and then two complete
        // Feature records.
        val list = features
        if (list == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            parcel.writeInt(list.size)
            val iterator = list.iterator()
            // Features are written inline with no class tag, so the reader has to call
            // Feature.CREATOR itself rather than a generic readParcelable.
            while(iterator.hasNext()) iterator.next().writeToParcel(parcel, flags)
        }
    }

    override fun describeContents(): Int {
        return 0
    }

    class Creator : Parcelable.Creator<FeatureGroup> {
        override fun createFromParcel(parcel: Parcel): FeatureGroup {
            return FeatureGroup(
                parcel.readInt(),
                parcel.readInt().let { if (it == 0) null else parcel.readInt() },
                parcel.readString(),
                parcel.readString(),
                parcel.readString(),
                parcel.readString(),
                parcel.readInt().let {
                    // A marker of 0 gives a null list, which stays distinct from an empty list:
                    // size 0 skips the loop and returns an empty ArrayList.
                    if (it == 0) {
                        null
                    } else {
                        val size = parcel.readInt()
                        // The capacity is preset to the stored count, so adding the elements does
                        // not grow the backing array.
                        val list = ArrayList<Feature>(size)
                        var index = 0
                        while(index != size) {
                            list.add(Feature.CREATOR.createFromParcel(parcel))
                            index++
                        }
                        list
                    }
                }
            )
        }

        override fun newArray(size: Int): Array<FeatureGroup?> {
            return arrayOfNulls(size)
        }
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<FeatureGroup> = Creator()
    }
}
