/*
 * Wraps an extra participants list that Gson fills and that can cross a Parcel; createFromParcel
 * reads flag, size and items in the order writeToParcel wrote them.
 */
package app.response

import android.os.Parcel
import android.os.Parcelable
import com.google.gson.annotations.SerializedName
import id_.norrilor.android.data.model.UserExtraParticipant

data class UserExtraParticipantsResponse(
    @SerializedName("userextraparticipants")
    val userExtraParticipants: ArrayList<UserExtraParticipant>? = null
) : Parcelable {
    /**
     * Returns 0 because no written value is a file descriptor.
     */
    override fun describeContents() = 0

    // A presence flag (0 = null, 1 = present) precedes the list size and items
    override fun writeToParcel(dest: Parcel, flags: Int) = dest.run {
        if (userExtraParticipants == null) {
            writeInt(0)
        } else {
            writeInt(1)
            // Example: two participants write 1, 2, then each participant's data; an empty list
            // writes 1, 0.
            writeInt(userExtraParticipants.size)
            userExtraParticipants.forEach { it.writeToParcel(this, flags) }
        }
    }

    companion object CREATOR : Parcelable.Creator<UserExtraParticipantsResponse> {
        override fun createFromParcel(parcel: Parcel) = parcel.run {
            UserExtraParticipantsResponse(
                if (readInt() == 0) null else {
                    // The size sets the list capacity and how many participants are rebuilt from
                    // the parcel.
                    val size = readInt()
                    ArrayList<UserExtraParticipant>(size).apply {
                        repeat(size) { add(UserExtraParticipant.CREATOR.createFromParcel(parcel)) }
                    }
                }
            )
        }

        override fun newArray(size: Int) = arrayOfNulls<UserExtraParticipantsResponse?>(size)
    }
}
