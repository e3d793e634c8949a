/*
 * Pairs a marital-status entry's id and name with a nested SmallGroupMaritalStatusDetail, read
 * from the JSON key maritalstatus, and parcels all three in order. The nested detail writes its
 * own id flag and name after this class's 1 flag. Any change to the detail's layout therefore
 * shifts what this reader expects.
 */
package app.model

import android.os.Parcel
import android.os.Parcelable
import com.google.gson.annotations.SerializedName

data class SmallGroupMaritalStatus(

    @SerializedName("id")
    val id : Int? = null,

    @SerializedName("name")
    val name : String? = null,

    @SerializedName("maritalstatus")
    val maritalStatus : SmallGroupMaritalStatusDetail? = null

) :Parcelable{

    override fun describeContents(): Int {
        return 0
    }

    override fun writeToParcel(dest: Parcel, flags: Int) {
        if(id == null) dest.writeInt(0) else { dest.writeInt(1) ; dest.writeInt(id)}
        dest.writeString(name)
        if(maritalStatus == null) dest.writeInt(0) else { dest.writeInt(1) ; maritalStatus.writeToParcel(dest, flags)}
    }



    companion object CREATOR : Parcelable.Creator<SmallGroupMaritalStatus> {
        override fun createFromParcel(parcel: Parcel): SmallGroupMaritalStatus {
            // Each readInt takes the next flag in turn. Reading the nested detail out of order
            // would misalign every later field.
            return SmallGroupMaritalStatus(
                if(parcel.readInt() == 0) null else parcel.readInt(),
                parcel.readString(),
                if(parcel.readInt() == 0) null else SmallGroupMaritalStatusDetail.CREATOR.createFromParcel(parcel)
            )
        }

        override fun newArray(size: Int): Array<SmallGroupMaritalStatus?> {
            return arrayOfNulls(size)
        }
    }


}
