/*
 * Carries a meeting-preference option's id and name, parceled in the same flag-then-value layout
 * as the meeting-frequency model.
 */
package app.model

import android.os.Parcel
import android.os.Parcelable
import com.google.gson.annotations.SerializedName

data class SmallGroupMeetingPreference(

    @SerializedName("id")
    val id : Int? = null,

    @SerializedName("name")
    val name : String? = null,

    ) : Parcelable {

    override fun describeContents(): Int {
        return 0
    }

    override fun writeToParcel(dest: Parcel, flags: Int) {
        // A null id becomes a lone 0 with no value after it, so the reader returns null without
        // taking a second int.
        if(id == null) dest.writeInt(0) else { dest.writeInt(1) ; dest.writeInt(id)}
        dest.writeString(name)
    }



    companion object CREATOR : Parcelable.Creator<SmallGroupMeetingPreference> {
        override fun createFromParcel(parcel: Parcel): SmallGroupMeetingPreference {
            return SmallGroupMeetingPreference(
                if(parcel.readInt() == 0) null else parcel.readInt(),
                parcel.readString()
            )
        }

        /**
         * Returns a null-filled array of the requested size, which the framework fills when it
         * reads arrays of this type.
         */
        override fun newArray(size: Int): Array<SmallGroupMeetingPreference?> {
            return arrayOfNulls(size)
        }
    }


}
