/*
 * Carries a Gson-decoded campus list with two nullable pin flags and makes it Parcelable.
 * writeToParcel flattens each nullable field into a presence flag followed by its value.
 * CampusParcelCreator reads the same ints back in the same order and hands each list entry to
 * Campus's own parcel code.
 */
package app.response

import android.os.Parcel
import android.os.Parcelable
import id_.norrilor.android.data.model.Campus
import java.util.ArrayList
import com.google.gson.annotations.SerializedName

data class CampusServiceResponse(
    @SerializedName("iscreatepin") val isCreatePin: Boolean? = null,
    @SerializedName("isrequirepin") val isRequirePin: Boolean? = null,
    @SerializedName("campuses") val campusList: ArrayList<Campus>? = null
) : Parcelable {
    companion object {
        /**
         * Kept as a static field so the Android framework can find the creator when it rebuilds
         * this object from a Parcel.
         */
        @JvmField val CREATOR: Parcelable.Creator<CampusServiceResponse> = CampusParcelCreator()
    }

    /** The campus list under the name the church-service screen reads. */
    val campuses: ArrayList<Campus>? get() = campusList

    override fun describeContents() = 0

    // Each nullable value is written as a presence flag (0 or 1) followed by the value itself
    override fun writeToParcel(dest: Parcel, flags: Int) {
        // Example: isCreatePin true, isRequirePin null and two campuses write the ints 1, 1, 0, 1,
        // 2, followed by each campus's own data.
        if (isCreatePin == null) dest.writeInt(0) else {
            dest.writeInt(1)
            dest.writeInt(if (isCreatePin) 1 else 0)
        }
        if (isRequirePin == null) dest.writeInt(0) else {
            dest.writeInt(1)
            dest.writeInt(if (isRequirePin) 1 else 0)
        }

        if (campusList == null) dest.writeInt(0) else {
            dest.writeInt(1)
            dest.writeInt(campusList.size)
            for (campus in campusList) {
                campus.writeToParcel(dest, flags)
            }
        }
    }

    class CampusParcelCreator : Parcelable.Creator<CampusServiceResponse> {
        override fun createFromParcel(parcel: Parcel): CampusServiceResponse {
            // The reads must mirror writeToParcel exactly. A flag of 0 means null and takes no
            // value int; otherwise the next int is nonzero for true.
            val createPin = if (parcel.readInt() == 0) null else parcel.readInt() != 0
            val requirePin = if (parcel.readInt() == 0) null else parcel.readInt() != 0
            var list: ArrayList<Campus>? = null
            // A null list was written as a single 0, so nothing more is read. An empty list reads
            // size 0, and the loop adds nothing.
            if (parcel.readInt() != 0) {
                val size = parcel.readInt()
                val campuses = ArrayList<Campus>(size)
                var i = 0
                while (i != size) {
                    campuses.add(Campus.CREATOR.createFromParcel(parcel))
                    i++
                }
                list = campuses
            }
            return CampusServiceResponse(createPin, requirePin, list)
        }

        override fun newArray(size: Int): Array<CampusServiceResponse?> = arrayOfNulls(size)
    }
}
