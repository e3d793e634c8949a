/*
 * Describes a ticket type with its display name, colors and a visibility flag, filled by Gson from
 * JSON and parceled for passing between Android components. The parcel layout starts with the
 * flagged id even though the constructor lists isShown first, so writing and reading depend on
 * matching argument names rather than on constructor position.
 */
package id_.norrilor.android.data.model

import android.os.Parcel
import android.os.Parcelable
import com.google.gson.annotations.SerializedName

/**
 * color and backgroundColor are kept as the raw strings from JSON; nothing here parses or checks
 * them.
 */
class ProgramTicketType(
    @field:SerializedName("isshown") val isShown: Boolean? = null,
    @field:SerializedName("id") private val id: Int? = null,
    @field:SerializedName("name") val name: String? = null,
    @field:SerializedName("color") val color: String? = null,
    @field:SerializedName("backgroundcolor") val backgroundColor: String? = null
): Parcelable {
    override fun describeContents() = 0


    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is ProgramTicketType) return false

        if (id != other.id) return false
        if (name != other.name) return false
        if (color != other.color) return false
        if (backgroundColor != other.backgroundColor) return false
        if (isShown != other.isShown) return false

        return true
    }

    /**
     * Hashes the same five fields that equals compares, in id, name, color, backgroundColor,
     * isShown order, and a null field contributes 0.
     */
    override fun hashCode(): Int {
        var result = id ?: 0
        result = 31 * result + (name?.hashCode() ?: 0)
        result = 31 * result + (color?.hashCode() ?: 0)
        result = 31 * result + (backgroundColor?.hashCode() ?: 0)
        result = 31 * result + (isShown?.hashCode() ?: 0)
        return result
    }


    override fun toString(): String {
        return "ProgramTicketType(id=$id, name=$name, color=$color, backgroundColor=$backgroundColor, isShown=$isShown)"
    }

    override fun writeToParcel(dest: Parcel, flags: Int) {
        if (id == null) {
            dest.writeInt(0)
        } else {
            dest.writeInt(1)
            dest.writeInt(id)
        }
        dest.writeString(name)
        dest.writeString(color)
        dest.writeString(backgroundColor)
        // isShown goes last as a presence flag plus 1 or 0, mirroring the final named argument in
        // createFromParcel.
        if (isShown == null) {
            dest.writeInt(0)
        } else {
            dest.writeInt(1)
            dest.writeInt(if (isShown) 1 else 0)
        }
    }

    companion object CREATOR : Parcelable.Creator<ProgramTicketType> {
        /**
         * Reads the id, the three strings and isShown in write order; a zero flag yields null
         * without consuming a value int.
         */
        override fun createFromParcel(parcel: Parcel): ProgramTicketType {
            // Named arguments keep the parcel read order while the constructor takes isShown first
            return ProgramTicketType(
                id = if (parcel.readInt() == 0) null else parcel.readInt(),
                name = parcel.readString(),
                color = parcel.readString(),
                backgroundColor = parcel.readString(),
                isShown = if (parcel.readInt() == 0) null  else parcel.readInt() != 0
            )
        }

        override fun newArray(size: Int) = arrayOfNulls<ProgramTicketType?>(size)

    }
}
