/*
 * Holds one program assignment: ids, contact details and birthdates for up to two participants,
 * two flags, four status strings, and optional nested program and user objects. Gson fills it from
 * JSON using the SerializedName keys, and Parcelable lets it be passed between Android components.
 * writeToParcel writes the fields in constructor order, and createFromParcel reads them back in
 * that same order, so any change to one must be matched in the other. Nullable ints, booleans and
 * nested objects are preceded by a presence flag, while strings and dates rely on the Parcel's own
 * null support.
 */
package id_.norrilor.android.data.model

import android.os.Parcel
import android.os.Parcelable
import app.model.SmallGroupUser
import java.util.Date
import com.google.gson.annotations.SerializedName

/**
 * Every property is nullable and defaults to null, so ProgramAssignment() with no arguments is
 * valid and callers must null-check each field they read.
 */
data class ProgramAssignment(
    @SerializedName("id")
    val id: Int? = null,
    @SerializedName("user_id")
    val userId: Int? = null,
    @SerializedName("username")
    val userName: String? = null,
    @SerializedName("userphone")
    val userPhone: String? = null,
    @SerializedName("usergender")
    val userGender: String? = null,
    @SerializedName("useremail")
    val userEmail: String? = null,
    @SerializedName("userbirthdate")
    val userBirthdate: Date? = null,
    @SerializedName("user2_id")
    val user2Id: Int? = null,
    @SerializedName("user2name")
    val user2Name: String? = null,
    @SerializedName("user2phone")
    val user2Phone: String? = null,
    @SerializedName("user2gender")
    val user2Gender: String? = null,
    @SerializedName("user2email")
    val user2Email: String? = null,
    @SerializedName("user2birthdate")
    val user2Birthdate: Date? = null,
    @SerializedName("isonthespot")
    val isOnTheSpot: Boolean? = null,
    @SerializedName("iscancelledsoon")
    val isCancelledSoon: Boolean? = null,
    @SerializedName("status")
    val status: String? = null,
    @SerializedName("statuspass")
    val statusPass: String? = null,
    @SerializedName("statuspayment")
    val statusPayment: String? = null,
    @SerializedName("assignmentstatus")
    val assignmentStatus: String? = null,
    @SerializedName("program")
    val program: Course? = null,
    @SerializedName("user")
    val user: SmallGroupUser? = null,
    @SerializedName("user2")
    val user2: SmallGroupUser? = null,
) : Parcelable {
    /** The first participant's stored name (server field username), read when user is null, as user2Name is for user2. */
    val user1Name: String? get() = userName


    // Nullable values are written with a leading presence flag (0 = null, 1 = present).
    override fun writeToParcel(dest: Parcel, flags: Int) {
        // For example, id = 42 writes 1 then 42, but a null id writes only 0, so the reader takes
        // one int instead of two.
        if (id == null) {
            dest.writeInt(0)
        } else {
            dest.writeInt(1)
            dest.writeInt(id)
        }
        if (userId == null) {
            dest.writeInt(0)
        } else {
            dest.writeInt(1)
            dest.writeInt(userId)
        }
        dest.writeString(userName)
        dest.writeString(userPhone)
        dest.writeString(userGender)
        dest.writeString(userEmail)
        // The Date is written with Java serialization, and createFromParcel casts it back with
        // readSerializable, so a null date comes back as null.
        dest.writeSerializable(userBirthdate)
        if (user2Id == null) {
            dest.writeInt(0)
        } else {
            dest.writeInt(1)
            dest.writeInt(user2Id)
        }
        dest.writeString(user2Name)
        dest.writeString(user2Phone)
        dest.writeString(user2Gender)
        dest.writeString(user2Email)
        dest.writeSerializable(user2Birthdate)
        // A Boolean takes two ints: the presence flag, then 1 for true or 0 for false. For
        // example, false is written as 1, 0, and the reader turns any non-zero second int into
        // true.
        if (isOnTheSpot == null) {
            dest.writeInt(0)
        } else {
            dest.writeInt(1)
            dest.writeInt(if (isOnTheSpot) 1 else 0)
        }
        if (isCancelledSoon == null) {
            dest.writeInt(0)
        } else {
            dest.writeInt(1)
            dest.writeInt(if (isCancelledSoon) 1 else 0)
        }
        dest.writeString(status)
        dest.writeString(statusPass)
        dest.writeString(statusPayment)
        dest.writeString(assignmentStatus)
        // The nested object's own writeToParcel writes it inline after the flag. The reader must
        // call the matching CREATOR at this exact point, or every later field is read from the
        // wrong position.
        if (program == null) {
            dest.writeInt(0)
        } else {
            dest.writeInt(1)
            program.writeToParcel(dest, flags)
        }
        if (user == null) {
            dest.writeInt(0)
        } else {
            dest.writeInt(1)
            user.writeToParcel(dest, flags)
        }
        if (user2 == null) {
            dest.writeInt(0)
        } else {
            dest.writeInt(1)
            user2.writeToParcel(dest, flags)
        }
    }

    // Returns 0, meaning the parcel carries no special contents such as file descriptors.
    override fun describeContents(): Int {
        return 0
    }

    companion object CREATOR : Parcelable.Creator<ProgramAssignment> {
        /**
         * The arguments are read by position in constructor order, mirroring writeToParcel. Each
         * flag-then-value pair depends on Kotlin evaluating arguments left to right, so the flag
         * int is always consumed before its value.
         */
        override fun createFromParcel(parcel: Parcel): ProgramAssignment {
            return ProgramAssignment(
                if (parcel.readInt() == 0) null else parcel.readInt(),
                if (parcel.readInt() == 0) null else parcel.readInt(),
                parcel.readString(),
                parcel.readString(),
                parcel.readString(),
                parcel.readString(),
                parcel.readSerializable() as Date?,
                if (parcel.readInt() == 0) null else parcel.readInt(),
                parcel.readString(),
                parcel.readString(),
                parcel.readString(),
                parcel.readString(),
                parcel.readSerializable() as Date?,
                if (parcel.readInt() == 0) null else parcel.readInt() != 0,
                if (parcel.readInt() == 0) null else parcel.readInt() != 0,
                parcel.readString(),
                parcel.readString(),
                parcel.readString(),
                parcel.readString(),
                if (parcel.readInt() == 0) null else Course.CREATOR.createFromParcel(parcel),
                if (parcel.readInt() == 0) null else SmallGroupUser.CREATOR.createFromParcel(parcel),
                if (parcel.readInt() == 0) null else SmallGroupUser.CREATOR.createFromParcel(parcel)
            )
        }

        /**
         * Gives the Parcelable framework an array of the requested size, filled with nulls, for
         * when arrays of this type are unparcelled.
         */
        override fun newArray(size: Int): Array<ProgramAssignment?> {
            return arrayOfNulls(size)
        }
    }
}
