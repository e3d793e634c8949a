/*
 * Models the reviewer role attached to a ticket approval: Gson fills it from JSON, and the
 * Parcelable methods let it travel inline inside ProgramTicketRegisteredApproval's parcel.
 * writeToParcel and createFromParcel share one field order, with the nullable id and admin flagged
 * and the strings written plainly.
 */
package id_.norrilor.android.data.model

import android.os.Parcel
import android.os.Parcelable
import com.google.gson.annotations.SerializedName

class ProgramTicketRegisteredApprovalRole(
    @field:SerializedName("id") private val id: Int? = null,
    @field:SerializedName("name") val name: String? = null,
    @field:SerializedName("showname") private val showName: String? = null,
    @field:SerializedName("admin") private val admin: Boolean? = null
) : Parcelable {
    override fun describeContents() = 0


    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is ProgramTicketRegisteredApprovalRole) return false

        if (id != other.id) return false
        if (name != other.name) return false
        if (showName != other.showName) return false
        if (admin != other.admin) return false

        return true
    }

    /**
     * Example: id 1 with the other fields null folds to ((1*31)*31)*31 = 29791; admin adds
     * Boolean's hash, which is 1231 for true and 1237 for false.
     */
    override fun hashCode(): Int {
        var result = id ?: 0
        result = 31 * result + (name?.hashCode() ?: 0)
        result = 31 * result + (showName?.hashCode() ?: 0)
        result = 31 * result + (admin?.hashCode() ?: 0)
        return result
    }


    override fun toString(): String {
        return "ProgramTicketRegisteredApprovalRole(id=$id, name=$name, showName=$showName, admin=$admin)"
    }

    override fun writeToParcel(dest: Parcel, flags: Int) {
        if (id == null) {
            dest.writeInt(0)
        } else {
            dest.writeInt(1)
            dest.writeInt(id)
        }
        dest.writeString(name)
        dest.writeString(showName)
        // A nullable Boolean takes two ints: the presence flag, then 1 or 0 for the value.
        if (admin == null) {
            dest.writeInt(0)
        } else {
            dest.writeInt(1)
            dest.writeInt(if (admin) 1 else 0)
        }
    }

    companion object CREATOR : Parcelable.Creator<ProgramTicketRegisteredApprovalRole> {
        /**
         * Reading treats any nonzero value int as true, so the 1 or 0 written above round-trips
         * exactly; the id and admin flags are checked before their values are read.
         */
        override fun createFromParcel(parcel: Parcel): ProgramTicketRegisteredApprovalRole {
            return ProgramTicketRegisteredApprovalRole(
                if (parcel.readInt() == 0) null  else parcel.readInt(),
                parcel.readString(),
                parcel.readString(),
                if (parcel.readInt() == 0) null  else parcel.readInt() != 0
            )
        }

        override fun newArray(size: Int) = arrayOfNulls<ProgramTicketRegisteredApprovalRole?>(size)

    }
}
