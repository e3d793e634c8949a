/*
 * Pairs an optional id with an optional nested CampusService, which Gson fills from JSON keys
 * through SerializedName and which is passed between Android components as a Parcelable. The
 * parcel layout is a flag-guarded id followed by a flag-guarded CampusService, and
 * createFromParcel consumes it in that same order.
 */
package id_.norrilor.android.data.model

import android.os.Parcel
import android.os.Parcelable
import com.google.gson.annotations.SerializedName

data class UserCampusService @JvmOverloads constructor(
    @SerializedName("id")
    var id: Int? = null,
    @SerializedName("campusservice")
    var campusService: CampusService? = null
) : Parcelable {

    override fun writeToParcel(dest: Parcel, flags: Int) {
        // A leading 0/1 flag marks whether the nullable value follows
        val id = this.id
        if (id == null) {
            dest.writeInt(0)
        } else {
            dest.writeInt(1)
            dest.writeInt(id)
        }
        val campusService = this.campusService
        if (campusService == null) {
            dest.writeInt(0)
        } else {
            dest.writeInt(1)
            // The nested object's fields land directly in this parcel after the flag, and
            // CampusService.CREATOR reads them back from the same spot.
            campusService.writeToParcel(dest, flags)
        }
    }

    override fun describeContents(): Int {
        return 0
    }


    companion object CREATOR : Parcelable.Creator<UserCampusService> {
        override fun createFromParcel(parcel: Parcel): UserCampusService {
            return UserCampusService(
                if (parcel.readInt() == 0) null else parcel.readInt(),
                if (parcel.readInt() != 0) CampusService.CREATOR.createFromParcel(parcel) else null
            )
        }

        override fun newArray(size: Int): Array<UserCampusService?> {
            return arrayOfNulls(size)
        }
    }

}
