package app.program

import android.os.Parcelable
import app.ticket.RegistrationType
import id_.norrilor.android.data.model.Course
import id_.norrilor.android.data.model.ProgramHybridType
import id_.norrilor.android.data.model.User2Couple

/**
 * Opens the simple-enrollment step of a course: the user confirmation screen, with the same
 * fifteen arguments in its order (no payment step).
 */
object ChildRegistrationFactory {
    fun newInstance(
        course: Course?, preForm: String?, coupleId: Int?, coupleUser: User2Couple?, coupleRelation: String?,
        note: String?, extraParticipants: ArrayList<out Parcelable>?, selectedSeats: String?,
        selectedTickets: ArrayList<*>?, selectedMerchandise: String?, fromScanQr: Boolean?, fromExternal: Boolean?,
        hybridType: ProgramHybridType?, isWaitingList: Boolean?, programType: RegistrationType.ChildRegistrationType?
    ): UserConfirmationFragment = UserConfirmationFragment.ArgsFactory.newInstance(
        course, preForm, coupleId, coupleUser, coupleRelation, note, extraParticipants, selectedSeats,
        selectedTickets, selectedMerchandise, fromScanQr, fromExternal, hybridType, isWaitingList, programType
    )
}
