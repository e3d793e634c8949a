package id_.norrilor.android.data.model

import android.os.Parcel
import android.os.Parcelable
import java.util.Date
import w6.b_2

data class Spouse constructor(
    @b_2("type") private val type: String = "",
    @b_2("family_info_id") private val familyInfoId: Int? = null,
    @b_2("user_id") private var id: String? = null,
    @b_2("profile_photo_url") private var profilePictureUrl: String? = "",
    @b_2("name") private var name: String? = "",
    @b_2("email") private var email: String? = "",
    @b_2("dob") private var dob: Date? = null,
    @b_2("gender") private var gender: String? = "",
    @b_2("wedding_date") private var weddingDate: Date? = null,
    @b_2("status") private var status: String? = "",
    @b_2("phone_number") private var phoneNumber: String? = "",
    @b_2("relationship") private var relationshipStatus: String? = ""
) : Parcelable {

    companion object CREATOR : Parcelable.Creator<Spouse> {

        /**
         * Fields are read in exactly the order writeToParcel writes them; moving one on either
         * side shifts every later field.
         */
        override fun createFromParcel(parcel: Parcel) = Spouse(
            parcel.readString()!!,
            if (parcel.readInt() == 0) null else parcel.readInt(),
            parcel.readString(),
            parcel.readString(),
            parcel.readString(),
            parcel.readString(),
            parcel.readSerializable() as Date?,
            parcel.readString(),
            parcel.readSerializable() as Date?,
            parcel.readString(),
            parcel.readString(),
            parcel.readString()
        )

        override fun newArray(size: Int): Array<Spouse?> = arrayOfNulls(size)

    }

    override fun describeContents(): Int = 0

    override fun writeToParcel(dest: Parcel, flags: Int) {
        dest.writeString(type)
        // 0 marks a missing value, otherwise 1 followed by the value
        if (familyInfoId == null) dest.writeInt(0)
        else {
            dest.writeInt(1)
            dest.writeInt(familyInfoId)
        }

        dest.writeString(id)
        dest.writeString(profilePictureUrl)
        dest.writeString(name)
        dest.writeString(email)
        dest.writeSerializable(dob)
        dest.writeString(gender)
        dest.writeSerializable(weddingDate)
        dest.writeString(status)
        dest.writeString(phoneNumber)
        dest.writeString(relationshipStatus)
    }

}
