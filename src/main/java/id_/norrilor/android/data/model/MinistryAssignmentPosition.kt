/*
 * Holds a position's seat counts, approval and achievement strings, and the linked
 * MinistryPosition, read from JSON by Gson and passed between components as a Parcelable. Three
 * nullable Ints and the nested position each go into the parcel behind a 0/1 flag, while the two
 * strings are written directly. createFromParcel reads back the same sequence.
 */
package id_.norrilor.android.data.model

import android.os.Parcel
import android.os.Parcelable
import com.google.gson.annotations.SerializedName

data class MinistryAssignmentPosition(
    @SerializedName("id")
    val id: Int? = null,

    @SerializedName("quantity")
    val quantity: Int? = null,

    @SerializedName("remaining")
    val remaining: Int? = null,

    @SerializedName("leaderapproval")
    val leaderApproval: String? = null,

    @SerializedName("isachieved")
    val isAchieved: String? = null,

    @SerializedName("ministryposition")
    val ministryPosition: MinistryPosition? = null
): Parcelable {
    /** The position under the name the volunteer seat screen reads. */
    val position: MinistryPosition? get() = ministryPosition

    override fun describeContents(): Int = 0

    override fun writeToParcel(dest: Parcel, flags: Int) = with(dest) {
        if (id == null) {
            writeInt(0)
        } else {
            writeInt(1)
            writeInt(id)
        }
        // A quantity of 5 with remaining null writes 1, 5, 0, so a missing count stays null
        // instead of becoming 0.
        if (quantity == null) {
            writeInt(0)
        } else {
            writeInt(1)
            writeInt(quantity)
        }
        if (remaining == null) {
            writeInt(0)
        } else {
            writeInt(1)
            writeInt(remaining)
        }
        writeString(leaderApproval)
        writeString(isAchieved)
        if (ministryPosition == null) {
            writeInt(0)
        } else {
            writeInt(1)
            ministryPosition.writeToParcel(this, flags)
        }
    }

    companion object CREATOR : Parcelable.Creator<MinistryAssignmentPosition> {
        override fun createFromParcel(parcel: Parcel): MinistryAssignmentPosition {
            // Named arguments are evaluated in the order written here, not in the constructor's
            // parameter order, so this list must stay aligned with writeToParcel.
            return MinistryAssignmentPosition(
                id = if (parcel.readInt() == 0) null else parcel.readInt(),
                quantity = if (parcel.readInt() == 0) null else parcel.readInt(),
                remaining = if (parcel.readInt() == 0) null else parcel.readInt(),
                leaderApproval = parcel.readString(),
                isAchieved = parcel.readString(),
                ministryPosition = if (parcel.readInt() == 0) null
                    else MinistryPosition.CREATOR.createFromParcel(parcel)
            )
        }

        /**
         * The framework uses this when unparcelling arrays; every slot starts as null.
         */
        override fun newArray(size: Int): Array<MinistryAssignmentPosition?> {
            return arrayOfNulls(size)
        }
    }
}
