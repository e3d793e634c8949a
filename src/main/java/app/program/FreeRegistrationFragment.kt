package app.program

import android.os.Parcelable
import app.ticket.RegistrationType
import id_.norrilor.android.data.model.Course
import id_.norrilor.android.data.model.ProgramHybridType
import id_.norrilor.android.data.model.User2Couple

/**
 * The registration step of a free course: no payment, so it goes straight to the user
 * confirmation screen with the same fifteen arguments, in that screen's order.
 */
object FreeRegistrationFragment {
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
