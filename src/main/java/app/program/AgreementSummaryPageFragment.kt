package app.program

import android.os.Parcelable
import app.ticket.RegistrationType
import id_.norrilor.android.data.model.Course
import id_.norrilor.android.data.model.ProgramHybridType
import id_.norrilor.android.data.model.User2Couple

/**
 * The page after the ticket summary's agreement: the registration form of the program with the
 * given id (the question form loads its questions by that id), with the flow's arguments.
 */
object AgreementSummaryPageFragment {
    fun newInstance(
        programId: Int?, coupleId: Int?, coupleUser: User2Couple?, coupleRelation: String?, familyName: String?,
        extraParticipants: ArrayList<out Parcelable>?, fromScanQr: Boolean?, fromExternal: Boolean?,
        selectSeat: Boolean?, hybridType: ProgramHybridType?, programType: RegistrationType.ChildRegistrationType?
    ): QuestionFormFragment = QuestionFormFragment.newInstance(
        Course(id = programId), coupleId, coupleUser, coupleRelation, familyName, extraParticipants, fromScanQr,
        fromExternal, selectSeat, hybridType, programType
    )
}
