/*
 * Describes a support category received as JSON through Gson field names, and flattens it into an
 * Android Parcel and back. writeToParcel and the CREATOR's createFromParcel must visit the fields
 * in the same order. Each nullable number, boolean or object gets a presence flag first, while
 * strings go straight through writeString, which encodes null itself. Children and the parent are
 * written as full nested categories, so one parcel holds every category reachable from this one.
 */
package id_.norrilor.android.data.model

import android.os.Parcel
import android.os.Parcelable
import com.google.gson.annotations.SerializedName

data class SupportCategory(
    @SerializedName("id")
    val id : Int?,
    @SerializedName("name")
    val name : String?,
    @SerializedName("description")
    val description : String?,
    @SerializedName("disabled")
    val disabled : Boolean?,
    @SerializedName("inquiry_name")
    val inquiryName : String?,
    @SerializedName("inquiry_email")
    val inquiryEmail : String?,
    @SerializedName("inquiry_whatsapp")
    val inquiryWhatsapp : String?,
    @SerializedName("inquiry_information")
    val inquiryInformation : String?,
    @SerializedName("disclaimer")
    val disclaimer : String?,
    @SerializedName("smallgroupmember_only")
    val smallGroupMemberOnly : Boolean?,
    @SerializedName("is_send_device_spec")
    val isSendDeviceSpec : Boolean?,
    @SerializedName("appimage")
    val appImage : AppImage?,
    @SerializedName("categorychild")
    val categoryChild : ArrayList<SupportCategory>?,
    @SerializedName("categoryparent")
    val categoryParent : SupportCategory?
) : Parcelable {
    companion object CREATOR : Parcelable.Creator<SupportCategory> {
        override fun createFromParcel(parcel: Parcel): SupportCategory {
            // Arguments are evaluated in order, matching writeToParcel field by field, and each
            // readInt() == 0 test consumes a presence flag. A disabled value of false arrives as 1
            // then 0 and yields false, while null arrives as a single 0.
            return SupportCategory(
                if (parcel.readInt() == 0) null else parcel.readInt(),
                parcel.readString(),
                parcel.readString(),
                if (parcel.readInt() == 0) null else parcel.readInt() != 0,
                parcel.readString(),
                parcel.readString(),
                parcel.readString(),
                parcel.readString(),
                parcel.readString(),
                if (parcel.readInt() == 0) null else parcel.readInt() != 0,
                if (parcel.readInt() == 0) null else parcel.readInt() != 0,
                if (parcel.readInt() == 0) null else AppImage.CREATOR.createFromParcel(parcel),
                if (parcel.readInt() == 0) null else {
                    // The element count follows the flag, so two children arrive as 1, 2, then two
                    // complete category records, each read by a recursive createFromParcel.
                    val size = parcel.readInt()
                    val list = ArrayList<SupportCategory>(size)
                    repeat(size) { list.add(CREATOR.createFromParcel(parcel)) }
                    list
                },
                if (parcel.readInt() == 0) null else CREATOR.createFromParcel(parcel)
            )
        }

        /**
         * Only allocates the array; every slot starts null.
         */
        override fun newArray(size: Int): Array<out SupportCategory?> {
            return arrayOfNulls(size)
        }
    }

    override fun describeContents(): Int {
        return 0
    }

    // Nullable values are preceded by a presence flag (0 = null, 1 = present)
    override fun writeToParcel(dest: Parcel, flags: Int) {
        if(id == null)dest.writeInt(0) else {dest.writeInt(1); dest.writeInt(id)}
        dest.writeString(name)
        dest.writeString(description)
        // A boolean takes two ints: flag 1, then 1 for true or 0 for false.
        if(disabled == null)dest.writeInt(0) else {dest.writeInt(1); dest.writeInt(if(disabled)1 else 0)}
        dest.writeString(inquiryName)
        dest.writeString(inquiryEmail)
        dest.writeString(inquiryWhatsapp)
        dest.writeString(inquiryInformation)
        dest.writeString(disclaimer)
        if(smallGroupMemberOnly == null)dest.writeInt(0) else {dest.writeInt(1); dest.writeInt(if(smallGroupMemberOnly)1 else 0)}
        if(isSendDeviceSpec == null)dest.writeInt(0) else {dest.writeInt(1); dest.writeInt(if(isSendDeviceSpec)1 else 0)}
        if(appImage == null)dest.writeInt(0) else {dest.writeInt(1); appImage.writeToParcel(dest, flags)}
        if(categoryChild == null)dest.writeInt(0) else {
            dest.writeInt(1)
            dest.writeInt(categoryChild.size)
            // Each child also writes its own children and parent, so the record grows with the
            // size of the tree.
            for (child in categoryChild) child.writeToParcel(dest, flags)
        }
        if(categoryParent == null)dest.writeInt(0) else {dest.writeInt(1); categoryParent.writeToParcel(dest, flags)}
    }
}
