/*
 * Maps an attendee from JSON through Gson and parcels it by hand. writeToParcel writes the five
 * properties with writeValue in declaration order. CREATOR reads them back in that same order, so
 * adding or moving a property means changing both lists together.
 */
package id_.norrilor.android.data.model

import android.os.Parcel
import android.os.Parcelable
import app.model.SmallGroupMember
import app.model.SmallGroupUser
import com.google.gson.annotations.SerializedName

/**
 * One person on an appointment's attendance list: a small group member, a user, or only a name.
 * Parcel layout: the fields in order, each written with writeValue.
 */
data class AppointmentAttendee(
    @SerializedName("id") val id: Int? = null,
    @SerializedName("name") val name: String? = null,
    @SerializedName("status") val status: String? = null,
    @SerializedName("user") val user: SmallGroupUser? = null,
    @SerializedName("smallgroupmember") val smallGroupMember: SmallGroupMember? = null
) : Parcelable {

    override fun describeContents(): Int = 0

    override fun writeToParcel(dest: Parcel, flags: Int) {
        dest.writeValue(id)
        dest.writeValue(name)
        dest.writeValue(status)
        dest.writeValue(user)
        dest.writeValue(smallGroupMember)
    }

    /**
     * A companion object named CREATOR compiles to the static CREATOR field that the Parcelable
     * framework looks up by reflection.
     */
    companion object CREATOR : Parcelable.Creator<AppointmentAttendee> {
        /**
         * Passed to readValue so the app's own classes among the values, such as SmallGroupUser,
         * can be resolved.
         */
        private val LOADER = AppointmentAttendee::class.java.classLoader

        /**
         * Each cast matches the writeValue at the same position; a read out of step with
         * writeToParcel gives a ClassCastException or a value in the wrong property.
         */
        override fun createFromParcel(parcel: Parcel): AppointmentAttendee = AppointmentAttendee(
            parcel.readValue(LOADER) as Int?,
            parcel.readValue(LOADER) as String?,
            parcel.readValue(LOADER) as String?,
            parcel.readValue(LOADER) as SmallGroupUser?,
            parcel.readValue(LOADER) as SmallGroupMember?
        )

        override fun newArray(size: Int): Array<AppointmentAttendee?> = arrayOfNulls(size)
    }
}
