package id_.norrilor.android.data.model

import java.util.ArrayList
import com.google.gson.annotations.SerializedName

/**
 * Each part defaults to null, so callers must handle null apart from an empty list.
 */
data class FamilyParticipantData(
    @SerializedName("volunteerdata")
    val volunteerData: ParticipantDataVolunteerWithEvent? = null,
    @SerializedName("participantsdata")
    val participantsData: ArrayList<ParticipantDataFamily>? = null,
    @SerializedName("participantschilddata")
    val participantsChildData: ArrayList<ParticipantDataChild>? = null
) {
    /** The families of a family registration (the participants data under the name readers use). */
    val families: ArrayList<ParticipantDataFamily>? get() = participantsData
}
