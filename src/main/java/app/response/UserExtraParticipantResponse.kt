/*
 * Wraps one extra participant that Gson fills and that can cross a Parcel; the flag written first
 * tells createFromParcel whether a participant follows.
 */
package app.response

import android.os.Parcel
import android.os.Parcelable
import com.google.gson.annotations.SerializedName
import id_.norrilor.android.data.model.UserExtraParticipant

data class UserExtraParticipantResponse(
    @SerializedName("userextraparticipant")
    val userExtraParticipant: UserExtraParticipant? = null
) : Parcelable {
    /**
     * Returns 0: nothing written is a file descriptor.
     */
    override fun describeContents() = 0

    // A presence flag (0 = null, 1 = present) precedes the participant
    override fun writeToParcel(dest: Parcel, flags: Int) = dest.run {
        if (userExtraParticipant == null) {
            writeInt(0)
        } else {
            writeInt(1)
            userExtraParticipant.writeToParcel(this, flags)
        }
    }

    companion object CREATOR : Parcelable.Creator<UserExtraParticipantResponse> {
        /**
         * A flag of 0 yields a null participant without reading further; any other value hands the
         * parcel to the participant's CREATOR.
         */
        override fun createFromParcel(parcel: Parcel) = parcel.run {
            UserExtraParticipantResponse(
                if (readInt() == 0) null else UserExtraParticipant.CREATOR.createFromParcel(parcel)
            )
        }

        override fun newArray(size: Int) = arrayOfNulls<UserExtraParticipantResponse?>(size)
    }
}
