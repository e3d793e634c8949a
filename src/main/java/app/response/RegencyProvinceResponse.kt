/*
 * Carries a regency and province list reply that Gson fills and that can be written to and rebuilt
 * from a Parcel. Each read in createFromParcel consumes ints in exactly the order writeToParcel
 * wrote them, so reordering either side breaks the other.
 */
package app.response

import android.os.Parcel
import android.os.Parcelable
import com.google.gson.annotations.SerializedName
import id_.norrilor.android.data.model.UserRegencyProvince

data class RegencyProvinceResponse(
    @SerializedName("iscreatepin")
    val isCreatePin: Boolean? = null,
    @SerializedName("isrequirepin")
    val isRequirePin: Boolean? = null,
    @SerializedName("regencyprovinces")
    val regencyProvinces: ArrayList<UserRegencyProvince>? = null
) : Parcelable {
    /**
     * Returns 0 since no written value is marked as a file descriptor.
     */
    override fun describeContents() = 0

    // Each nullable value is preceded by a presence flag (0 = null, 1 = present)
    override fun writeToParcel(dest: Parcel, flags: Int) = dest.run {
        if (isCreatePin == null) {
            writeInt(0)
        } else {
            writeInt(1)
            writeInt(if (isCreatePin) 1 else 0)
        }
        if (isRequirePin == null) {
            writeInt(0)
        } else {
            writeInt(1)
            writeInt(if (isRequirePin) 1 else 0)
        }
        if (regencyProvinces == null) {
            writeInt(0)
        } else {
            writeInt(1)
            writeInt(regencyProvinces.size)
            regencyProvinces.forEach { it.writeToParcel(this, flags) }
        }
    }

    companion object CREATOR : Parcelable.Creator<RegencyProvinceResponse> {
        override fun createFromParcel(parcel: Parcel) = parcel.run {
            // Arguments are evaluated left to right, so each readInt() == 0 test takes a presence
            // flag before its value is read.
            RegencyProvinceResponse(
                if (readInt() == 0) null else readInt() != 0,
                if (readInt() == 0) null else readInt() != 0,
                if (readInt() == 0) null else {
                    val size = readInt()
                    ArrayList<UserRegencyProvince>(size).apply {
                        // Each province rebuilds itself from the same parcel, advancing the read
                        // position past its own data.
                        repeat(size) { add(UserRegencyProvince.CREATOR.createFromParcel(parcel)) }
                    }
                }
            )
        }

        override fun newArray(size: Int) = arrayOfNulls<RegencyProvinceResponse?>(size)
    }
}
