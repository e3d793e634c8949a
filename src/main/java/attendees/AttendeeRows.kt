package attendees

import id_.norrilor.android.data.model.SmallGroupAttendee

/**
 * An attendee row under the names the participants' result handler gives its fields: the record id
 * is the small-group member id, the classroom name the spouse line, the document the photo and the
 * role name the role shown.
 */
fun SmallGroupAttendee(
    attendeeId: Int?,
    userId: Int?,
    attendeeRecordId: Int?,
    fullName: String?,
    classroomName: String?,
    documentUrl: String?,
    roleName: String?
): SmallGroupAttendee = SmallGroupAttendee(
    attendeeId = attendeeId,
    userId = userId,
    smallGroupMemberId = attendeeRecordId,
    name = fullName,
    spouseName = classroomName,
    photoUrl = documentUrl,
    roleShownAs = roleName
)

/**
 * The members the appointment-members response lists, as attendee rows, mapped as the
 * participants' result handler maps them (the member id is both the attendee and record id).
 */
val app.response.NextGenMembersParticipantResponse.participants: ArrayList<SmallGroupAttendee>
    get() = ArrayList((nextGenMembers ?: ArrayList()).map { member ->
        SmallGroupAttendee(
            attendeeId = member.id,
            userId = member.user?.userId,
            attendeeRecordId = member.id,
            fullName = member.user?.fullName,
            classroomName = "",
            documentUrl = member.user?.document?.documentUrl,
            roleName = member.memberRole?.roleName
        )
    })
