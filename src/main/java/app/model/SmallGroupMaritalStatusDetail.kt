/*
 * Carries a marital-status id and name, and is parceled either alone or nested inside
 * SmallGroupMaritalStatus.
 */
package app.model

import android.os.Parcel
import android.os.Parcelable
import com.google.gson.annotations.SerializedName

data class SmallGroupMaritalStatusDetail(
    @SerializedName("id")
    val id: Int? = null,

    @SerializedName("name")
    val name: String? = null,

) : Parcelable {

    override fun describeContents(): Int {
        return 0
    }

    override fun writeToParcel(dest: Parcel, flags: Int) {
        // Writes 0 for a missing id, or 1 followed by the id. For example, id 3 gives 1 then 3,
        // and the reader checks that first int to know whether a second one follows.
        if (id == null) dest.writeInt(0) else {
            dest.writeInt(1); dest.writeInt(id)
        }
        dest.writeString(name)
    }



    companion object CREATOR : Parcelable.Creator<SmallGroupMaritalStatusDetail> {
        override fun createFromParcel(parcel: Parcel): SmallGroupMaritalStatusDetail {
            return SmallGroupMaritalStatusDetail(
                if (parcel.readInt() == 0) null else parcel.readInt(),
                parcel.readString(),
            )
        }

        override fun newArray(size: Int): Array<SmallGroupMaritalStatusDetail?> {
            return arrayOfNulls(size)
        }
    }


}
