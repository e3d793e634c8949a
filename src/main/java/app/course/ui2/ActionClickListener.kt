/*
 * Runs one of four click actions, chosen by kind, by casting source and target to the types that
 * action needs. A caller must pair kind with matching source and target types, or onClick throws
 * ClassCastException. CourseListAdapter uses kind 0, passing itself as source and the clicked
 * Course as target. Any kind other than 0, 1 or 2 takes the ticket path.
 */
package app.course.ui2

import android.view.View
import androidx.appcompat.widget.AppCompatButton
import id_.norrilor.android.R
import app.assignment.ui.AssignmentDetailFragment
import app.databinding.ErrorMessageBinding
import app.menu.WebViewLauncher
import app.signup.SignUpDetailsFragment
import app.ticket.ProgramTicketAdapter
import app.ui.events.OpenProfileDetailAction
import id_.norrilor.android.data.model.Course
import id_.norrilor.android.data.model.ProgramTicket
import id_.norrilor.android.data.model.UserAssignment
import id_.norrilor.android.feature.event.EventActivity
import id_.norrilor.android.feature.program.ProgramActivity

class ActionClickListener(val kind: Int, val source: Any, val target: Any) : View.OnClickListener {
    override fun onClick(view: View) {
        when (this.kind) {
            0 -> {
                with(source as CourseListAdapter) {
                    with(target as Course) {
                        // When the "home" menu or its "event" feature is missing, eventFeatures is
                        // null, and that null is passed to isAllowedToParticipate.
                        val homeFeatures = host.viewModel.menus.value?.firstOrNull { it.title == "home" }?.features ?: arrayListOf()
                        val eventFeatures = homeFeatures.firstOrNull { it.title == "event" }
                        // If allowed, the course id opens EventActivity as a Program.
                        if (host.isAllowedToParticipate(eventFeatures?.isVerifPhone)) {
                            host.startActivity(EventActivity.IntentFactory.createIntent(host.requireActivity(), courseId, ProgramActivity.Type.Program))
                        } else {
                            // Otherwise the user is asked to verify their phone, and confirming
                            // runs OpenProfileDetailAction on the host fragment.
                            host.showConfirmationDialog(
                                title = "Phone Number Verification",
                                message = "To participate in events, you are required to verify your mobile phone number for contact tracing purposes.\nWould you like to do it now?",
                                onConfirm = OpenProfileDetailAction(host)
                            )
                        }
                    }
                }
            }
            // Both buttons' selected states are set every time, so clicking again leaves female
            // selected and male cleared.
            1 -> {
                with(this.source) {
                    this as ErrorMessageBinding
                    (maleButton as AppCompatButton).isSelected = false
                    (femaleButton as AppCompatButton).isSelected = true
                    target as SignUpDetailsFragment
                    // The choice is written straight into the fragment's sign-up state, so no
                    // other call is needed to keep it.
                    target.signUpState.gender = "Female"
                }
            }
            2 -> {
                with(this.source) {
                    this as UserAssignment
                    target as AssignmentDetailFragment

                    url.let {
                        // A null or whitespace-only url shows a message dialog instead of opening
                        // anything.
                        if (it?.isNotBlank() == true) {
                            target.openUrl(it)
                        } else {
                            target.showSuccessDialog("Anda tidak dapat melihat isi persetujuan leader karena kandidat ini bukan pengguna ${target.getString(R.string.app_bedge)}")
                        }
                    }
                }
            }
            else -> {
                with(this.source) {
                    this as ProgramTicketAdapter
                    target as ProgramTicket

                    // A ticket without a document or document URL opens nothing.
                    target.document?.documentUrl?.let { url ->
                        WebViewLauncher.open(actions.requireActivity(), url, "")
                    } ?: run {
                        actions.javaClass
                    }
                }
            }
        }
    }
}
