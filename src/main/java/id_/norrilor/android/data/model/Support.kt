/*
 * Holds one support inquiry with its category, requester, progress entries and upper leader,
 * filled by Gson from JSON and passed between Android components as a Parcelable. writeToParcel
 * writes each field in constructor order and puts a presence int before the id and before every
 * nested object or list. createFromParcel reads that same sequence back and hands nested values to
 * their own creators. The secondary constructor builds placeholder rows, and their viewType is
 * left out of Gson and out of the parcel.
 */
package id_.norrilor.android.data.model

import android.os.Parcel
import android.os.Parcelable
import app.model.SmallGroupMember
import app.model.SmallGroupUser
import java.util.Date
import com.google.gson.annotations.SerializedName

data class Support constructor(
    @SerializedName("id") val id: Int? = null,
    @SerializedName("title") val title: String? = null,
    @SerializedName("remarks") val remarks: String? = null,
    @SerializedName("status") val status: String? = null,
    @SerializedName("inquiry_information") val inquiryInformation: String? = null,
    @SerializedName("created_at") val createdAt: Date? = null,
    @SerializedName("churchinquirycategory") val churchInquiryCategory: SupportCategory? = null,
    @SerializedName("user") val user: SmallGroupUser? = null,
    @SerializedName("churchinquirydetails") val churchInquiryDetails: ArrayList<SupportProgress>? = null,
    @SerializedName("upperleadersmallgroupmember") val upperLeaderSmallgroupMember: SmallGroupMember? = null
) : Parcelable {

    /** The list's row kind (1022 = the loading row); set by the list, not the server. */
    @Transient
    var viewType: Int? = null

    /** A placeholder row of the given kind. */
    constructor(viewType: Int, id: Int) : this(id = id) {
        // Every field except id stays at its null default, so a placeholder row carries only its
        // kind and its id.
        this.viewType = viewType
    }

    companion object CREATOR : Parcelable.Creator<Support> {

        /**
         * Each read mirrors a write. A 0 yields null and reads nothing more, while a 1 passes the
         * bytes that follow to the nested type's creator, which must consume exactly what that
         * type wrote.
         */
        override fun createFromParcel(dest: Parcel) = Support(
            if (dest.readInt() == 0) null else dest.readInt(),
            dest.readString(),
            dest.readString(),
            dest.readString(),
            dest.readString(),
            dest.readSerializable() as Date?,
            if (dest.readInt() == 0) null else SupportCategory.createFromParcel(dest),
            if (dest.readInt() == 0) null else SmallGroupUser.createFromParcel(dest),
            if (dest.readInt() == 0) null else {
                // For example, a list of two entries was written as 1, 2, then both items. Here
                // size reads 2, and repeat rebuilds exactly two entries in their original order.
                val size = dest.readInt()
                val list = ArrayList<SupportProgress>(size)
                repeat(size) { list.add(SupportProgress.createFromParcel(dest)) }
                list
            },
            if (dest.readInt() == 0) null else SmallGroupMember.createFromParcel(dest)
        )

        override fun newArray(size: Int) = arrayOfNulls<Support>(size)

    }

    override fun describeContents(): Int = 0

    override fun writeToParcel(dest: Parcel, flags: Int) {
        // 0 marks a missing value, otherwise 1 followed by the value
        if (id == null) dest.writeInt(0) else {
            dest.writeInt(1)
            dest.writeInt(id)
        }

        dest.writeString(title)
        dest.writeString(remarks)
        dest.writeString(status)
        dest.writeString(inquiryInformation)
        dest.writeSerializable(createdAt)
        if (churchInquiryCategory == null) dest.writeInt(0)
        else {
            dest.writeInt(1)
            churchInquiryCategory.writeToParcel(dest, flags)
        }

        if (user == null) dest.writeInt(0)
        else {
            dest.writeInt(1)
            user.writeToParcel(dest, flags)
        }

        // list: presence marker, size, then the items one after another
        if (churchInquiryDetails == null) dest.writeInt(0)
        else {
            dest.writeInt(1)
            dest.writeInt(churchInquiryDetails.size)
            // Items are written back to back with no separator or per-item marker, so each
            // SupportProgress must read back exactly what its writeToParcel wrote, or every later
            // field is misread.
            for (item in churchInquiryDetails) item.writeToParcel(dest, flags)
        }
        if (upperLeaderSmallgroupMember == null) dest.writeInt(0)
        else {
            dest.writeInt(1)
            upperLeaderSmallgroupMember.writeToParcel(dest, flags)
        }
    }

}
