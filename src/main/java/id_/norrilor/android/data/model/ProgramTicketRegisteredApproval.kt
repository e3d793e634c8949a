/*
 * Models one approval entry on a registered program ticket, mapped from JSON through Gson field
 * names and passed between Android components as a Parcelable. writeToParcel flattens the fields
 * in a fixed order, and CREATOR.createFromParcel reads them back in that same order, so the two
 * must change together. Nullable ints and nested objects are preceded by a 0/1 presence flag,
 * while strings and dates rely on the Parcel's own null handling. Nested role, user and
 * small-group-member objects are written inline by their own writeToParcel and rebuilt through
 * their CREATOR, so their layouts become part of this one.
 */
package id_.norrilor.android.data.model

import app.model.SmallGroupMember
import android.os.Parcel
import android.os.Parcelable
import java.util.Date
import com.google.gson.annotations.SerializedName

/**
 * Every parameter defaults to null, so a JSON key that is missing leaves its field null; private
 * fields still take part in equals, hashCode, toString and the parcel.
 */
class ProgramTicketRegisteredApproval(
    @field:SerializedName("id") private val id: Int? = null,
    @field:SerializedName("smallgroupmemberreviewer_id") val smallGroupMemberReviewerId: Int? = null,
    @field:SerializedName("rolereviewer_id") private val roleReviewerId: Int? = null,
    @field:SerializedName("status") val status: String? = null,
    @field:SerializedName("description") private val description: String? = null,
    @field:SerializedName("valid_to") val validTo: Date? = null,
    @field:SerializedName("responded_at") val respondedAt: Date? = null,
    @field:SerializedName("created_at") private val createdAt: Date? = null,
    @field:SerializedName("role") val role: ProgramTicketRegisteredApprovalRole? = null,
    @field:SerializedName("user") private val user: User? = null,
    @field:SerializedName("respondedby") val respondedBy: User? = null,
    @field:SerializedName("smallgroupmember") val smallGroupMember: SmallGroupMember? = null
) : Parcelable {
    /**
     * Returning 0 declares that the parcel carries no file descriptors.
     */
    override fun describeContents() = 0


    /**
     * Compares all twelve fields by value, private ones included; nested role, user and member
     * objects compare through their own equals.
     */
    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is ProgramTicketRegisteredApproval) return false

        if (id != other.id) return false
        if (smallGroupMemberReviewerId != other.smallGroupMemberReviewerId) return false
        if (roleReviewerId != other.roleReviewerId) return false
        if (status != other.status) return false
        if (description != other.description) return false
        if (validTo != other.validTo) return false
        if (respondedAt != other.respondedAt) return false
        if (createdAt != other.createdAt) return false
        if (role != other.role) return false
        if (user != other.user) return false
        if (respondedBy != other.respondedBy) return false
        if (smallGroupMember != other.smallGroupMember) return false

        return true
    }

    /**
     * Folds the same twelve fields as equals with the multiply-by-31 step, and a null field adds
     * 0, so equal objects hash equally; for example, id 3 with everything else null gives 3
     * multiplied by 31 eleven times, wrapping on Int overflow.
     */
    override fun hashCode(): Int {
        var result = id ?: 0
        result = 31 * result + (smallGroupMemberReviewerId ?: 0)
        result = 31 * result + (roleReviewerId ?: 0)
        result = 31 * result + (status?.hashCode() ?: 0)
        result = 31 * result + (description?.hashCode() ?: 0)
        result = 31 * result + (validTo?.hashCode() ?: 0)
        result = 31 * result + (respondedAt?.hashCode() ?: 0)
        result = 31 * result + (createdAt?.hashCode() ?: 0)
        result = 31 * result + (role?.hashCode() ?: 0)
        result = 31 * result + (user?.hashCode() ?: 0)
        result = 31 * result + (respondedBy?.hashCode() ?: 0)
        result = 31 * result + (smallGroupMember?.hashCode() ?: 0)
        return result
    }


    override fun toString(): String {
        return "ProgramTicketRegisteredApproval(id=$id, smallGroupMemberReviewerId=$smallGroupMemberReviewerId, roleReviewerId=$roleReviewerId, status=$status, description=$description, validTo=$validTo, respondedAt=$respondedAt, createdAt=$createdAt, role=$role, user=$user, respondedBy=$respondedBy, smallGroupMember=$smallGroupMember)"
    }

    override fun writeToParcel(dest: Parcel, flags: Int) {
        // Presence flag 0 means null and nothing more is written; 1 is followed by the value,
        // which createFromParcel reads only after seeing the flag.
        if (id == null) {
            dest.writeInt(0)
        } else {
            dest.writeInt(1)
            dest.writeInt(id)
        }
        if (smallGroupMemberReviewerId == null) {
            dest.writeInt(0)
        } else {
            dest.writeInt(1)
            dest.writeInt(smallGroupMemberReviewerId)
        }
        if (roleReviewerId == null) {
            dest.writeInt(0)
        } else {
            dest.writeInt(1)
            dest.writeInt(roleReviewerId)
        }
        // writeString stores null itself, so strings need no flag of their own.
        dest.writeString(status)
        dest.writeString(description)
        // Dates go through Java serialization and come back via readSerializable cast to Date?, so
        // null stays null.
        dest.writeSerializable(validTo)
        dest.writeSerializable(respondedAt)
        dest.writeSerializable(createdAt)
        // Nested objects write their fields inline right after the flag rather than through
        // writeParcelable, so the reader must call the matching CREATOR directly.
        if (role == null) {
            dest.writeInt(0)
        } else {
            dest.writeInt(1)
            role.writeToParcel(dest, flags)
        }
        if (user == null) {
            dest.writeInt(0)
        } else {
            dest.writeInt(1)
            user.writeToParcel(dest, flags)
        }
        // user and respondedBy share the User type, so swapping these two blocks here or in
        // createFromParcel would silently exchange their values.
        if (respondedBy == null) {
            dest.writeInt(0)
        } else {
            dest.writeInt(1)
            respondedBy.writeToParcel(dest, flags)
        }
        if (smallGroupMember == null) {
            dest.writeInt(0)
        } else {
            dest.writeInt(1)
            smallGroupMember.writeToParcel(dest, flags)
        }
    }

    /**
     * Naming the companion CREATOR gives the class the static CREATOR field that Android looks up
     * when unparceling.
     */
    companion object CREATOR : Parcelable.Creator<ProgramTicketRegisteredApproval> {
        /**
         * Each argument consumes the parcel in the exact order writeToParcel produced it; the
         * arguments are positional, which works because the constructor order equals the write
         * order.
         */
        override fun createFromParcel(parcel: Parcel): ProgramTicketRegisteredApproval {
            return ProgramTicketRegisteredApproval(
                if (parcel.readInt() == 0) null  else parcel.readInt(),
                if (parcel.readInt() == 0) null  else parcel.readInt(),
                if (parcel.readInt() == 0) null  else parcel.readInt(),
                parcel.readString(),
                parcel.readString(),
                parcel.readSerializable() as Date?,
                parcel.readSerializable() as Date?,
                parcel.readSerializable() as Date?,
                if (parcel.readInt() == 0) null  else ProgramTicketRegisteredApprovalRole.CREATOR.createFromParcel(parcel),
                if (parcel.readInt() == 0) null  else User.CREATOR.createFromParcel(parcel),
                if (parcel.readInt() == 0) null  else User.CREATOR.createFromParcel(parcel),
                if (parcel.readInt() == 0) null  else SmallGroupMember.CREATOR.createFromParcel(parcel)
            )
        }

        /**
         * Returns an array of nulls of the requested size, as the Parcelable.Creator contract
         * expects for array unmarshalling.
         */
        override fun newArray(size: Int) = arrayOfNulls<ProgramTicketRegisteredApproval?>(size)

    }
}
