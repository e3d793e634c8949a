package app.course

import app.checkout.RegistrationSummaryFragment
import app.program.UserConfirmationFragment
import id_.norrilor.android.feature.common.ScreenNavigator

/**
 * The "yes" of the waiting-list offer made when the seats ran out during a registration (kind 1:
 * the user-confirmation screen): the registration goes on to the summary with the screen's data,
 * on the waiting list.
 */
class WaitingListConfirmAction(private val fragment: UserConfirmationFragment, private val kind: Int) : () -> Any? {
    override fun invoke(): Any? {
        val viewModel = fragment.viewModel
        val summary = RegistrationSummaryFragment.newInstance(
            viewModel.course,
            viewModel.userData(),
            viewModel.scheduleId,
            viewModel.couple,
            viewModel.participantJson,
            viewModel.participants,
            null,
            null,
            viewModel.entryPoint,
            viewModel.note,
            null,
            null,
            null,
            viewModel.needsConfirmation,
            viewModel.isGuest,
            true,
            viewModel.hybridType,
            null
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
