package id_.norrilor.android.data.model

import android.os.Parcel
import android.os.Parcelable
import com.google.gson.annotations.SerializedName

/**
 * A kind of appointment a leader can set (e.g. a visit or a meeting).
 * Parcel layout: the fields in order, each written with writeValue.
 */
data class AppointmentType(
    @SerializedName("id") val id: Int? = null,
    @SerializedName("name") val name: String? = null
) : Parcelable {

    override fun describeContents(): Int = 0

    override fun writeToParcel(dest: Parcel, flags: Int) {
        dest.writeValue(id)
        dest.writeValue(name)
    }

    companion object CREATOR : Parcelable.Creator<AppointmentType> {
        private val LOADER = AppointmentType::class.java.classLoader

        override fun createFromParcel(parcel: Parcel): AppointmentType = AppointmentType(
            parcel.readValue(LOADER) as Int?,
            parcel.readValue(LOADER) as String?
        )

        override fun newArray(size: Int): Array<AppointmentType?> = arrayOfNulls(size)
    }
}
