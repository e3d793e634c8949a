/*
 * A pass-through factory: newInstance forwards its eighteen arguments unchanged, in the same
 * order, to RegistrationType.ChildRegistrationFactory.newInstance and returns the RegistrationType
 * that call builds, adding no checks or defaults of its own.
 */
package app.registration

import android.os.Parcelable
import app.ticket.AdditionalAdapter
import app.ticket.RegistrationType
import app.ticket.TicketAdapter
import id_.norrilor.android.data.model.Course
import id_.norrilor.android.data.model.ProgramHybridType

/**
 * Opens the registration (payment) screen for a course without simple enrollment; the
 * arguments are RegistrationType.ChildRegistrationFactory's, in its order.
 */
object CoupleRegistrationFactory {
    /**
     * The arguments are matched by position, so swapping two of the same type still compiles, for
     * example fromScanQr with fromExternal or selectedSeats with additionalJsonList; keep this
     * order matched to the callee's whenever either signature changes.
     */
    fun newInstance(
        course: Course?, forms: String?, user: Int?, user2: id_.norrilor.android.data.model.User2Couple?,
        family: String?, extraParticipants: ArrayList<out Parcelable?>?, ticketId: Int?, paymentState: TicketAdapter.PaymentState?,
        programType: RegistrationType.ChildRegistrationType?, user2Relation: String?, selectedSeats: String?,
        selectedMerchandises: ArrayList<AdditionalAdapter.TicketPaymentAdditional>?, additionalJsonList: String?, fromScanQr: Boolean?, fromExternal: Boolean?,
        fromWaitingList: Boolean?, hybridType: ProgramHybridType?, schedule: String?
    ): RegistrationType = RegistrationType.ChildRegistrationFactory.newInstance(
        course, forms, user, user2, family, extraParticipants, ticketId, paymentState, programType, user2Relation,
        selectedSeats, selectedMerchandises, additionalJsonList, fromScanQr, fromExternal, fromWaitingList, hybridType, schedule
    )
}
