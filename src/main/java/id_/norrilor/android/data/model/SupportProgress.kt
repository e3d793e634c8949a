/*
 * Models one progress entry of a support request, filled from JSON by Gson and moved through an
 * Android Parcel. The writer and the CREATOR share one field order. The id, the admin flag and the
 * user get presence flags, the text fields go through plain strings, and the creation date uses
 * Java serialization.
 */
package id_.norrilor.android.data.model

import android.os.Parcel
import android.os.Parcelable
import app.model.SmallGroupUser
import com.google.gson.annotations.SerializedName
import java.util.Date

data class SupportProgress (
    @SerializedName("id")
    val id : Int?,
    @SerializedName("is_admin")
    val isAdmin : Boolean?,
    @SerializedName("status")
    val status : String?,
    @SerializedName("status_details")
    val statusDetails : String?,
    @SerializedName("remarks")
    val remarks : String?,
    @SerializedName("created_at")
    val createdAt : Date?,
    @SerializedName("user")
    val user : SmallGroupUser?
) : Parcelable {
    /**
     * No-argument constructor that leaves every field null.
     */
    constructor() : this(null, null,null, null, null, null, null)
    companion object CREATOR : Parcelable.Creator<SupportProgress> {
        override fun createFromParcel(parcel: Parcel): SupportProgress {
            return SupportProgress(
                if(parcel.readInt() == 0) null else parcel.readInt(),
                if(parcel.readInt() == 0) null else parcel.readInt() != 0,
                parcel.readString(),
                parcel.readString(),
                parcel.readString(),
                parcel.readSerializable() as Date?,
                if(parcel.readInt() == 0) null else SmallGroupUser.CREATOR.createFromParcel(parcel)
            )
        }

        override fun newArray(size: Int): Array<out SupportProgress?> {
            return arrayOfNulls(size)
        }
    }

    override fun describeContents(): Int {
        return 0
    }

    // Nullable values are preceded by a presence flag (0 = null, 1 = present)
    override fun writeToParcel(dest: Parcel, flags: Int) {
        if(id == null)dest.writeInt(0) else {dest.writeInt(1); dest.writeInt(id)}
        if(isAdmin == null)dest.writeInt(0) else {dest.writeInt(1); dest.writeInt(if(isAdmin)1 else 0)}
        dest.writeString(status)
        dest.writeString(statusDetails)
        dest.writeString(remarks)
        dest.writeSerializable(createdAt)
        // The user's bytes come from SmallGroupUser's own writeToParcel and are read by its
        // CREATOR, so those two must stay in step.
        if(user == null)dest.writeInt(0) else {dest.writeInt(1); user.writeToParcel(dest, flags)}
    }
}
