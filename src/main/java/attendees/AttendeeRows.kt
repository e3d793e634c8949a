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
