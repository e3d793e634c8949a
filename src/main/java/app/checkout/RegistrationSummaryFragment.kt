package app.checkout

import android.os.Parcelable
import app.ticket.AdditionalAdapter
import app.ticket.RegistrationType
import app.ticket.TicketAdapter
import id_.norrilor.android.data.model.Course
import id_.norrilor.android.data.model.ProgramHybridType
import id_.norrilor.android.data.model.User2Couple

/**
 * The checkout's registration summary: the summary screen is [RegistrationType] (it shows what is
 * being registered for, confirms and submits it); this opens it with its arguments in the same order.
 */
object RegistrationSummaryFragment {
    @JvmStatic
    fun newInstance(
        course: Course?,
        preform: String?,
        user2Id: Int?,
        user2Data: User2Couple?,
        family: String?,
        extraParticipants: ArrayList<out Parcelable?>?,
        ticketId: Int?,
        paymentState: TicketAdapter.PaymentState?,
        registrationType: RegistrationType.ChildRegistrationType?,
        user2Relation: String?,
        selectedSeats: String?,
        selectedMerchandises: ArrayList<AdditionalAdapter.TicketPaymentAdditional>?,
        additionalJson: String?,
        fromScanQr: Boolean?,
        fromExternal: Boolean?,
        fromWaitingList: Boolean?,
        hybridType: ProgramHybridType?,
        volunteerData: String?
    ): RegistrationType = RegistrationType.ChildRegistrationFactory.newInstance(
        course, preform, user2Id, user2Data, family, extraParticipants, ticketId, paymentState,
        registrationType, user2Relation, selectedSeats, selectedMerchandises, additionalJson,
        fromScanQr, fromExternal, fromWaitingList, hybridType, volunteerData
    )
}
