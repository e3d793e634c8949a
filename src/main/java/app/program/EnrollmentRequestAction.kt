/*
 * Picks the next enrollment screen for the course held by the host fragment's view model, then
 * replaces the current screen with it. The simple-enrollment flag comes from the hybrid type
 * setting for hybrid programs, and from the course otherwise. A course with additional services or
 * items goes to AdditionalServicesFragment whatever that flag says. Otherwise the flag chooses
 * between the child and couple registration factories. Each target gets the same view-model values
 * plus a literal true, in differing argument orders.
 */
package app.program

import id_.norrilor.android.feature.common.ScreenNavigator
import app.registration.CoupleRegistrationFactory

class EnrollmentRequestAction(
    private val host: ChildSelectFragment
) : (() -> Unit) {
    override fun invoke() {
        val viewModel = host.viewModel
        // A null course, program type or setting leaves the flag null, which the check below
        // treats like false.
        val simpleEnrollment = if (viewModel.course?.programType?.isHybrid == true) {
            viewModel.programHybridType?.programHybridTypeSetting?.simpleEnrollment
        } else {
            viewModel.course?.simpleEnrollment
        }
        // Either flag being true is enough, and null counts as false; e.g. hasAdditionalService
        // null with hasAdditionalItem true still picks the additional-services screen.
        val targetFragment = if (viewModel.course?.hasAdditionalService == true || viewModel.course?.hasAdditionalItem == true) {
            AdditionalServicesFragment.newInstance(
                null,
                null,
                viewModel.course,
                null,
                null,
                null,
                null,
                viewModel.lifecycle,
                viewModel.extraParticipants,
                null,
                viewModel.fetchEnrollmentRequest,
                viewModel.uploadFile,
                viewModel.programHybridType,
                true,
                viewModel.screenNavigator
            )
        } else {
            // Only an explicit true picks the child registration; false and null both fall through
            // to the couple registration.
            if (simpleEnrollment == true) {
                ChildRegistrationFactory.newInstance(
                    viewModel.course,
                    null,
                    null,
                    null,
                    null,
                    viewModel.lifecycle,
                    viewModel.extraParticipants,
                    null,
                    null,
                    null,
                    viewModel.fetchEnrollmentRequest,
                    viewModel.uploadFile,
                    viewModel.programHybridType,
                    true,
                    viewModel.screenNavigator
                )
            } else {
                // Argument positions differ from ChildRegistrationFactory: here the navigator is
                // ninth, and the hybrid type follows the literal true.
                CoupleRegistrationFactory.newInstance(
                    viewModel.course,
                    null,
                    null,
                    null,
                    viewModel.lifecycle,
                    viewModel.extraParticipants,
                    null,
                    null,
                    viewModel.screenNavigator,
                    null,
                    null,
                    null,
                    null,
                    viewModel.fetchEnrollmentRequest,
                    viewModel.uploadFile,
                    true,
                    viewModel.programHybridType,
                    null
                )
            }
        }
        // Runs once after the choice, so each invocation pushes one fragment.
        ScreenNavigator.replaceScreen(host.S0(), targetFragment, false, 14)
    }
}
