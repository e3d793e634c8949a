/*
 * Holds a campus parsed from JSON by Gson and carries it as a Parcelable; the private constructor
 * reads back id, name and building name in the same order writeToParcel emits them.
 */
package id_.norrilor.android.data.model

import android.os.Parcel
import android.os.Parcelable
import com.google.gson.annotations.SerializedName

data class ProgramCampus(
    @SerializedName("id")
    val id: Int? = null,

    @SerializedName("name")
    val name: String? = null,

    @SerializedName("buildingname")
    val buildingName: String? = null

): Parcelable {
    private constructor(parcel: Parcel) : this(
        if (parcel.readInt() == 0) null else parcel.readInt(),
        parcel.readString(),
        parcel.readString()
    )

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        // A null id is written as a lone 0 and a present id as 1 followed by the value, so id 12
        // becomes 1, 12; the reader checks the flag before reading a second int.
        if(id == null){
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            parcel.writeInt(id)
        }
        parcel.writeString(name)
        parcel.writeString(buildingName)
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object CREATOR : Parcelable.Creator<ProgramCampus> {
        override fun createFromParcel(parcel: Parcel): ProgramCampus {
            return ProgramCampus(parcel)
        }

        override fun newArray(size: Int): Array<ProgramCampus?> {
            return arrayOfNulls(size)
        }
    }
}
