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
) : Parcelable
