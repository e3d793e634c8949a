package app.course2

import android.os.Parcelable
import androidx.fragment.app.Fragment
import app.program.AdditionalServicesFragment
import app.program.EventViewModel
import app.program.SelectParticipantsFragment
import app.program.UserConfirmationFragment
import app.ticket.RegistrationType
import id_.norrilor.android.data.model.Course
import id_.norrilor.android.data.model.ProgramHybridType
import id_.norrilor.android.data.model.UserExtraParticipant
import id_.norrilor.android.feature.common.ScreenNavigator

/*
 * The names BranchAction (the waiting-list "join" of SelectParticipantsFragment) gives the
 * participant screen's state and the next screens' arguments. They are the same values, in the same
 * argument places, that app.ministry.ActionHandler passes when the quota has room: sessionKey is the
 * family code (note), selectedIds the extra participants, isEligible/isMultiple the QR-scan and
 * external flags, navigator the registration type; payment is the waiting-list flag.
 */

var EventViewModel.sessionKey: String?
    get() = note
    set(value) { note = value }

var EventViewModel.selectedIds: ArrayList<UserExtraParticipant>?
    get() = participants
    set(value) { participants = value }

var EventViewModel.isEligible: Boolean?
    get() = isOnlineAllowed
    set(value) { isOnlineAllowed = value }

var EventViewModel.isMultiple: Boolean?
    get() = isSeatingRequired
    set(value) { isSeatingRequired = value }

var EventViewModel.navigator: RegistrationType.ChildRegistrationType?
    get() = registrationType
    set(value) { registrationType = value }

/** Opens the next registration screen in place of this one, on the hosting activity. */
fun SelectParticipantsFragment.replaceScreen(fragment: Fragment, addToBackStack: Boolean) =
    ScreenNavigator.replaceScreen(this, fragment, addToBackStack)

fun UserConfirmationFragment.Companion.newInstance(
    course: Course?,
    sessionKey: String?,
    selectedIds: ArrayList<out Parcelable>?,
    isEligible: Boolean?,
    isMultiple: Boolean?,
    hybridType: ProgramHybridType?,
    payment: Boolean?,
    navigator: RegistrationType.ChildRegistrationType?
): UserConfirmationFragment = UserConfirmationFragment.ArgsFactory.newInstance(
    course, null, null, null, null, sessionKey, selectedIds, null, null, null,
    isEligible, isMultiple, hybridType, payment, navigator
)

fun RegistrationType.ChildRegistrationFactory.newInstance(
    course: Course?,
    sessionKey: String?,
    selectedIds: ArrayList<out Parcelable?>?,
    isEligible: Boolean?,
    isMultiple: Boolean?,
    payment: Boolean?,
    navigator: RegistrationType.ChildRegistrationType?,
    hybridType: ProgramHybridType?
): RegistrationType = newInstance(
    course = course,
    user3 = sessionKey,
    extraParticipant = selectedIds,
    programType = navigator,
    fromScanQr = isEligible,
    fromExternal = isMultiple,
    fromWaitingList = payment,
    hybridType = hybridType
)

fun AdditionalServicesFragment.Factory.newInstance(
    sessionKey: String?,
    selectedIds: ArrayList<out Parcelable>?,
    course: Course?,
    isEligible: Boolean?,
    isMultiple: Boolean?,
    navigator: RegistrationType.ChildRegistrationType?,
    hybridType: ProgramHybridType?,
    payment: Boolean?
): AdditionalServicesFragment = newInstance(
    from_ticket_summary = null,
    from_ticket_summary_data = null,
    event_info = course,
    preform = null,
    user_2_id = null,
    user_2_data = null,
    user_2_relation = null,
    family = sessionKey,
    extra_participants = selectedIds,
    selected_seats = null,
    from_scanqr = isEligible,
    from_external = isMultiple,
    hybrid_type = hybridType,
    isWaitingList = payment,
    program_type = navigator
)
