/*
 * Holds an occupation record with id, company name, occupation field and type, filled from JSON by
 * Gson and passed through a Parcel. The nullable Int and both nullable objects are each written as
 * a 0 or 1 presence flag, with the value following a 1. The company name goes in as a plain
 * string, and the parcel constructor reads all four back in this same order.
 */
package id_.norrilor.android.data.model

import android.os.Parcel
import android.os.Parcelable
import com.google.gson.annotations.SerializedName

data class UserOccupation constructor(
    @SerializedName("id")
    var id: Int? = null,
    @SerializedName("companyname")
    var companyName: String? = "",
    @SerializedName("occupation")
    var occupation: OccupationField? = null,
    @SerializedName("occupationtype")
    var occupationType: OccupationType? = null
) : Parcelable {
    /** The occupation's field, as the own-profile screen reads it. */
    val occupationField: OccupationField? get() = occupation


    /**
     * The type's flag is tested as nonzero rather than zero, which means the same thing as the
     * other fields' checks.
     */
    constructor(parcel: Parcel) : this(
        parcel.readInt().let { if (it == 0) null else parcel.readInt() },
        parcel.readString(),
        parcel.readInt().let { if (it == 0) null else OccupationField(parcel) },
        parcel.readInt().let { if (it != 0) OccupationType(parcel) else null },
    )

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.apply {
            if (id == null) writeInt(0) else {
                writeInt(1)
                // The !! is needed because a mutable property cannot be smart-cast after its null
                // check. The same holds for the two objects below.
                writeInt(id!!)
            }
            writeString(companyName)
            if (occupation == null) writeInt(0) else {
                writeInt(1)
                occupation!!.writeToParcel(this, flags)
            }
            if (occupationType == null) writeInt(0) else {
                writeInt(1)
                occupationType!!.writeToParcel(this, flags)
            }
        }
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object CREATOR : Parcelable.Creator<UserOccupation> {
        override fun createFromParcel(parcel: Parcel): UserOccupation = UserOccupation(parcel)
        override fun newArray(size: Int): Array<UserOccupation?> = arrayOfNulls(size)
    }
}
