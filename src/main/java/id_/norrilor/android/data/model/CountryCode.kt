/*
 * Describes a country by id, name, ISO codes and phone code, read by Gson and passed between
 * components as a Parcelable. All fields are non-null, so the parcel holds them in declaration
 * order with no presence flags.
 */
package id_.norrilor.android.data.model

import android.os.Parcel
import android.os.Parcelable
import com.google.gson.annotations.SerializedName

data class CountryCode(
    @SerializedName("id") val id: Int,
    @SerializedName("name") val name: String,
    @SerializedName("iso2") private val iso2: String,
    @SerializedName("iso3") private val iso3: String,
    @SerializedName("phonecode") private val phoneCode: Int
) : Parcelable {
    constructor(parcel: Parcel) : this(
        parcel.readInt(),
        parcel.readString()!!,
        parcel.readString()!!,
        parcel.readString()!!,
        parcel.readInt()
    ) {
    }

    /**
     * The order here (id, name, iso2, iso3, phoneCode) must match the reads in the parcel
     * constructor.
     */
    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeInt(id)
        parcel.writeString(name)
        parcel.writeString(iso2)
        parcel.writeString(iso3)
        parcel.writeInt(phoneCode)
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object CREATOR : Parcelable.Creator<CountryCode> {
        override fun createFromParcel(parcel: Parcel): CountryCode {
            return CountryCode(parcel)
        }

        override fun newArray(size: Int): Array<CountryCode?> {
            return arrayOfNulls(size)
        }
    }
}
