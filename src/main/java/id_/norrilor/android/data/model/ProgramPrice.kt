/*
 * Describes one price of a program tied to a role, filled by Gson and carried across parcels.
 * writeToParcel emits id and price, then three role objects, each behind a 0/1 marker, and finally
 * rolename. createFromParcel reads the same sequence, so both sides must change together.
 */
package id_.norrilor.android.data.model

import app.model.SmallGroupMemberRole
import android.os.Parcel
import android.os.Parcelable
import app.parcel.ParcelIntegerWriter
import com.google.gson.annotations.SerializedName

data class ProgramPrice(
    @SerializedName("id")
    val id: Int? = null,
    @SerializedName("price")
    val price: Int? = null,
    @SerializedName("smallgroupmemberrole")
    val smallGroupmemberRole: SmallGroupMemberRole? = null,
    @SerializedName("ministrymemberrole")
    val ministryMemberRole: MinistryMemberRole? = null,
    @SerializedName("userrole")
    val userRole: SmallGroupMemberRole? = null,
    @SerializedName("rolename")
    val rolename: String? = null
) : Parcelable {
    /** The price as the event detail reads it. */
    val amount: Int? get() = price

    override fun describeContents() = 0
    override fun writeToParcel(dest: Parcel, flags: Int) {
        if (id == null) dest.writeInt(0) else ParcelIntegerWriter.write(dest, 1, id)
        if (price == null) dest.writeInt(0) else ParcelIntegerWriter.write(dest, 1, price)
        if (smallGroupmemberRole == null) dest.writeInt(0) else {
            dest.writeInt(1)
            smallGroupmemberRole.writeToParcel(dest, flags)
        }
        if (ministryMemberRole == null) dest.writeInt(0) else {
            dest.writeInt(1)
            ministryMemberRole.writeToParcel(dest, flags)
        }
        // userRole has the same SmallGroupMemberRole type as smallGroupmemberRole, so the creator
        // decodes both slots with one creator; only their positions tell them apart.
        if (userRole == null) dest.writeInt(0) else {
            dest.writeInt(1)
            userRole.writeToParcel(dest, flags)
        }
        // rolename comes last and has no marker, relying on writeString to encode null.
        dest.writeString(rolename)
    }

    companion object CREATOR : Parcelable.Creator<ProgramPrice> {
        /**
         * A price with only price = 500 set is read as marker 0, then marker 1 and 500, then three
         * 0 markers, then a null string.
         */
        override fun createFromParcel(parcel: Parcel) =
            ProgramPrice(
                if (parcel.readInt() == 0) null else parcel.readInt(),
                if (parcel.readInt() == 0) null else parcel.readInt(),
                if (parcel.readInt() == 0) null else SmallGroupMemberRole.CREATOR.createFromParcel(parcel),
                if (parcel.readInt() == 0) null else MinistryMemberRole.CREATOR.createFromParcel(parcel),
                if (parcel.readInt() == 0) null else SmallGroupMemberRole.CREATOR.createFromParcel(parcel),
                parcel.readString()
            )

        override fun newArray(size: Int) = arrayOfNulls<ProgramPrice>(size)
    }

}
