package app.pin

import android.os.Parcelable
import app.program.AdditionalServicesFragment
import app.program.UserConfirmationFragment
import app.ticket.RegistrationType
import id_.norrilor.android.data.model.Course
import id_.norrilor.android.data.model.ProgramHybridType
import id_.norrilor.android.data.model.User2Couple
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

/*
 * The seat map keeps its extra participants as ArrayList<Participant?> (SeatingViewModel); the two
 * screens after it take a list of non-null Parcelables. The list goes into the Bundle as it is, as
 * the seating screen's own factory puts it.
 */
@Suppress("UNCHECKED_CAST")
fun AdditionalServicesFragment.Factory.newInstance(
    from_ticket_summary: Boolean?,
    from_ticket_summary_data: String?,
    event_info: Course?,
    preform: String?,
    user_2_id: Int?,
    user_2_data: User2Couple?,
    user_2_relation: String?,
    family: String?,
    extra_participants: ArrayList<out Parcelable?>?,
    selected_seats: String?,
    from_scanqr: Boolean?,
    from_external: Boolean?,
    hybrid_type: ProgramHybridType?,
    isWaitingList: Boolean?,
    program_type: RegistrationType.ChildRegistrationType?
): AdditionalServicesFragment = newInstance(
    from_ticket_summary, from_ticket_summary_data, event_info, preform, user_2_id, user_2_data,
    user_2_relation, family, extra_participants as ArrayList<out Parcelable>?, selected_seats, from_scanqr,
    from_external, hybrid_type, isWaitingList, program_type
)

@Suppress("UNCHECKED_CAST")
fun UserConfirmationFragment.ArgsFactory.newInstance(
    eventInfo: Course?,
    preForm: String?,
    user2Id: Int?,
    user2Data: User2Couple?,
    user2Relation: String?,
    phone: String?,
    extraParticipants: ArrayList<out Parcelable?>?,
    selectedSeats: String?,
    selectedTickets: ArrayList<*>?,
    selectedMerchandise: String?,
    isReadyAddon: Boolean?,
    isLoadAddon: Boolean?,
    isLiveAddon: ProgramHybridType?,
    isWaitingList: Boolean?,
    programType: RegistrationType.ChildRegistrationType?
): UserConfirmationFragment = newInstance(
    eventInfo, preForm, user2Id, user2Data, user2Relation, phone, extraParticipants as ArrayList<out Parcelable>?,
    selectedSeats, selectedTickets, selectedMerchandise, isReadyAddon, isLoadAddon, isLiveAddon, isWaitingList,
    programType
)
