/*
 * Holds one service entry with an optional nested NextGenCampus, decoded by Gson and passed
 * between components as a Parcelable. The parcel layout is the id flag and value, three strings,
 * then a campus flag followed by the campus's own inline layout, and createFromParcel reads them
 * back in the same order. The no-argument constructor yields an entry with all properties null.
 */
package id_.norrilor.android.data.model

import android.os.Parcel
import android.os.Parcelable
import com.google.gson.annotations.SerializedName

class NextGenCampusService(
    @SerializedName("id")
    val id: Int?,
    @SerializedName("servicetime")
    val serviceTime: String?,
    @SerializedName("serviceday")
    val serviceDay: String?,
    @SerializedName("name")
    val name: String?,
    @SerializedName("campus")
    val campus: NextGenCampus?
) : Parcelable {

    constructor() : this(null, null, null, null, null)

    override fun describeContents(): Int {
        return 0
    }

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        // An id of 5 writes [1,5]; a null id writes only [0].
        if (id != null) {
            parcel.writeInt(1)
            parcel.writeInt(id)
        } else
            parcel.writeInt(0)

        parcel.writeString(serviceTime)
        parcel.writeString(serviceDay)
        parcel.writeString(name)
        if (campus != null) {
            parcel.writeInt(1)
            // The campus's whole layout, including its service list, is embedded inline here, so
            // createFromParcel must pass the same parcel to NextGenCampus.createFromParcel at
            // exactly this position.
            campus.writeToParcel(parcel, flags)
        } else {
            parcel.writeInt(0)
        }
    }

    companion object CREATOR : Parcelable.Creator<NextGenCampusService> {
        override fun createFromParcel(parcel: Parcel): NextGenCampusService {
            val hasId = parcel.readInt() != 0
            val id: Int? = if (hasId) {
                parcel.readInt()
            } else {
                null
            }
            val serviceTime = parcel.readString()
            val serviceDay = parcel.readString()
            val name = parcel.readString()
            val hasCampus = parcel.readInt() != 0
            val campus: NextGenCampus? = if (hasCampus) {
                NextGenCampus.createFromParcel(parcel)
            } else {
                null
            }
            return NextGenCampusService(
                id,
                serviceTime,
                serviceDay,
                name,
                campus
            )
        }

        override fun newArray(size: Int): Array<NextGenCampusService?> {
            return arrayOfNulls(size)
        }
    }
}
