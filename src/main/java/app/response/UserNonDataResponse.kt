/*
 * Wraps a user id and a nested UserNonData from the "createdData" key, parsed by Gson and passed
 * between Android components as a Parcelable. Fields are written and read in constructor order,
 * each behind a presence int. The nested object hands its bytes to UserNonData's writeToParcel and
 * CREATOR, so the two classes' parcel layouts chain together.
 */
package app.response

import android.os.Parcel
import android.os.Parcelable
import com.google.gson.annotations.SerializedName

data class UserNonDataResponse(
    @SerializedName("iscreatepin") private val isCreatePin: Boolean? = null,
    @SerializedName("isrequirepin") private val isRequirePin: Boolean? = null,
    @SerializedName("user_id") val userId: Int? = null,
    @SerializedName("createdData") private val createdData: UserNonData? = null
) : Parcelable {
    // Each nullable value is preceded by a presence flag (0 = null, 1 = present)
    constructor(parcel: Parcel) : this(
        if (parcel.readInt() == 0) null else parcel.readInt() != 0,
        if (parcel.readInt() == 0) null else parcel.readInt() != 0,
        if (parcel.readInt() == 0) null else parcel.readInt(),
        if (parcel.readInt() != 0) UserNonData.CREATOR.createFromParcel(parcel) else null
    )

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        if (isCreatePin == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            parcel.writeInt(if (isCreatePin) 1 else 0)
        }
        if (isRequirePin == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            parcel.writeInt(if (isRequirePin) 1 else 0)
        }
        // A null id writes only 0, while id 42 writes 1 then 42. This keeps a null id distinct
        // from an id of 0.
        if (userId == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            parcel.writeInt(userId)
        }
        // This must stay last to match the constructor, which reads the nested object after the
        // id.
        if (createdData == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            createdData.writeToParcel(parcel, flags)
        }
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object CREATOR : Parcelable.Creator<UserNonDataResponse> {
        override fun createFromParcel(parcel: Parcel): UserNonDataResponse {
            return UserNonDataResponse(parcel)
        }

        override fun newArray(size: Int): Array<UserNonDataResponse?> {
            return arrayOfNulls(size)
        }
    }
}
