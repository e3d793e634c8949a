package app.course

import app.checkout.RegistrationSummaryFragment
import app.program.UserConfirmationFragment
import id_.norrilor.android.feature.common.ScreenNavigator

/**
 * The "yes" of the waiting-list offer made when the seats ran out during a registration (kind 1:
 * the user-confirmation screen): the registration goes on to the summary on the waiting list,
 * with the values the screen would have handed on had a seat been free (as the quota-full
 * confirm of the participant step does, registration/WaitingListAction).
 */
class WaitingListConfirmAction(private val fragment: UserConfirmationFragment, private val kind: Int) : () -> Any? {
    override fun invoke(): Any? {
        val vm = fragment.viewModel
        val summary = RegistrationSummaryFragment.newInstance(
            vm.course, vm.userData(), vm.scheduleId, vm.couple, vm.participantJson, vm.participants,
            null, null, vm.entryPoint, vm.note, null, null, null, vm.needsConfirmation, vm.isGuest,
            true, vm.hybridType, null
        )
        ScreenNavigator.NavigatorDefaults.replaceScreen(
            activity = fragment.navigationController,
            fragment = summary,
            isStillHaveParent = false,
            flags = 14
        )
        return Unit
    }
}
