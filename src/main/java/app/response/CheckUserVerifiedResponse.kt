/*
 * Carries a user-verification reply that Gson fills through the SerializedName keys, and lets it
 * pass between Android components as a Parcelable. writeToParcel and
 * ParcelCreator.createFromParcel handle the seven fields in the same fixed order, so the two must
 * change together. Each nullable Boolean or Int is sent as a presence marker, which the reader
 * checks before it reads a value. The two strings rely on Parcel's own null handling. The platform
 * rebuilds the object through CREATOR.
 */
package app.response

import android.os.Parcel
import android.os.Parcelable
import app.parcel.ParcelBooleanWriter
import app.parcel.ParcelIntegerWriter
import com.google.gson.annotations.SerializedName

/**
 * Every field defaults to null, so a key missing from the JSON stays null rather than becoming
 * false or 0.
 */
data class CheckUserVerifiedResponse (

        @SerializedName("iscreatepin")
        val isCreatePin: Boolean? = null,

        @SerializedName("isrequirepin")
        val isRequirePin: Boolean? = null,

        @SerializedName("email")
        val email: String? = null,

        @SerializedName("isverifemail")
        val isVerifEmail: Boolean? = null,

        @SerializedName("regencycountry_id")
        val countryId: Int? = null,

        @SerializedName("phone")
        val phone: String? = null,

        @SerializedName("isverifphone")
        val isVerifPhone: Boolean? = null
) : Parcelable{

        override fun describeContents(): Int {
                return 0
        }

        override fun writeToParcel(dest: Parcel, flags: Int) {
                // A null value is written as a single 0, and createFromParcel reads nothing more
                // after it. So isCreatePin = null uses one int, while a set value must arrive as a
                // nonzero marker followed by the value.
                if (isCreatePin == null) {
                        dest.writeInt(0)
                } else {
                        ParcelBooleanWriter.write(dest,1, isCreatePin)
                }

                if (isRequirePin == null) {
                        dest.writeInt(0)
                } else {
                        ParcelBooleanWriter.write(dest,1, isRequirePin)
                }

                dest.writeString(email)

                if (isVerifEmail == null) {
                        dest.writeInt(0)
                } else {
                        ParcelBooleanWriter.write(dest,1, isVerifEmail)
                }

                // The Int field follows the same scheme: countryId = 42 must reach
                // createFromParcel as a nonzero marker followed by 42, which it returns unchanged.
                if (countryId == null) {
                        dest.writeInt(0)
                } else {
                        ParcelIntegerWriter.write(dest,1, countryId)
                }

                dest.writeString(phone)

                if (isVerifPhone == null) {
                        dest.writeInt(0)
                } else {
                        ParcelBooleanWriter.write(dest,1, isVerifPhone)
                }
        }

        class ParcelCreator : Parcelable.Creator<CheckUserVerifiedResponse> {
                override fun createFromParcel(parcel: Parcel): CheckUserVerifiedResponse {
                        return CheckUserVerifiedResponse(
                            isCreatePin = if (parcel.readInt() == 0) null else parcel.readInt() != 0,
                            isRequirePin = if (parcel.readInt() == 0) null else parcel.readInt() != 0,
                            email = parcel.readString(),
                            isVerifEmail = if (parcel.readInt() == 0) null else parcel.readInt() != 0,
                            countryId = if (parcel.readInt() == 0) null else parcel.readInt(),
                            phone = parcel.readString(),
                            isVerifPhone = if (parcel.readInt() == 0) null else parcel.readInt() != 0

                        )
                }

                override fun newArray(size: Int): Array<CheckUserVerifiedResponse?> {
                        return arrayOfNulls(size)
                }
        }

        companion object {
            @JvmField
            val CREATOR: Parcelable.Creator<CheckUserVerifiedResponse> = ParcelCreator()
        }
}
