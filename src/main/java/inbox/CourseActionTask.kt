/*
 * Two helpers for the inbox and registration screens: one forces the current paged inbox source to
 * reload, the other picks and opens the next registration screen. The routing reads every value
 * from the fragment's viewModel and passes them on to the chosen screen's newInstance.
 */
package inbox

import app.program.AdditionalServicesFragment
import app.program.QuestionFormFragment
import app.program.UserConfirmationFragment
import id_.norrilor.android.feature.common.ScreenNavigator
import app.ticket.RegistrationType

/** Invalidates the current data source so that the list is loaded again. */
fun InboxDataSourceFactory.invalidateSource() {
    // When no source has been created yet, the value is null and nothing is invalidated.
    sourceLiveData.value?.invalidate()
}

/**
 * Opens the next screen: [AdditionalServicesFragment] when either course flag is set,
 * otherwise [QuestionFormFragment] or [RegistrationType] depending on the form setting,
 * which hybrid programs take from their hybrid type.
 */
fun UserConfirmationFragment.openNextRegistrationStep() {
    val isHybrid = viewModel.course?.programType?.isHybrid == true
    // For a hybrid program, a null hybrid type or setting gives null here, which is treated like
    // false below.
    val isFormRequired = if (isHybrid) {
        viewModel.programHybridType?.setting?.isFormRequired
    } else {
        viewModel.course?.isFormRequired
    }
    // Null counts as disabled, so a course with isAddOnEnabled null and isServiceEnabled false
    // reaches the form check, while either flag being true goes to AdditionalServicesFragment.
    if (viewModel.course?.isAddOnEnabled != true && viewModel.course?.isServiceEnabled != true) {
        // Only an explicit true opens the question form; false or null falls through to
        // RegistrationType.
        if (isFormRequired == true) {
            val fragment = QuestionFormFragment.newInstance(
                viewModel.course, viewModel.selectedSchedule, viewModel.campus, viewModel.batch,
                viewModel.participant, viewModel.coursePrice, viewModel.voucher, null, null, null,
                viewModel.referralCode, viewModel.paymentMethod, viewModel.programHybridType, true,
                viewModel.source
            )
            ScreenNavigator.open(requireActivity(), fragment)
            // Returning here keeps the later screens from also being opened.
            return
        }
        val fragment = RegistrationType.newInstance(
            viewModel.course, viewModel.selectedSchedule, viewModel.campus, viewModel.batch,
            viewModel.coursePrice, viewModel.voucher, null, null, viewModel.source, viewModel.participant,
            null, null, null, viewModel.referralCode, viewModel.paymentMethod, true,
            viewModel.programHybridType, null
        )
        ScreenNavigator.open(requireActivity(), fragment)
        return
    }
    val fragment = AdditionalServicesFragment.newInstance(
        null, null, viewModel.course, viewModel.selectedSchedule, viewModel.campus, viewModel.batch,
        viewModel.participant, viewModel.coursePrice, viewModel.voucher, null, viewModel.referralCode,
        viewModel.paymentMethod, viewModel.programHybridType, true, viewModel.source
    )
    ScreenNavigator.open(requireActivity(), fragment)
}
