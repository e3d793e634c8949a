package app.profile2

import android.os.Bundle
import android.os.Parcelable
import app.program.QuestionFormFragment
import app.ticket.RegistrationType
import id_.norrilor.android.data.model.Course
import id_.norrilor.android.data.model.FamilyParticipantData
import id_.norrilor.android.data.model.ParticipantDataFamily
import id_.norrilor.android.data.model.ProgramHybridType
import id_.norrilor.android.data.model.ProgramHybridTypeSetting
import id_.norrilor.android.data.model.User
import id_.norrilor.android.data.model.User2Couple
import id_.norrilor.android.feature.nextgen.NextGenActivity
import id_.norrilor.android.feature.nextgen.NextGenViewModel

/*
 * The names the quota check and the next-gen entry (LoadTokenBlock) read on the course, the
 * registration data and the next-gen screen's state, each over the field that holds it.
 */

/** A family registration: the course is a family program. */
val Course.isFamilyRegistration: Boolean? get() = isFamilyProgram

/** The course must be paid for. */
val Course.isPaid: Boolean? get() = isPaymentRequired

/** The course has a registration (question) form. */
val Course.hasQuestionForm: Boolean? get() = hasRegistrationForm

/** The course has an additional-services form. */
val Course.hasAdditionalForm: Boolean? get() = hasAdditionalService

/** The waiting-list offer's text. */
val Course.waitingListDescription: String? get() = waitingListMessage

/** The waiting-list offer's confirm button: the quota-full dialog's button of the course. */
val Course.waitingListButtonLabel: String? get() = quotaFullButton

/** A hybrid setting is paid when it is not free. */
val ProgramHybridTypeSetting.isPaid: Boolean? get() = isFree?.not()

/** The families of a family registration. */
val FamilyParticipantData.families: ArrayList<ParticipantDataFamily>? get() = participantsData

/** The user's id, as the next-gen screens pass it on. */
val User.userId: Int? get() = id

/** The next-gen screen's view type (the navigator it was opened with). */
var NextGenViewModel.viewType: NextGenActivity.NextGenNavigator?
    get() = listAdapter
    set(value) { listAdapter = value }

/**
 * The question form opened in the user-confirmation screen's order: the course, the ticket-summary
 * flag, the pre-form, the partner's id, data and relation, the family JSON, the extra participants,
 * the guest flag (from outside the app), the hybrid type and the registration type; the same keys
 * as QuestionFormFragment's own factory.
 */
fun QuestionFormFragment.Factory.newInstance(
    course: Course?,
    fromTicketSummary: Boolean?,
    preform: String?,
    coupleId: Int?,
    coupleUser: User2Couple?,
    coupleRelation: String?,
    familyName: String?,
    extraParticipants: ArrayList<out Parcelable>?,
    fromExternal: Boolean?,
    hybridType: ProgramHybridType?,
    programType: RegistrationType.ChildRegistrationType?
): QuestionFormFragment = QuestionFormFragment().apply {
    arguments = Bundle().apply {
        putParcelable("course", course)
        putSerializable("from_ticket_summary", fromTicketSummary)
        putString("preform", preform)
        putSerializable("couple2_id", coupleId)
        putParcelable("couple2_user", coupleUser)
        putString("couple2_relation", coupleRelation)
        putString("family", familyName)
        putParcelableArrayList("extra_participants", extraParticipants?.let { ArrayList<Parcelable>(it) })
        putSerializable("from_external", fromExternal)
        putParcelable("hybrid_type", hybridType)
        putSerializable("registration_type", programType)
    }
}
