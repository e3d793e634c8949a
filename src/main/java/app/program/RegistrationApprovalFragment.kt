package app.program

import android.os.Parcelable
import app.ticket.RegistrationType
import id_.norrilor.android.data.model.Course
import id_.norrilor.android.data.model.ProgramHybridType
import id_.norrilor.android.data.model.User2Couple

/**
 * The registration step of a course that needs approval or screening: it goes on to the
 * additional-services screen with the same fifteen arguments, in that screen's order.
 */
object RegistrationApprovalFragment {
    fun newInstance(
        fromTicketSummary: Boolean?, fromTicketSummaryData: String?, course: Course?, preform: String?,
        coupleId: Int?, coupleUser: User2Couple?, coupleRelation: String?, family: String?,
        extraParticipants: ArrayList<out Parcelable>?, selectedSeats: String?, fromScanQr: Boolean?,
        fromExternal: Boolean?, hybridType: ProgramHybridType?, isWaitingList: Boolean?,
        programType: RegistrationType.ChildRegistrationType?
    ): AdditionalServicesFragment = AdditionalServicesFragment.newInstance(
        fromTicketSummary, fromTicketSummaryData, course, preform, coupleId, coupleUser, coupleRelation, family,
        extraParticipants, selectedSeats, fromScanQr, fromExternal, hybridType, isWaitingList, programType
    )
}
