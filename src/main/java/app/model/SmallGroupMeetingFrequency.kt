/*
 * Carries a meeting-frequency option's id and name. It flattens them to a Parcel as an id flag,
 * the id only when present, and then the name.
 */
package app.model

import android.os.Parcel
import android.os.Parcelable
import com.google.gson.annotations.SerializedName

data class SmallGroupMeetingFrequency(

    @SerializedName("id")
    val id : Int? = null,

    @SerializedName("name")
    val name : String? = null,

) : Parcelable {

    override fun describeContents(): Int {
        return 0
    }

    override fun writeToParcel(dest: Parcel, flags: Int) {
       if(id == null) dest.writeInt(0) else { dest.writeInt(1) ; dest.writeInt(id)}
        dest.writeString(name)
    }

    companion object CREATOR : Parcelable.Creator<SmallGroupMeetingFrequency> {
        override fun createFromParcel(parcel: Parcel): SmallGroupMeetingFrequency {

            // Arguments are read left to right, matching writeToParcel: the flag, the id only when
            // the flag is nonzero, then the name.
            return SmallGroupMeetingFrequency(
                if(parcel.readInt() == 0) null else parcel.readInt(),
                parcel.readString()
            )
        }

        override fun newArray(size: Int): Array<SmallGroupMeetingFrequency?> {
            return arrayOfNulls(size)
        }
    }
}
