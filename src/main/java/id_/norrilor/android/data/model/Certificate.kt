/*
 * Holds a certificate record parsed by Gson and passed between Android components as a Parcelable.
 * The parcel order is id, name, birthdate, certificateUrl, which differs from constructor order.
 * Reader and writer follow that parcel order, not the declaration.
 */
package id_.norrilor.android.data.model

import android.os.Parcel
import android.os.Parcelable
import com.google.gson.annotations.SerializedName
import java.util.Date

data class Certificate(
    @SerializedName(value = "id") val id: Int,
    @SerializedName(value = "name") val name: String,
    @SerializedName(value = "certificate_url") var certificateUrl: String?,
    @SerializedName(value = "birthdate") val birthdate: Date?
) : Parcelable {
    companion object {
        @JvmField
        val CREATOR = object : Parcelable.Creator<Certificate> {
            override fun createFromParcel(parcel: Parcel): Certificate {

                val id_ = parcel.readInt()
                val name_ = parcel.readString()
                // The Date goes through Java serialization, so this read must sit between the name
                // and the URL, as in writeToParcel.
                val brith_date = parcel.readSerializable() as Date?
                val cer_url = parcel.readString()
                return Certificate(
                    id = id_, name = name_!!,
                    certificateUrl = cer_url,
                    birthdate = brith_date
                )
            }

            override fun newArray(size: Int): Array<Certificate?> {
                return arrayOfNulls(size)
            }

        }
    }

    /**
     * With id 2, a name hash of 5 and both nullable fields null, the result is
     * ((2*31+5)*31+0)*31+0 = 64387. Null fields count as 0, and Int overflow simply wraps.
     */
    override fun hashCode(): Int {
        var result = (id * 31 + name.hashCode()) * 31
        result = (result + (birthdate?.hashCode() ?: 0)) * 31
        return result + (certificateUrl?.hashCode() ?: 0)
    }

    override fun toString(): String {
        return "Certificate(id=$id, name=$name, birthdate=$birthdate, certificateUrl=$certificateUrl)"
    }

    override fun describeContents(): Int {
        return 0
    }

    override fun writeToParcel(dest: Parcel, flags: Int) {
        dest.writeInt(id)
        dest.writeString(name)
        // writeSerializable stores the Date object, or a null marker when birthdate is null.
        dest.writeSerializable(birthdate)
        dest.writeString(certificateUrl)

    }
}
