/*
 * Holds one spouse record that Gson fills from JSON through the SerializedName keys and that can
 * be passed between Android components as a Parcelable. writeToParcel writes the twelve fields in
 * constructor order, and the CREATOR companion reads them back in that same order, so the two
 * sides must always change together.
 */
package id_.norrilor.android.data.model

import android.os.Parcel
import android.os.Parcelable
import java.util.Date
import com.google.gson.annotations.SerializedName

data class Spouse constructor(
    @SerializedName("type") private val type: String = "",
    @SerializedName("family_info_id") private val familyInfoId: Int? = null,
    @SerializedName("user_id") private var id: String? = null,
    @SerializedName("profile_photo_url") private var profilePictureUrl: String? = "",
    @SerializedName("name") private var name: String? = "",
    @SerializedName("email") private var email: String? = "",
    @SerializedName("dob") private var dob: Date? = null,
    @SerializedName("gender") private var gender: String? = "",
    @SerializedName("wedding_date") private var weddingDate: Date? = null,
    @SerializedName("status") private var status: String? = "",
    @SerializedName("phone_number") private var phoneNumber: String? = "",
    @SerializedName("relationship") private var relationshipStatus: String? = ""
) : Parcelable {

    companion object CREATOR : Parcelable.Creator<Spouse> {

        /**
         * Kotlin evaluates arguments left to right, so each read lines up with the matching write
         * in writeToParcel. For the optional id, the marker is read first: the ints 1, 7 give 7,
         * while a lone 0 gives null and no further int is consumed.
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
        // Dates go through Java serialization, which is why createFromParcel casts the result of
        // readSerializable back to Date?.
        dest.writeSerializable(dob)
        dest.writeString(gender)
        dest.writeSerializable(weddingDate)
        dest.writeString(status)
        dest.writeString(phoneNumber)
        dest.writeString(relationshipStatus)
    }

}
