/*
 * Holds a list of church age groups from a Gson-decoded reply and makes it Parcelable. The two PIN
 * flags use the same marker-then-value scheme that createFromParcel expects. The list is written
 * as a marker, its size and then its items. createFromParcel reads them back in that order, with
 * parcelableCreator supplying the creator for each ChurchAgeGroup.
 */
package app.response

import android.os.Parcel
import kotlinx.parcelize.parcelableCreator
import android.os.Parcelable
import app.parcel.ParcelListReader
import app.parcel.ParcelListWriter
import app.parcel.ParcelBooleanWriter
import com.google.gson.annotations.SerializedName
import id_.norrilor.android.data.model.ChurchAgeGroup

data class ChurchAgeGroupResponse (

        @SerializedName("iscreatepin")
        val isCreatePin: Boolean? = null,

        @SerializedName("isrequirepin")
        val isRequirePin: Boolean? = null,

        @SerializedName("churchagegroups")
        val churchAgeGroups: ArrayList<ChurchAgeGroup>? = null
) : Parcelable{
    /** The age groups, under the name the child form reads. */
    val ageGroups: ArrayList<ChurchAgeGroup>? get() = churchAgeGroups

        override fun describeContents(): Int {
                return 0
        }

        override fun writeToParcel(dest: Parcel, flags: Int) {
                if (isCreatePin == null) {
                        dest.writeInt(0)
                } else {
                        ParcelBooleanWriter.write(dest,1, isCreatePin)
                }

                if (isRequirePin == null) {
                        dest.writeInt(0)
                } else {
                        ParcelBooleanWriter.write(dest,1, isRequirePin)
                }

                // Null and empty lists are kept apart. Null is a lone 0, while an empty list still
                // gets a nonzero marker and a size of 0, so the reader rebuilds an empty ArrayList
                // instead of null.
                if (churchAgeGroups != null) {
                    for (type in ParcelListWriter.write(dest,1, churchAgeGroups)) {
                        // Each element writes itself with the same flags, after
                        // ParcelListWriter.write has returned.
                        type.writeToParcel(dest,flags)
                    }
                } else {
                    dest.writeInt(0)
                }
        }

        class ParcelCreator : Parcelable.Creator<ChurchAgeGroupResponse> {
                override fun createFromParcel(parcel: Parcel): ChurchAgeGroupResponse {
                        return ChurchAgeGroupResponse(
                                isCreatePin = if (parcel.readInt() == 0) null else parcel.readInt() != 0,
                                isRequirePin = if (parcel.readInt() == 0) null else parcel.readInt() != 0,
                                churchAgeGroups = if (parcel.readInt() != 0) {
                                    val size = parcel.readInt()
                                    var i = 0
                                    ArrayList<ChurchAgeGroup>(size).apply {
                                        // ParcelListReader.read returns the next index, and the
                                        // loop ends only when that index equals size. With size 0
                                        // the loop never runs; with size 3 it stops once the read
                                        // returns 3.
                                        while (i != size) {
                                            i = ParcelListReader.read(parcelableCreator<ChurchAgeGroup>(),parcel, this, i, 1)
                                        }
                                    }
                                } else {
                                    null
                                }
                        )
                }

                override fun newArray(size: Int): Array<ChurchAgeGroupResponse?> {
                        return arrayOfNulls(size)
                }
        }

        companion object {
            @JvmField
            val CREATOR: Parcelable.Creator<ChurchAgeGroupResponse> = ParcelCreator()
        }
}
