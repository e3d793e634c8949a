/*
 * Runs one of three deferred actions on a host fragment, picked by kind: 0 relaunches course
 * loading for a ScanQrFragment, 1 leaves a PostFormFragment, and any other value reloads a
 * RegistrationTypeFragment. The owner is cast to the type its kind expects, so a mismatched pair
 * throws ClassCastException when invoked. Implementing () -> Unit lets an instance be passed
 * wherever a plain callback is taken.
 */
package app.checkin.ui

import app.player.BundleFactory
import app.programform2.CoursePostFormFragment
import app.programform.PostFormFragment
import app.scan.CourseLoadCoroutine
import app.ticket.RegistrationTypeFragment
import app.ui.BaseFragment
import androidx.lifecycle.viewModelScope
import id_.norrilor.android.feature.common.ScanQrFragment
import kotlinx.coroutines.launch

/** Action run on a host fragment, chosen by [kind] */
class DeferredAction(
    val owner: BaseFragment,
    val kind: Int,
) : () -> Unit {
    override fun invoke() {
        when (kind) {
            0 -> {
                // ScanQrFragment: reload the selected course
                val fragment = owner as ScanQrFragment
                // With no selected course, eventId is null, and that null is still passed to
                // CourseLoadCoroutine.
                val eventId = fragment.viewModel.selectedCourse?.id
                fragment.viewModel.viewModelScope.launch(
                    block = CourseLoadCoroutine(fragment.viewModel, eventId),
                )
            }
            1 -> {
                // PostFormFragment: leave the screen; when posted, also build the CoursePostFormFragment arguments
                val fragment = owner as PostFormFragment
                // Comparing with true makes a null isPosted count as not posted, so it takes the
                // plain pop in the else branch.
                if (fragment.viewModel.isPosted == true) {
                    fragment.requireActivity().supportFragmentManager.popBackStack()
                    val ticketId = fragment.viewModel.ticketId
                    // A missing question, form or group gives -1 as the group id and a null form
                    // title.
                    val formGroupId = fragment.viewModel.question?.form?.group?.id ?: -1
                    val formTitle = fragment.viewModel.question?.form?.group?.name
                    val formDesc = fragment.viewModel.formDesc
                    val tutorialTitle = fragment.viewModel.tutorialTitle
                    val tutorialDesc = fragment.viewModel.tutorialDesc
                    val tutorialUrl = fragment.viewModel.tutorialUrl
                    // The ticket id and group id go in under the two keys given to
                    // BundleFactory.create, and the five text values are added with
                    // putSerializable under their own keys.
                    BundleFactory.create(ticketId, formGroupId, "ticket_id", "form_group_id")
                        .apply {
                            putSerializable("form_title", formTitle)
                            putSerializable("form_desc", formDesc)
                            putSerializable("tutorial_title", tutorialTitle)
                            putSerializable("tutorial_desc", tutorialDesc)
                            putSerializable("tutorial_url", tutorialUrl)
                        }
                        .let {
                            CoursePostFormFragment().apply {
                                arguments = it
                            }
                        }
                } else {
                    fragment.requireActivity().supportFragmentManager.popBackStack()
                }
            }
            else -> {
                // RegistrationTypeFragment: reload
                (owner as RegistrationTypeFragment).reload()
            }
        }
    }
}
