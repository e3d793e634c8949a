package app.program

import android.os.Parcelable
import app.ticket.RegistrationType
import id_.norrilor.android.data.model.Course
import id_.norrilor.android.data.model.ProgramHybridType
import id_.norrilor.android.data.model.User2Couple

/**
 * The payment step of a course that must be paid before it is confirmed: the registration
 * payment screen (RegistrationType), given the values the additional-services step takes, each
 * under that screen's key.
 */
object PaymentFragment {
    fun newInstance(
        course: Course?, preform: String?, coupleId: Int?, coupleUser: User2Couple?, coupleRelation: String?,
        family: String?, extraParticipants: ArrayList<out Parcelable>?, selectedSeats: String?,
        selectedTickets: Any?, selectedMerchandise: String?, fromScanQr: Boolean?, fromExternal: Boolean?,
        hybridType: ProgramHybridType?, isWaitingList: Boolean?, programType: RegistrationType.ChildRegistrationType?
    ): RegistrationType = RegistrationType.ChildRegistrationFactory.newInstance(
        course, preform, coupleId, coupleUser, family, extraParticipants, null, null, programType, coupleRelation,
        selectedSeats, null, selectedMerchandise, fromScanQr, fromExternal, isWaitingList, hybridType, null
    )
}
