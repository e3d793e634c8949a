/*
 * Describes one requirement of a ministry, read from JSON and passed through a Parcel. The Parcel
 * layout is id, name, portfolio flag, requirement text, then link. writeToParcel and CREATOR must
 * keep that order, which differs from the order of the constructor's parameters.
 */
package id_.norrilor.android.data.model

import android.os.Parcel
import android.os.Parcelable
import com.google.gson.annotations.SerializedName

data class MinistryRequirement(
        @SerializedName("require_portfolio")
        val requirePortfolio: Boolean? = null,

        @SerializedName("id")
        val id: Int? = null,

        @SerializedName("name")
        val name: String? = null,

        @SerializedName("requirement")
        val requirement: String? = null,

        @SerializedName("link")
        var link: String? = null
) : Parcelable {
    /** Whether the requirement must be met (a portfolio is required). */
    val required: Boolean? get() = requirePortfolio

    override fun describeContents() = 0

    // Hashed and printed in field order (id first), not in constructor order.
    override fun hashCode(): Int {
        // Uses the usual multiply-by-31 fold, where a null field adds 0, so an instance with every
        // field null hashes to 0.
        var result = id?.hashCode() ?: 0
        result = result * 31 + (name?.hashCode() ?: 0)
        result = result * 31 + (requirePortfolio?.hashCode() ?: 0)
        result = result * 31 + (requirement?.hashCode() ?: 0)
        result = result * 31 + (link?.hashCode() ?: 0)
        return result
    }

    override fun toString() =
            "MinistryRequirement(id=$id, name=$name, requirePortfolio=$requirePortfolio, requirement=$requirement, link=$link)"

    override fun writeToParcel(dest: Parcel, flags: Int) {
        if (id == null) {
            dest.writeInt(0)
        } else {
            dest.writeInt(1)
            dest.writeInt(id)
        }
        dest.writeString(name)
        // The nullable Boolean becomes one or two ints: 0 for null, or 1 followed by 1 or 0. For
        // example, true is written as 1, 1 and false as 1, 0.
        if (requirePortfolio == null) {
            dest.writeInt(0)
        } else {
            dest.writeInt(1)
            dest.writeInt(if (requirePortfolio) 1 else 0)
        }
        dest.writeString(requirement)
        dest.writeString(link)
    }

    companion object {
        @JvmField
        val CREATOR = object : Parcelable.Creator<MinistryRequirement> {
            override fun newArray(size: Int): Array<MinistryRequirement?> = arrayOfNulls(size)

            // Reads id before name to match writeToParcel rather than the constructor. Any
            // non-zero stored value decodes as true.
            override fun createFromParcel(parcel: Parcel) = MinistryRequirement(
                    id = if (parcel.readInt() == 0) null else parcel.readInt(),
                    name = parcel.readString(),
                    requirePortfolio = if (parcel.readInt() == 0) null else parcel.readInt() != 0,
                    requirement = parcel.readString(),
                    link = parcel.readString()
            )
        }
    }
}
