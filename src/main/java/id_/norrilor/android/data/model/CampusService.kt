/*
 * Describes one campus service with an optional day, an optional time and an optional parent
 * Campus. Gson maps it from JSON and it travels between Android components as a Parcelable. Its
 * parcel layout is written and read in the same order: id, campus, serviceTime, serviceDay.
 */
package id_.norrilor.android.data.model

import android.os.Parcel
import android.os.Parcelable
import com.google.gson.annotations.SerializedName

data class CampusService(
    @SerializedName(value = "id") val id: Int? = null,
    @SerializedName(value = "campus") val campus: Campus? = null,
    @SerializedName(value = "servicetime") val serviceTime: String? = null,
    @SerializedName(value = "serviceday") val serviceDay: String? = null
) : Parcelable {
    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<CampusService> = object : Parcelable.Creator<CampusService> {
            override fun createFromParcel(parcel: Parcel): CampusService {
                val id_ = if (parcel.readInt() == 0) null else parcel.readInt()
                // A flag of 1 means a full Campus layout follows right here, read by Campus's own
                // creator.
                val campus_ = if (parcel.readInt() == 0) null else Campus.CREATOR.createFromParcel(parcel)
                val serviceTime_ = parcel.readString()
                val serviceDay_ = parcel.readString()

                return CampusService(id = id_, campus = campus_, serviceTime = serviceTime_, serviceDay = serviceDay_)
            }

            override fun newArray(size: Int): Array<CampusService?> {
                return arrayOfNulls(size)
            }
        }
    }

    override fun describeContents(): Int {
        return 0
    }

    override fun writeToParcel(dest: Parcel, flags: Int) {
        if (id == null) dest.writeInt(0) else {
            dest.writeInt(1)
            dest.writeInt(id)
        }
        // The campus is written inline through Campus.writeToParcel, which also writes that
        // campus's service list. The parcel therefore holds the whole nested object graph.
        if (campus == null) dest.writeInt(0) else {
            dest.writeInt(1)
            campus.writeToParcel(dest, flags)
        }
        dest.writeString(serviceTime)
        dest.writeString(serviceDay)
    }
}
