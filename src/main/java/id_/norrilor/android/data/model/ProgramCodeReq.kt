package id_.norrilor.android.data.model

import android.os.Parcel
import android.os.Parcelable
import com.google.gson.annotations.SerializedName

/**
 * The program code a course asks for as a prerequisite.
 * Parcel layout: the fields in order, each written with writeValue.
 */
data class ProgramCodeReq(
    @SerializedName("id") val id: Int? = null,
    @SerializedName("name") val name: String? = null
) : Parcelable {

    override fun describeContents(): Int = 0

    override fun writeToParcel(dest: Parcel, flags: Int) {
        dest.writeValue(id)
        dest.writeValue(name)
    }

    companion object CREATOR : Parcelable.Creator<ProgramCodeReq> {
        private val LOADER = ProgramCodeReq::class.java.classLoader

        override fun createFromParcel(parcel: Parcel): ProgramCodeReq = ProgramCodeReq(
            parcel.readValue(LOADER) as Int?,
            parcel.readValue(LOADER) as String?
        )

        override fun newArray(size: Int): Array<ProgramCodeReq?> = arrayOfNulls(size)
    }
}
