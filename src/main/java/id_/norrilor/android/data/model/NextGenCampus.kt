/*
 * Describes a campus decoded by Gson and parceled field by field: the id behind a presence flag,
 * four strings with Parcel's own null encoding, then an optional list of CampusService entries.
 * The no-argument constructor yields a campus with every property null. writeToParcel and
 * CREATOR.createFromParcel must keep the same order and flag layout, because the reader has no
 * other way to find field boundaries. Unlike the appointment classes it does not override equals
 * or hashCode, so two campuses are equal only when they are the same instance.
 */
package id_.norrilor.android.data.model

import android.os.Parcel
import android.os.Parcelable
import com.google.gson.annotations.SerializedName
import java.util.ArrayList

class NextGenCampus(
    @SerializedName("id")
    private val id: Int?,
    @SerializedName("name")
    val name: String?,
    @SerializedName("shortname")
    val shortName: String?,
    @SerializedName("buildingname")
    private val buildingName: String?,
    @SerializedName("address")
    val address: String?,
    @SerializedName("campusservices")
    private val campusServices: ArrayList<CampusService>?
) : Parcelable {

    constructor() : this(null, null, null, null, null, null)

    override fun describeContents(): Int = 0

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        if (id != null) {
            parcel.writeInt(1)
            parcel.writeInt(id)
        } else {
            parcel.writeInt(0)
        }
        parcel.writeString(name)
        parcel.writeString(shortName)
        parcel.writeString(buildingName)
        parcel.writeString(address)
        // Three services write [1,3,s1,s2,s3], an empty list writes [1,0] and reads back empty,
        // and null writes only [0].
        if (campusServices != null) {
            parcel.writeInt(1)
            parcel.writeInt(campusServices.size)
            campusServices.forEach {
                it.writeToParcel(parcel, flags)
            }
        } else {
            parcel.writeInt(0)
        }
    }

    companion object CREATOR : Parcelable.Creator<NextGenCampus> {
        override fun createFromParcel(parcel: Parcel): NextGenCampus {
            val hasId = parcel.readInt() != 0
            val id: Int? = if (hasId) {
                parcel.readInt()
            } else {
                null
            }
            val name = parcel.readString()
            val shortName = parcel.readString()
            val buildingName = parcel.readString()
            val address = parcel.readString()
            val campusServicesExist = parcel.readInt() != 0
            val campusServices: ArrayList<CampusService>? = if (campusServicesExist) {
                val length = parcel.readInt()
                // Reads exactly the stored count of elements with CampusService's creator,
                // matching the element writes in writeToParcel.
                ArrayList<CampusService>(length).apply {
                    repeat(length) {
                        add(CampusService.CREATOR.createFromParcel(parcel))
                    }
                }
            } else
                null
            return NextGenCampus(
                id, name, shortName, buildingName, address, campusServices
            )
        }

        override fun newArray(size: Int): Array<NextGenCampus?> = arrayOfNulls(size)
    }
}
