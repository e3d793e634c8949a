package appointment

import app.response.AppointmentCreateResponse
import app.response.AppointmentCreatedData
import app.response.CreatedDocumentResponse
import app.response.ProgramTicketApprovalResponse
import id_.norrilor.android.feature.event.EventActivity

/*
 * The names AppointmentActionCallback gives the created-data responses and the event host: the
 * "createdData" object is the response's data, its small-group appointment the appointment, its
 * document the approval and its ticket approval document the ticket approval.
 */

val AppointmentCreateResponse.data: AppointmentCreatedData? get() = createdData

val AppointmentCreatedData.appointment get() = smallGroupAppointment

val CreatedDocumentResponse.data: ProgramTicketApprovalResponse? get() = createdData

val ProgramTicketApprovalResponse.approval get() = document

val ProgramTicketApprovalResponse.ticketApproval get() = programTicketApprovalDocument

/** After a registration made in the event screens: the event's detail again, freshly loaded. */
fun EventActivity.onRegistered(eventId: Int?, isEditable: Boolean?) = openEventDetail(eventId, isEditable)

/*
 * The names the registration branch of AppointmentDetailObserver gives the discount check's
 * result: the program discount, its value (a percentage), the discounted price as the amount and
 * the total price; a Success state's message is its secondary value.
 */

val app.response.ProgramDiscountResponse.discount get() = programDiscount

val id_.norrilor.android.data.model.ProgramDiscount.percentage get() = value

val app.response.ProgramDiscountResponse.amount get() = discountedPrice

val app.response.ProgramDiscountResponse.total get() = totalPrice

val <T> app.menu.Resource2.Success<T>.secondary: String get() = message

/** A price as the discount check shows it (app.util3.formatCurrency, called on the value). */
fun Int?.formatCurrency(): String? = app.util3.formatCurrency(this)
