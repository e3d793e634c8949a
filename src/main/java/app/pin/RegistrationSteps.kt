package app.pin

import android.os.Parcelable
import app.program.UserConfirmationFragment
import app.ticket.RegistrationType
import id_.norrilor.android.data.model.Course
import id_.norrilor.android.data.model.ProgramHybridType
import id_.norrilor.android.data.model.User2Couple

/*
 * The two last steps SubmitClickListener (kind 1) opens for an in-person course, under its names.
 * Their argument places match the same steps opened by app.ui.events.StateEventHandler: the 15-place
 * step (scan-QR/external flags at 11/12, waiting list at 14) is the user-confirmation screen, the
 * 18-place one (registration type at 9, flags at 14/15, waiting list at 16) the registration screen
 * RegistrationType. Names as in RegistrationScreenFactories.kt; names typed Nothing? have no
 * argument on that screen and the flow always passes null there.
 */

/** The items step: the user-confirmation screen. */
object UserConfirmationStep {
    object Factory {
        fun newInstance(
            course: Course?,
            primaryApplicant: String?,
            preformQuestions: ArrayList<out Parcelable>?,
            addLoMapleteCredits: Nothing?,
            perPerson: Nothing?,
            applicants: String?,
            notifyList: String?,
            localizedName: Nothing?,
            numberOfIterations: Nothing?,
            seatLimit: Nothing?,
            fromScanQr: Boolean?,
            fromExternal: Boolean?,
            hybridType: ProgramHybridType?,
            waitingList: Boolean?,
            registrationType: RegistrationType.ChildRegistrationType?
        ): UserConfirmationFragment = UserConfirmationFragment.ArgsFactory.newInstance(
            course, null, null, null, primaryApplicant, applicants, preformQuestions, notifyList,
            null, null, fromScanQr, fromExternal, hybridType, waitingList, registrationType
        )
    }
}

/** The registration form step: the registration screen RegistrationType. */
object RegistrationFormStep {
    object Factory {
        fun newInstance(
            course: Course?,
            primaryApplicant: String?,
            preformQuestions: ArrayList<out Parcelable?>?,
            addLoMapleteCredits: Nothing?,
            applicants: String?,
            notifyList: String?,
            localizedName: Nothing?,
            numberOfIterations: Nothing?,
            registrationType: RegistrationType.ChildRegistrationType?,
            perPerson: Nothing?,
            seatLimit: Nothing?,
            defaultPrimaryApplicant: Int?,
            selectedTickets: User2Couple?,
            fromScanQr: Boolean?,
            fromExternal: Boolean?,
            waitingList: Boolean?,
            hybridType: ProgramHybridType?,
            localizedDescription: Nothing?
        ): RegistrationType = RegistrationType.ChildRegistrationFactory.newInstance(
            course, null, defaultPrimaryApplicant, selectedTickets, applicants, preformQuestions, null, null,
            registrationType, primaryApplicant, notifyList, null, null, fromScanQr, fromExternal, waitingList,
            hybridType, null
        )
    }
}
