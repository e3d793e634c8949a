/*
 * Callback that turns a Resource2 result into loading-dialog and outcome UI on a fragment. The
 * mode picks the fragment type: 0 expects a ParticipantsFragment and turns a members response into
 * attendees for its tracker, and any other value expects a CameraScanFragment and shows a success
 * or error dialog. Loading shows the dialog, while Success and Error both dismiss it before doing
 * anything else.
 */
package attendees

import android.widget.Toast
import app.checkin.CameraScanFragment
import app.checkin.ScannerReadyAction
import app.checkin.ScannerReadyCallback
import app.menu.LoadingIndicator
import app.menu.Resource2
import app.response.NextGenMembersParticipantResponse
import app.ui.BaseFragment
import id_.norrilor.android.data.model.SmallGroupAttendee

class ResultHandler(
    val fragment: BaseFragment,
    val mode: Int
) : (Any?) -> Unit {

    override operator fun invoke(result: Any?) {
        // Both the result and the fragment are cast without checks, so a result that is not a
        // Resource2, or a fragment that does not match the mode, throws ClassCastException.
        when (mode) {
            0 -> {
                val resource = result as Resource2<*>
                val target = fragment as ParticipantsFragment

                if (resource is Resource2.Loading) {
                    LoadingIndicator.showDialogForFragment(target)
                } else if (resource is Resource2.Success<*>) {
                    LoadingIndicator.dismissDialog()
                    val ls = ArrayList<SmallGroupAttendee>()
                    // A null response or a null member list iterates nothing and leaves ls empty.
                    // Each member yields one attendee whose attendeeId and attendeeRecordId both
                    // take member.id and whose classroomName is blank. User fields stay null when
                    // user is null. For example, three members give three attendees in the same
                    // order.
                    for (member in (resource.data as NextGenMembersParticipantResponse?)?.nextGenMembers ?: ArrayList()) {
                        ls.add(
                            SmallGroupAttendee(
                                attendeeId = member.id,
                                userId = member.user?.userId,
                                attendeeRecordId = member.id,
                                fullName = member.user?.fullName,
                                classroomName = "",
                                documentUrl = member.user?.document?.documentUrl,
                                roleName = member.memberRole?.roleName
                            )
                        )
                    }
                    // The title and the list are set on the tracker before show(1, target) is
                    // called, and this also happens when the list is empty.
                    target.attendeeTracker.apply {
                        title = "List of Members"
                        setAttendees(ls)
                        show(1, target)
                    }
                } else if (resource is Resource2.Error) {
                    LoadingIndicator.dismissDialog()
                    // The error appears as the throwable's toString in a long toast on the
                    // fragment's context.
                    Toast.makeText(target.context, resource.throwable.toString(), Toast.LENGTH_LONG).show()
                }
            }

            else -> {
                val resource = result as Resource2<*>
                val target = fragment as CameraScanFragment

                if (resource is Resource2.Loading) {
                    LoadingIndicator.showDialogForFragment(target)
                } else if (resource is Resource2.Success<*>) {
                    LoadingIndicator.dismissDialog()
                    // The success dialog carries the resource message and gets ScannerReadyAction
                    // for this fragment as its dismiss action, while the error path below passes
                    // ScannerReadyCallback instead.
                    target.showSuccessDialog(
                        resource.message,
                        onDismiss = ScannerReadyAction(target),
                    )
                } else if (resource is Resource2.Error) {
                    LoadingIndicator.dismissDialog()
                    target.handleErrorWithDialog(
                        resource.throwable,
                        function = ScannerReadyCallback(
                            target
                        )
                    )
                }
            }
        }
    }
}
