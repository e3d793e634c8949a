package app.program

import android.os.Parcelable
import kotlinx.parcelize.Parcelize

/**
 * Every field is nullable with a default, so partial data can still be parcelled.
 */
@Parcelize
data class Participant(
    var id: Int? = null,
    var participantId: Int? = null,
    var userId: Int? = null,
    var name: String? = null,
    var email: String? = null,
    var photo: String? = null,
    var isUser: Boolean? = null
) : Parcelable {
    /** The row's place in the participant list (the first constructor value). */
    var recordId: Int?
        get() = id
        set(value) {
            id = value
        }

    /**
     * The form the participant picker's result is read into: participantId is the row,
     * registeredId the saved participant, imageUrl the photo and participantType whether a linked
     * account exists.
     */
    constructor(
        participantId: Int?,
        registeredId: Int?,
        userId: Int?,
        name: String?,
        email: String?,
        imageUrl: String?,
        participantType: Boolean
    ) : this(participantId, registeredId, userId, name, email, imageUrl, participantType as Boolean?)
}
