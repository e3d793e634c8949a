package inbox

import android.os.Parcelable
import app.program.Participant
import app.program.ProgramViewModel
import app.program.QuestionFormFragment
import app.ticket.RegistrationType
import id_.norrilor.android.data.model.Course
import id_.norrilor.android.data.model.ProgramHybridType
import id_.norrilor.android.data.model.User2Couple

/*
 * The names openNextRegistrationStep reads on the user confirmation screen's state. It hands them
 * on in the same positions as the quota check of that screen (app/profile2/LoadTokenBlock) hands
 * on the screen's arguments, so each name is the argument held in that slot.
 */

/** The pre-form answers (the "preform" argument). */
val ProgramViewModel.selectedSchedule: String? get() = userData()

/** The second user's id ("couple2_id"). */
val ProgramViewModel.campus: Int? get() = scheduleId

/** The second user ("couple2_user"). */
val ProgramViewModel.batch: User2Couple? get() = couple

/** The relation to the second user ("couple2_relation"). */
val ProgramViewModel.participant: String? get() = note

/** The family JSON ("family"). */
val ProgramViewModel.coursePrice: String? get() = participantJson

/** The extra participants, as the screen was given them ("extra_participants"). */
@Suppress("UNCHECKED_CAST")
val ProgramViewModel.voucher: ArrayList<Participant>? get() = items as ArrayList<Participant>?

/** Whether the registration started from a scanned QR code ("from_scanqr"). */
val ProgramViewModel.referralCode: Boolean? get() = needsConfirmation

/** Whether the registration started outside the app ("from_external"). */
val ProgramViewModel.paymentMethod: Boolean? get() = isGuest

/** The chosen hybrid type ("hybrid_type"). */
val ProgramViewModel.programHybridType: ProgramHybridType? get() = hybridType

/** Whether this is a class or an event registration ("program_type"). */
val ProgramViewModel.source: RegistrationType.ChildRegistrationType? get() = entryPoint

/** Whether the course asks the registration questions before the summary. */
val Course.isFormRequired: Boolean? get() = hasRegistrationForm

/**
 * The question form given the user confirmation screen's fifteen arguments in that screen's
 * order; the form has no seat, ticket, merchandise or waiting-list argument, so those are not
 * handed on.
 */
@Suppress("UNUSED_PARAMETER")
fun QuestionFormFragment.Factory.newInstance(
    course: Course?, preForm: String?, coupleId: Int?, coupleUser: User2Couple?, coupleRelation: String?,
    familyName: String?, extraParticipants: ArrayList<out Parcelable>?, selectedSeats: String?,
    selectedTickets: ArrayList<*>?, selectedMerchandise: String?, fromScanQr: Boolean?, fromExternal: Boolean?,
    hybridType: ProgramHybridType?, isWaitingList: Boolean?, programType: RegistrationType.ChildRegistrationType?
): QuestionFormFragment = newInstance(
    course = course, coupleId = coupleId, coupleUser = coupleUser, coupleRelation = coupleRelation,
    familyName = familyName, extraParticipants = extraParticipants, fromScanQr = fromScanQr,
    fromExternal = fromExternal, hybridType = hybridType, programType = programType
).apply { arguments?.putString("preform", preForm) }
