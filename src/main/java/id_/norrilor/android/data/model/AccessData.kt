/*
 * Holds a nullable order, name, type and list of ApplicationFeatureChurch records, mapped from
 * JSON by the Gson names and copied through Parcels. writeToParcel and Creator.createFromParcel
 * share one layout: name, type, a flag then showOrder, and a flag, count and each church record.
 * AccessDataGroup nests these records, so changing this layout also changes its parcels.
 */
package id_.norrilor.android.data.model

import android.os.Parcel
import android.os.Parcelable
import com.google.gson.annotations.SerializedName

public class AccessData (
    @SerializedName("showorder") public val showOrder: Int?,
    @SerializedName("name") public val name: String?,
    @SerializedName("type") public val type: String?,
    @SerializedName("applicationfeaturechurches") public val applicationFeatureChurches: ArrayList<ApplicationFeatureChurch>?
) : Parcelable {

    /**
     * Builds an instance with every field null.
     */
    public constructor() : this(null,
        null,
        null,
        null
    )

    public override fun writeToParcel(dest: Parcel, i: Int) {
        dest.writeString(name)
        dest.writeString(type)
        // A lone 0 stands for null; otherwise 1 precedes the value, so showOrder 3 writes 1 then
        // 3.
        if (showOrder == null) {
            dest.writeInt(0)
        } else {
            dest.writeInt(1)
            dest.writeInt(showOrder)
        }
        // An empty list writes 1 and then 0, so it reads back as an empty list, not null.
        if (applicationFeatureChurches != null) {
            // Presence flag, then the element count
            dest.writeInt(1)
            dest.writeInt(applicationFeatureChurches.size)
            for (church in applicationFeatureChurches) {
                church.writeToParcel(dest, i)
            }
            // Returning here skips the 0 flag that marks a null list.
            return
        }
        dest.writeInt(0)
    }


    public override fun describeContents(): Int {
        return 0
    }


    public override fun toString(): String {
        return "AccessData(name=$name, type=$type, showOrder=$showOrder, applicationFeatureChurches=$applicationFeatureChurches)"
    }

    public override fun equals(other: Any?): Boolean {
        if (this === other) {
            return true
        }
        if (other !is AccessData) {
            return false
        }
        if (name != other.name) {
            return false
        }
        if (type != other.type) {
            return false
        }
        if (showOrder != other.showOrder) {
            return false
        }
        if (applicationFeatureChurches != other.applicationFeatureChurches) {
            return false
        }
        return true
    }


    /**
     * Mixes the fields in the order equals checks them, with 31 as multiplier and 0 for null, so
     * equal objects hash alike.
     */
    public override fun hashCode(): Int {
        var result = name?.hashCode() ?: 0
        result = result * 31 + (type?.hashCode() ?: 0)
        result = result * 31 + (showOrder?.hashCode() ?: 0)
        result = result * 31 + (applicationFeatureChurches?.hashCode() ?: 0)
        return result
    }

    public companion object {
        @JvmField
        public val CREATOR: Parcelable.Creator<AccessData> = Creator()
    }
    public class Creator : Parcelable.Creator<AccessData> {

        public final override fun createFromParcel(parcel: Parcel): AccessData {
            val list: ArrayList<ApplicationFeatureChurch>?
            val name = parcel.readString()
            val type = parcel.readString()
            // Values are read in write order but passed by position into the constructor, which
            // takes showOrder first.
            val showOrder = if (parcel.readInt() == 0) null else parcel.readInt()
            if (parcel.readInt() != 0) {
                val size = parcel.readInt()
                val churches = ArrayList<ApplicationFeatureChurch>(size)
                var index = 0
                // Reads exactly size records; each CREATOR call consumes one church record from
                // the parcel.
                while (index != size) {
                    churches.add(ApplicationFeatureChurch.CREATOR.createFromParcel(parcel))
                    ++index
                }
                list = churches
            } else {
                list = null
            }
            return AccessData(showOrder, name, type, list)
        }


        public final override fun newArray(size: Int): Array<AccessData?> {
            return arrayOfNulls(size)
        }
    }
}
