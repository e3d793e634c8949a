/*
 * Describes one group of ministry assignments that Gson fills from the annotated keys, and turns
 * it into an Android Parcel and back. writeToParcel and CREATOR.createFromParcel must handle
 * fields in the same order: id, then five strings, then the assignment list. Each nullable Int and
 * the list get a leading flag, 0 for null and 1 for present, while strings rely on Parcel's own
 * null handling. Each nested MinistryAssignment is written by its own writeToParcel and read back
 * by its own CREATOR.
 */
package id_.norrilor.android.data.model

import android.os.Parcel
import android.os.Parcelable
import com.google.gson.annotations.SerializedName
import java.util.ArrayList

data class MinistryAssignmentGroup(
    @SerializedName("id")
    val id: Int? = null,

    @SerializedName("type")
    val type: String? = null,

    @SerializedName("label")
    val label: String? = null,

    @SerializedName("date_readable")
    val dateReadable: String? = null,

    @SerializedName("campus_name")
    val campusName: String? = null,

    @SerializedName("programcode_name")
    val programCodeName: String? = null,

    @SerializedName("ministryassignments")
    val ministryAssignments: ArrayList<MinistryAssignment>? = null
) : Parcelable {
    override fun describeContents(): Int = 0

    /**
     * For id 7 the parcel gets 1 then 7; for a null id it gets only 0.
     */
    override fun writeToParcel(dest: Parcel, flags: Int) = with(dest) {
        if (id == null) {
            writeInt(0)
        } else {
            writeInt(1)
            writeInt(id)
        }
        writeString(type)
        writeString(label)
        writeString(dateReadable)
        writeString(campusName)
        writeString(programCodeName)
        // An empty list writes 1 then 0, so it reads back as an empty list, not as null.
        if (ministryAssignments == null) {
            writeInt(0)
        } else {
            // presence flag, then size, then each element without a per-element flag
            writeInt(1)
            writeInt(ministryAssignments.size)
            for (assignment in ministryAssignments) {
                assignment.writeToParcel(this, flags)
            }
        }
    }

    companion object CREATOR : Parcelable.Creator<MinistryAssignmentGroup> {
        override fun createFromParcel(parcel: Parcel): MinistryAssignmentGroup {
            // The id is read before the constructor call, and the other arguments are evaluated
            // left to right, which keeps the reads in the order they were written.
            val idIsNull = parcel.readInt() == 0
            val id = if (idIsNull) null else parcel.readInt()
            return with(parcel) {
                MinistryAssignmentGroup(
                    id,
                    readString(),
                    readString(),
                    readString(),
                    readString(),
                    readString(),
                    if (readInt() == 0) null else {
                        val size = readInt()
                        val list = ArrayList<MinistryAssignment>(size)
                        repeat(size) { list.add(MinistryAssignment.CREATOR.createFromParcel(this)) }
                        list
                    }
                )
            }
        }

        override fun newArray(size: Int): Array<MinistryAssignmentGroup?> {
            return arrayOfNulls(size)
        }
    }
}
