package app.pin

import android.os.Parcelable
import app.program.AdditionalServicesFragment
import app.ticket.RegistrationType
import id_.norrilor.android.data.model.Course
import id_.norrilor.android.data.model.ProgramHybridType
import seating.ui.SeatingFragment

/*
 * The registration flow's names for the next screens' arguments (SubmitClickListener kind 1), laid
 * onto each screen's own factory as TicketSummaryFragment's factory names them: applicants is the
 * "family" JSON, preformQuestions the extra participants, primaryApplicant the couple relation,
 * defaultPrimaryApplicant the couple id, notifyList the selected seats. Names typed Nothing? have
 * no argument on that screen; the flow always passes null there.
 */

fun AdditionalServicesFragment.Factory.newInstance(
    course: Course?,
    primaryApplicant: String?,
    addLoMapleteCredits: Nothing?,
    perPerson: Nothing?,
    numberOfIterations: Nothing?,
    preformQuestions: ArrayList<out Parcelable>?,
    applicants: String?,
    notifyList: String?,
    fromExternal: Boolean?,
    hybridType: ProgramHybridType?,
    registrationType: RegistrationType.ChildRegistrationType?
): AdditionalServicesFragment = newInstance(
    from_ticket_summary = null,
    from_ticket_summary_data = null,
    event_info = course,
    preform = null,
    user_2_id = null,
    user_2_data = null,
    user_2_relation = primaryApplicant,
    family = applicants,
    extra_participants = preformQuestions,
    selected_seats = notifyList,
    from_scanqr = null,
    from_external = fromExternal,
    hybrid_type = hybridType,
    isWaitingList = null,
    program_type = registrationType
)

/** The seating screen takes no scan-QR or waiting-list argument; those two are not passed on. */
fun SeatingFragment.Factory.newInstance(
    event: Nothing?,
    primaryApplicant: String?,
    course: Course?,
    defaultPrimaryApplicant: Int?,
    existingBookings: Nothing?,
    existingPerson: Nothing?,
    existingPersons: Nothing?,
    applicants: String?,
    bookings: Nothing?,
    preformQuestions: ArrayList<out Parcelable?>?,
    fromScanQr: Boolean?,
    fromExternal: Boolean?,
    hybridType: ProgramHybridType?,
    waitingList: Boolean?,
    registrationType: RegistrationType.ChildRegistrationType?
): SeatingFragment = newInstance(
    course = course,
    fromTicketSummary = null,
    preform = null,
    couple2Id = defaultPrimaryApplicant,
    couple2User = null,
    couple2Relation = primaryApplicant,
    family = applicants,
    extraParticipants = preformQuestions,
    fromExternal = fromExternal,
    hybridType = hybridType,
    programType = registrationType
)
