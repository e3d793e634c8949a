/*
 * Holds one replacement request for a ministry assignment as Gson maps it from JSON, and carries
 * it between Android components through a Parcel. writeToParcel and CREATOR.createFromParcel are a
 * matched pair: they visit the fields in constructor order, and each nested object or the id sits
 * behind a 0/1 presence flag. Adding, removing or reordering a field therefore means changing both
 * sides together. Two computed getters expose the nested members under other names without storing
 * anything extra.
 */
package id_.norrilor.android.data.model

import android.os.Parcel
import kotlinx.parcelize.parcelableCreator
import android.os.Parcelable
import java.util.Date
import com.google.gson.annotations.SerializedName

/**
 * Gson fills fields by the SerializedName keys, so a property can be renamed freely as long as its
 * key stays the same.
 */
data class MinistryAssignmentReplacement(
    @SerializedName("id")
    val id: Int? = null,
    @SerializedName("type")
    val type: String? = null,
    @SerializedName("status")
    val status: String? = null,
    @SerializedName("reason")
    val reason: String? = null,
    @SerializedName("reasondetail")
    val reasonDetail: String? = null,
    @SerializedName("created_at")
    val createdAt: Date? = null,
    @SerializedName("responded_at")
    val respondedAt: Date? = null,
    @SerializedName("ministryassignmentmember")
    val ministryAssignmentMember: MinistryAssignmentMember? = null,
    @SerializedName("ministryassignmentmember2")
    val ministryAssignmentMember2: MinistryAssignmentMember? = null,
    @SerializedName("ministrymember")
    val ministryMember: MinistryMember2? = null,
    @SerializedName("ministryposition")
    val ministryPosition: MinistryPosition? = null,
    @SerializedName("requester")
    val requester: MinistryAssignmentRecruiter? = null,
) : Parcelable {
    /** The assignment member under the name the Java dispatch reads (getMember()). */
    val member: MinistryAssignmentMember? get() = ministryAssignmentMember

    /** The swap's second member under the name the replacements row reads. */
    val ministryAssignment2: MinistryAssignmentMember? get() = ministryAssignmentMember2

    companion object {
        // Nullable values are preceded by a 0/1 presence flag
        @JvmField
        val CREATOR = object : Parcelable.Creator<MinistryAssignmentReplacement> {
            // Arguments are read positionally in constructor order. Strings and Dates need no flag
            // because Parcel's readString and readSerializable already return null for a value
            // written as null.
            override fun createFromParcel(parcel: Parcel) = MinistryAssignmentReplacement(
                if (parcel.readInt() == 0) null else parcel.readInt(),
                parcel.readString(),
                parcel.readString(),
                parcel.readString(),
                parcel.readString(),
                parcel.readSerializable() as Date?,
                parcel.readSerializable() as Date?,
                if (parcel.readInt() == 0) null else MinistryAssignmentMember.CREATOR.createFromParcel(parcel),
                if (parcel.readInt() == 0) null else MinistryAssignmentMember.CREATOR.createFromParcel(parcel),
                if (parcel.readInt() == 0) null else parcelableCreator<MinistryMember2>().createFromParcel(parcel),
                if (parcel.readInt() == 0) null else MinistryPosition.CREATOR.createFromParcel(parcel),
                if (parcel.readInt() == 0) null else MinistryAssignmentRecruiter.CREATOR.createFromParcel(parcel)
            )

            // Gives the platform an all-null array of the requested size.
            override fun newArray(size: Int): Array<MinistryAssignmentReplacement?> {
                return arrayOfNulls(size)
            }
        }
    }

    /**
     * Nothing here needs special marshalling flags, so the content mask is zero.
     */
    override fun describeContents() = 0

    /**
     * The write order must stay identical to createFromParcel, or every later read shifts. For
     * example, an id of 7 writes 1 then 7, while a null id writes only 0, which the reader maps
     * back to null without reading another int.
     */
    override fun writeToParcel(dest: Parcel, flags: Int) {
        if (id == null) {
            dest.writeInt(0)
        } else {
            dest.writeInt(1)
            dest.writeInt(id)
        }
        dest.writeString(type)
        dest.writeString(status)
        dest.writeString(reason)
        dest.writeString(reasonDetail)
        // Dates go through Java serialization, so a null Date comes back as null.
        dest.writeSerializable(createdAt)
        dest.writeSerializable(respondedAt)
        if (ministryAssignmentMember == null) {
            dest.writeInt(0)
        } else {
            dest.writeInt(1)
            // The nested body follows its flag directly, so the nested class's own writer and
            // creator must also stay in step.
            ministryAssignmentMember.writeToParcel(dest, flags)
        }
        if (ministryAssignmentMember2 == null) {
            dest.writeInt(0)
        } else {
            dest.writeInt(1)
            ministryAssignmentMember2.writeToParcel(dest, flags)
        }
        if (ministryMember == null) {
            dest.writeInt(0)
        } else {
            dest.writeInt(1)
            // This body is read back through parcelableCreator<MinistryMember2>() rather than a
            // CREATOR field, but the stream layout is the same flag-then-body.
            ministryMember.writeToParcel(dest, flags)
        }
        if (ministryPosition == null) {
            dest.writeInt(0)
        } else {
            dest.writeInt(1)
            ministryPosition.writeToParcel(dest, flags)
        }
        if (requester == null) {
            dest.writeInt(0)
        } else {
            dest.writeInt(1)
            requester.writeToParcel(dest, flags)
        }
    }
}
