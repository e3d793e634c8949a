/*
 * Holds a name, type, order and two nullable lists, ApplicationFeatureChurch records and nested
 * AccessData entries, mapped from JSON by Gson names and copied through Parcels. The parcel has
 * name, type, a showOrder flag and value, then for each list a flag, a count and its records.
 * createFromParcel reads in that same order. Nested entries use AccessData.writeToParcel and
 * AccessData.CREATOR, so both layouts must stay matched. Equality and hashing come from all five
 * constructor fields of the data class.
 */
package id_.norrilor.android.data.model

import android.os.Parcel
import android.os.Parcelable
import com.google.gson.annotations.SerializedName

public data class AccessDataGroup (
    @SerializedName("name") public val name: String?,
    @SerializedName("type") public val type: String?,
    @SerializedName("showorder") public val showOrder: Int?,
    @SerializedName("applicationfeaturegroupchurches") public val applicationFeatureGroupChurches: ArrayList<ApplicationFeatureChurch>?,
    @SerializedName("applicationfeatures") public val applicationFeatures: ArrayList<AccessData>?
) : Parcelable {

    /**
     * Builds an instance with all five fields null.
     */
    public constructor() : this(null,
        null,
        null,
        null,
        null
    )

    public override fun writeToParcel(dest: Parcel, i: Int) {
        dest.writeString(name)
        dest.writeString(type)
        // A lone 0 marks a null showOrder; otherwise 1 precedes the value.
        if (showOrder == null) {
            dest.writeInt(0)
        } else {
            dest.writeInt(1)
            dest.writeInt(showOrder)
        }
        if (applicationFeatureGroupChurches != null) {
            // Presence flag, then the element count
            dest.writeInt(1)
            dest.writeInt(applicationFeatureGroupChurches.size)
            for (church in applicationFeatureGroupChurches) {
                church.writeToParcel(dest, i)
            }
        } else {
            dest.writeInt(0)
        }
        // Uses the same flag and count scheme as the church list; an empty list writes 1 then 0
        // and reads back empty, not null.
        if (applicationFeatures != null) {
            dest.writeInt(1)
            dest.writeInt(applicationFeatures.size)
            for (feature in applicationFeatures) {
                feature.writeToParcel(dest, i)
            }
            return
        }
        dest.writeInt(0)
    }


    public override fun describeContents(): Int {
        return 0
    }


    public companion object {
        @JvmField
        public val CREATOR: Parcelable.Creator<AccessDataGroup> = Creator()
    }
    public class Creator : Parcelable.Creator<AccessDataGroup> {

        public final override fun createFromParcel(parcel: Parcel): AccessDataGroup {
            val list1: ArrayList<AccessData>?
            val churches: ArrayList<ApplicationFeatureChurch>?
            val name = parcel.readString()
            val type = parcel.readString()
            val showOrder = if (parcel.readInt() == 0) null else parcel.readInt()
            // A nonzero flag means a count and that many records follow; each CREATOR call
            // consumes one record.
            if (parcel.readInt() != 0) {
                val size = parcel.readInt()
                val churchList = ArrayList<ApplicationFeatureChurch>(size)
                var index = 0
                while (index != size) {
                    churchList.add(ApplicationFeatureChurch.CREATOR.createFromParcel(parcel))
                    ++index
                }
                churches = churchList
            } else {
                churches = null
            }
            if (parcel.readInt() != 0) {
                val size = parcel.readInt()
                val features = ArrayList<AccessData>(size)
                var index = 0
                while (index != size) {
                    features.add(AccessData.CREATOR.createFromParcel(parcel))
                    ++index
                }
                list1 = features
                // Both return paths pass fields in constructor order, which here matches the read
                // order.
                return AccessDataGroup(name, type, showOrder, churches, list1)
            }
            list1 = null
            return AccessDataGroup(name, type, showOrder, churches, list1)
        }


        public final override fun newArray(size: Int): Array<AccessDataGroup?> {
            return arrayOfNulls(size)
        }
    }
}
