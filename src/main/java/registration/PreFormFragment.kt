/*
 * Forwards its eleven arguments, in order, to QuestionFormFragment.newInstance and returns that
 * fragment. The private constructor means no PreFormFragment instance is ever created.
 */
package registration

import app.program.Participant
import app.program.QuestionFormFragment
import app.ticket.RegistrationType
import id_.norrilor.android.data.model.Course
import id_.norrilor.android.data.model.ProgramHybridType
import id_.norrilor.android.data.model.User2Couple

/** The pre-form step of registration is the question form; this opens it under the name the handlers use. */
class PreFormFragment private constructor() {
    companion object {
        /**
         * The participant list is cast without checking its elements, so callers must pass only
         * Participant items; a wrong element fails later, when it is read, not here.
         */
        fun newInstance(
            course: Course?, coupleId: Int?, coupleUser: User2Couple?, coupleRelation: String?, familyName: String?,
            extraParticipants: ArrayList<out android.os.Parcelable?>?, fromScanQr: Boolean?, fromExternal: Boolean?, selectSeat: Boolean?,
            hybridType: ProgramHybridType?, programType: RegistrationType.ChildRegistrationType?
        ): QuestionFormFragment = QuestionFormFragment.newInstance(
            course, coupleId, coupleUser, coupleRelation, familyName, @Suppress("UNCHECKED_CAST") (extraParticipants as ArrayList<Participant>?), fromScanQr, fromExternal,
            selectSeat, hybridType, programType
        )
    }
}
