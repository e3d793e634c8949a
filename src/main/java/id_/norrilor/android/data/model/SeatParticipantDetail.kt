/*
 * Holds one person in a seat booking: a user or family-child id, name, email and phone, volunteer
 * and with-seat flags, and an optional Seat. Both Gson, via the SerializedName keys, and Android
 * Parcels can carry it. SeatParticipant writes a list of these, and each one nests its Seat's
 * parcel data after its own fields. writeToParcel and Creator must keep one layout: four
 * presence-flagged values, three strings, then a presence flag and the Seat.
 */
package id_.norrilor.android.data.model

import android.os.Parcel
import android.os.Parcelable
import com.google.gson.annotations.SerializedName

data class SeatParticipantDetail (
    @SerializedName("with_seat")
    var withSeat: Boolean? = null,
    @SerializedName("as_volunteer")
    var asVolunteer: Boolean? = null,
    @SerializedName("user_id")
    var userId: Int? = null,
    @SerializedName("userfamilychild_id")
    var userFamilyChildId: Int? = null,
    @SerializedName("name")
    var name: String? = null,
    @SerializedName("email")
    var email: String? = null,
    @SerializedName("phone")
    var phone: String? = null,
    @SerializedName("seat")
    var seat: Seat? = null
) : Parcelable {
    /**
     * The invoke overload takes no seat, so objects made through it have seat null until the
     * property is assigned.
     */
    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<SeatParticipantDetail> = Creator()

        /** The constructor with asVolunteer under the name the seating screen gives it. */
        operator fun invoke(
            withSeat: Boolean? = null,
            isVolunteer: Boolean? = null,
            userId: Int? = null,
            userFamilyChildId: Int? = null,
            name: String? = null,
            email: String? = null,
            phone: String? = null
        ): SeatParticipantDetail = SeatParticipantDetail(withSeat = withSeat, asVolunteer = isVolunteer, userId = userId, userFamilyChildId = userFamilyChildId, name = name, email = email, phone = phone)
    }

    class Creator : Parcelable.Creator<SeatParticipantDetail> {
        override fun createFromParcel(parcel: Parcel): SeatParticipantDetail {
            // Values are read left to right in constructor order. The seat flag is tested with !=
            // 0, which means the same as the == 0 checks above. Seat.CREATOR then consumes the
            // Seat's label and its four flagged values.
            return SeatParticipantDetail(
                if (parcel.readInt() == 0) null else parcel.readInt() != 0,
                if (parcel.readInt() == 0) null else parcel.readInt() != 0,
                if (parcel.readInt() == 0) null else parcel.readInt(),
                if (parcel.readInt() == 0) null else parcel.readInt(),
                parcel.readString(),
                parcel.readString(),
                parcel.readString(),
                if (parcel.readInt() != 0) Seat.CREATOR.createFromParcel(parcel) else null
            )
        }

        override fun newArray(size: Int): Array<SeatParticipantDetail?> {
            return arrayOfNulls(size)
        }
    }

    override fun describeContents(): Int {
        return 0
    }

    override fun writeToParcel(dest: Parcel, flags: Int) {
        dest.run {
            // Each var is copied to a local so the null check smart-casts it, then written as a
            // presence flag plus value. For example, userId 42 writes 1,42, and null writes only
            // 0.
            val withSeat = this@SeatParticipantDetail.withSeat
            if (withSeat == null) {
                dest.writeInt(0)
            } else {
                dest.writeInt(1)
                writeInt(if (withSeat) 1 else 0)
            }
            val asVolunteer = this@SeatParticipantDetail.asVolunteer
            if (asVolunteer == null) {
                dest.writeInt(0)
            } else {
                dest.writeInt(1)
                writeInt(if (asVolunteer) 1 else 0)
            }
            val userId = this@SeatParticipantDetail.userId
            if (userId == null) {
                dest.writeInt(0)
            } else {
                dest.writeInt(1)
                writeInt(userId)
            }
            val userFamilyChildId = this@SeatParticipantDetail.userFamilyChildId
            if (userFamilyChildId == null) {
                dest.writeInt(0)
            } else {
                dest.writeInt(1)
                writeInt(userFamilyChildId)
            }
            // Strings go without a presence flag because Parcel.writeString records null itself
            // and readString returns it as null.
            writeString(name)
            writeString(email)
            writeString(phone)
            val seat = this@SeatParticipantDetail.seat
            if (seat == null) {
                dest.writeInt(0)
            } else {
                dest.writeInt(1)
                seat.writeToParcel(dest, flags)
            }
        }
    }
}
