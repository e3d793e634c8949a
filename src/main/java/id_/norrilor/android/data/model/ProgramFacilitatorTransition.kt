/*
 * Describes one transition of a program group member, with an optional previous group, read by
 * Gson and passed as a Parcelable; it also serves as a list row whose kind is kept in viewType.
 * The parcel holds id, status, member and previous group in that order, each nullable one behind a
 * 0/1 flag, and createFromParcel reads them back in that same order. viewType is declared outside
 * the constructor, so the generated equals, hashCode and copy ignore it. It is not written to the
 * parcel, so after a round trip it is null.
 */
package id_.norrilor.android.data.model

import android.os.Parcel
import android.os.Parcelable
import com.google.gson.annotations.SerializedName

data class ProgramFacilitatorTransition(
    @SerializedName("id")
    val id: Int? = null,

    @SerializedName("status")
    private val status: String? = null,

    @SerializedName("programgroupmember")
    val programGroupMember: ProgramFacilitatorParticipant? = null,

    @SerializedName("previousgroup")
    val previousGroup: ProgramFacilitatorParticipantGroup? = null

): Parcelable {

    /** The list's row kind (14 = the loading row); set by the list, not the server. */
    @Transient
    var viewType: Int? = null

    /** A placeholder row of the given kind; rows with the same id are equal. */
    constructor(viewType: Int, id: Int) : this(id = id) {
        this.viewType = viewType
    }

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.run {
            id?.let {
                writeInt(1)
                writeInt(id)
            }?: writeInt(0)
            writeString(status)
            programGroupMember?.let {
                writeInt(1)
                // The nested member writes its own fields inline right after the flag, and its
                // CREATOR must read back exactly what it wrote, or every later field here shifts.
                it.writeToParcel(parcel, flags)
            }?: writeInt(0)
            previousGroup?.let {
                writeInt(1)
                it.writeToParcel(parcel, flags)
            }?: writeInt(0)
        }
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object CREATOR: Parcelable.Creator<ProgramFacilitatorTransition> {
        override fun createFromParcel(parcel: Parcel): ProgramFacilitatorTransition = ProgramFacilitatorTransition(
            parcel.readInt().let {
                if (it != 0) parcel.readInt() else null
            },
            parcel.readString(),
            parcel.readInt().let {
                if (it != 0) ProgramFacilitatorParticipant.CREATOR.createFromParcel(parcel) else null
            },
            parcel.readInt().let {
                if (it != 0) ProgramFacilitatorParticipantGroup.CREATOR.createFromParcel(parcel) else null
            }
        )

        override fun newArray(size: Int): Array<ProgramFacilitatorTransition?> = arrayOfNulls(size)
    }
}
