/*
 * Carries one next-gen transition record that Gson reads from JSON, and passes it between Android
 * components as a Parcelable. writeToParcel and the Parcel constructor must visit the seventeen
 * fields in the same order. Nullable ints, the Boolean and the three nested models each get a
 * leading 0/1 flag, while strings and dates rely on Parcel's own null handling. CREATOR rebuilds
 * instances through that constructor, and equals, hashCode and toString all cover the same fields,
 * private ones included.
 */
package id_.norrilor.android.data.model

import android.os.Parcel
import android.os.Parcelable
import com.google.gson.annotations.SerializedName
import java.util.Date

/**
 * Only id, parentPhone, user, userFamilyChild and nextGenSmallGroupMember are public; the rest are
 * private, so outside code reaches them only through equals, hashCode, toString or a parcel.
 */
class NextGenTransition(
    @SerializedName("id") val id: Int? = null,
    @SerializedName("user_id") private val userId: Int? = null,
    @SerializedName("userfamilychild_id") private val childId: Int? = null,
    @SerializedName("isassistant") private val isAssistant: Boolean? = null,
    @SerializedName("name") private val name: String? = null,
    @SerializedName("birthdate") private val birthdate: String? = null,
    @SerializedName("gender") private val gender: String? = null,
    @SerializedName("parentphone") val parentPhone: String? = null,
    @SerializedName("status") private val status: String? = null,
    @SerializedName("type") private val type: String? = null,
    @SerializedName("reason") private val reason: String? = null,
    @SerializedName("delete_reason") private val deleteReason: String? = null,
    @SerializedName("pendingvalid_to") private val pendingValidTo: Date? = null,
    @SerializedName("created_at") private val createdAt: Date? = null,
    @SerializedName("user") val user: User? = null,
    @SerializedName("userfamilychild") val userFamilyChild: UserFamilyChild? = null,
    @SerializedName("nextgensmallgroupmember") val nextGenSmallGroupMember: NextGenMember? = null
) : Parcelable {
    /**
     * Returning 0 declares no special contents, such as file descriptors, among the written
     * values.
     */
    override fun describeContents(): Int {
        return 0
    }

    // Nullable values are prefixed with a presence flag (0 = null, 1 = present).
    override fun writeToParcel(dest: Parcel, flags: Int) {
        // For id = 7 this writes the two ints 1 then 7, and for null only 0, so the reader has to
        // check the flag before it reads a value.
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
        if (childId == null) {
            dest.writeInt(0)
        } else {
            dest.writeInt(1)
            dest.writeInt(childId)
        }
        // The Boolean is stored as an int after its flag: true is written as 1 then 1, false as 1
        // then 0, and null as a lone 0.
        if (isAssistant == null) {
            dest.writeInt(0)
        } else {
            dest.writeInt(1)
            dest.writeInt(if (isAssistant) 1 else 0)
        }
        // writeString accepts null by itself, so the eight strings need no flag, and readString
        // gives null back for them.
        dest.writeString(name)
        dest.writeString(birthdate)
        dest.writeString(gender)
        dest.writeString(parentPhone)
        dest.writeString(status)
        dest.writeString(type)
        dest.writeString(reason)
        dest.writeString(deleteReason)
        // Dates go through Java serialization; writeSerializable accepts null, and the reader
        // casts the result back to Date?.
        dest.writeSerializable(pendingValidTo)
        dest.writeSerializable(createdAt)
        // Each nested model is written inline into the same parcel after its flag. Reading works
        // only if that model's CREATOR consumes exactly what its writeToParcel wrote; otherwise
        // every later field is read from the wrong position.
        if (user == null) {
            dest.writeInt(0)
        } else {
            dest.writeInt(1)
            user.writeToParcel(dest, flags)
        }
        if (userFamilyChild == null) {
            dest.writeInt(0)
        } else {
            dest.writeInt(1)
            userFamilyChild.writeToParcel(dest, flags)
        }
        if (nextGenSmallGroupMember == null) {
            dest.writeInt(0)
        } else {
            dest.writeInt(1)
            nextGenSmallGroupMember.writeToParcel(dest, flags)
        }
    }

    /**
     * Arguments are evaluated left to right, so each flag readInt is consumed right before the
     * value it guards. The sequence mirrors writeToParcel field for field, and reordering either
     * side shifts every later read.
     */
    constructor(parcel: Parcel) : this(
        if (parcel.readInt() == 0) null else parcel.readInt(),
        if (parcel.readInt() == 0) null else parcel.readInt(),
        if (parcel.readInt() == 0) null else parcel.readInt(),
        if (parcel.readInt() == 0) null else parcel.readInt() != 0,
        parcel.readString(),
        parcel.readString(),
        parcel.readString(),
        parcel.readString(),
        parcel.readString(),
        parcel.readString(),
        parcel.readString(),
        parcel.readString(),
        parcel.readSerializable() as Date?,
        parcel.readSerializable() as Date?,
        if (parcel.readInt() == 0) null else User.CREATOR.createFromParcel(parcel),
        if (parcel.readInt() == 0) null else UserFamilyChild.CREATOR.createFromParcel(parcel),
        if (parcel.readInt() != 0) NextGenMember.CREATOR.createFromParcel(parcel) else null
    )

    /**
     * Compares all seventeen fields, including the private ones, because Kotlin lets a class read
     * another instance's private members. Nested models compare through their own equals.
     */
    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is NextGenTransition) return false

        if (id != other.id) return false
        if (userId != other.userId) return false
        if (childId != other.childId) return false
        if (isAssistant != other.isAssistant) return false
        if (name != other.name) return false
        if (birthdate != other.birthdate) return false
        if (gender != other.gender) return false
        if (parentPhone != other.parentPhone) return false
        if (status != other.status) return false
        if (type != other.type) return false
        if (reason != other.reason) return false
        if (deleteReason != other.deleteReason) return false
        if (pendingValidTo != other.pendingValidTo) return false
        if (createdAt != other.createdAt) return false
        if (user != other.user) return false
        if (userFamilyChild != other.userFamilyChild) return false
        if (nextGenSmallGroupMember != other.nextGenSmallGroupMember) return false

        return true
    }

    /**
     * Folds the same fields as equals with the 31 multiplier, counting null as 0, so equal objects
     * give equal hashes. If only id is set, the result is id's hash multiplied by 31 sixteen
     * times, wrapping around on Int overflow.
     */
    override fun hashCode(): Int {
        var result = id?.hashCode() ?: 0
        result = 31 * result + (userId?.hashCode() ?: 0)
        result = 31 * result + (childId?.hashCode() ?: 0)
        result = 31 * result + (isAssistant?.hashCode() ?: 0)
        result = 31 * result + (name?.hashCode() ?: 0)
        result = 31 * result + (birthdate?.hashCode() ?: 0)
        result = 31 * result + (gender?.hashCode() ?: 0)
        result = 31 * result + (parentPhone?.hashCode() ?: 0)
        result = 31 * result + (status?.hashCode() ?: 0)
        result = 31 * result + (type?.hashCode() ?: 0)
        result = 31 * result + (reason?.hashCode() ?: 0)
        result = 31 * result + (deleteReason?.hashCode() ?: 0)
        result = 31 * result + (pendingValidTo?.hashCode() ?: 0)
        result = 31 * result + (createdAt?.hashCode() ?: 0)
        result = 31 * result + (user?.hashCode() ?: 0)
        result = 31 * result + (userFamilyChild?.hashCode() ?: 0)
        result = 31 * result + (nextGenSmallGroupMember?.hashCode() ?: 0)
        return result
    }

    /**
     * Lists every field in declaration order, private ones included; nested models appear through
     * their own toString.
     */
    override fun toString(): String {
        return "NextGenTransition(" +
                "id=$id, " +
                "userId=$userId, " +
                "childId=$childId, " +
                "isAssistant=$isAssistant, " +
                "name=$name, " +
                "birthdate=$birthdate, " +
                "gender=$gender, " +
                "parentPhone=$parentPhone, " +
                "status=$status, " +
                "type=$type, " +
                "reason=$reason, " +
                "deleteReason=$deleteReason, " +
                "pendingValidTo=$pendingValidTo, " +
                "createdAt=$createdAt, " +
                "user=$user, " +
                "userFamilyChild=$userFamilyChild, " +
                "nextGenSmallGroupMember=$nextGenSmallGroupMember" +
                ")"
    }

    /**
     * A companion named CREATOR gives Java callers the static CREATOR field that Parcelable
     * expects. newArray returns an array of nulls that is filled later.
     */
    companion object CREATOR : Parcelable.Creator<NextGenTransition> {
        override fun createFromParcel(parcel: Parcel): NextGenTransition {
            return NextGenTransition(parcel)
        }

        override fun newArray(size: Int): Array<NextGenTransition?> {
            return arrayOfNulls(size)
        }
    }
}
