package id_.norrilor.android.data.model

import java.util.ArrayList
import w6.b_2

/**
 * Each part defaults to null, so callers must handle null apart from an empty list.
 */
data class FamilyParticipantData(
    @b_2("volunteerdata")
    val volunteerData: ParticipantDataVolunteerWithEvent? = null,
    @b_2("participantsdata")
    val participantsData: ArrayList<ParticipantDataFamily>? = null,
    @b_2("participantschilddata")
    val participantsChildData: ArrayList<ParticipantDataChild>? = null
)
