/*
 * Runs the follow-up action after an appointment, registration or approval-document request
 * finishes, picking the branch by kind. Kind 0 reopens the appointment screen for the new id, kind
 * 1 tells the host activity about a registration and may open the ticket screen, and every other
 * kind appends the uploaded approval to ApprovalFragment's list. target is cast to the fragment
 * type its kind needs, so callers must pair them correctly. mutableValue is cast to
 * Resource.Success wherever its data is read, so the callback should only run for a success state.
 */
package appointment

import android.os.Bundle
import app.response.AppointmentCreateResponse
import app.response.CreatedDocumentResponse
import app.response.RegistrationResponse
import id_.norrilor.android.feature.common.ScanQrFragment as ScanFragment
import app.ui.BaseFragment
import app.program.ApprovalFragment
import app.ticket.RegistrationType
import app.ticket.TicketDetailFragment
import id_.norrilor.android.data.model.DocumentApproval
import id_.norrilor.android.data.model.DocumentTicketApproval
import id_.norrilor.android.feature.common.ScreenNavigator
import id_.norrilor.android.feature.course.CourseActivity
import id_.norrilor.android.feature.event.EventActivity
import id_.norrilor.android.feature.scan.ScanQRActivity
import app.menu.Resource2 as Resource
import support.BundleHelper

/**
 * A wrong pairing of target and kind throws ClassCastException at the first cast in invoke, except
 * in kind 1, where the casts sit inside try blocks.
 */
class AppointmentActionCallback(
    private val target: BaseFragment,
    private val mutableValue: Resource<*>,
    private val kind: Int,
) : () -> Unit {
    /**
     * The state comes first here and kind is fixed at 2, which lands in the else branch of invoke.
     */
    constructor(state: Resource<*>, fragment: ApprovalFragment) : this(fragment, state, 2)

    override fun invoke() {
        when (kind) {
            0 -> {
                val fragment = target as AppointmentDetailFragment

                // popBackStack only queues the pop, which runs when the fragment manager next
                // executes its pending transactions.
                fragment.requireActivity().supportFragmentManager.popBackStack()

                // A null response leaves appointmentId null, and that null is still stored in the
                // bundle below.
                val response = (mutableValue as Resource.Success<*>).data as AppointmentCreateResponse?

                val appointmentId = response?.data?.appointment?.id

                // These ids were copied into the view model from the fragment's arguments in
                // AppointmentDetailFragment.onViewCreated.
                val groupId = fragment.viewModel.smallGroupId
                val memberId = fragment.viewModel.smallGroupMemberId
                val appointmentFragment = AppointmentFragment2()
                val bundle = BundleHelper.of(
                    groupId,
                    memberId,
                    "intent_small_group_id",
                    "intent_small_group_member_id",
                )
                bundle.putSerializable("intent_appointment_id", appointmentId)
                appointmentFragment.arguments = bundle

                ScreenNavigator.navigate(fragment.requireContext(), appointmentFragment)
            }

            1 -> {
                val fragment = target as RegistrationType

                // Any source other than EVENT or COURSE does nothing.
                when (fragment.viewModel.requestData) {
                    RegistrationType.Source.EVENT -> {
                        try {
                            val activity = fragment.activity as EventActivity
                            // The host is told about the registration before the ticket screen is
                            // built, so it is notified even if a later cast of mutableValue throws
                            // and sends control to the catch.
                            activity.onRegistered(
                                fragment.viewModel.course?.id,
                                fragment.viewModel.isEditable,
                            )

                            val date = fragment.viewModel.course?.date
                            // A missing course id becomes -1 for the ticket reference, while
                            // onRegistered above receives the null id unchanged.
                            val referenceId = fragment.viewModel.course?.id ?: -1
                            // Both popup values come from the same RegistrationResponse; a state
                            // that is not Success, or holds other data, throws here.
                            val countdown = (
                                (mutableValue as Resource.Success<*>).data as RegistrationResponse
                            ).getPopupMessageCountdown()
                            val message = (
                                (mutableValue as Resource.Success<*>).data as RegistrationResponse
                            ).getPopupMessage()

                            val bundle = Bundle()
                            bundle.putSerializable("ticket_date", date)
                            bundle.putSerializable("ticket_reference_id", referenceId)
                            bundle.putBoolean("ticket_show_success", true)
                            bundle.putSerializable("for_specific_event", null)
                            bundle.putSerializable("popup_countdown", countdown)
                            bundle.putSerializable("popup_message", message)

                            val ticketFragment = TicketDetailFragment()
                            ticketFragment.arguments = bundle
                            ScreenNavigator.navigate(fragment.requireContext(), ticketFragment)
                        } catch (e: Exception) {
                            // Not hosted by EventActivity, try the scanner screen instead
                            try {
                                // These steps repeat the EventActivity branch for the scanner
                                // host; if this cast also fails, the exception is caught and
                                // nothing happens.
                                val activity = fragment.activity as ScanQRActivity
                                activity.onRegistered(
                                    fragment.viewModel.course?.id,
                                    fragment.viewModel.isEditable,
                                )

                                val date = fragment.viewModel.course?.date
                                val referenceId = fragment.viewModel.course?.id ?: -1
                                val countdown = (
                                    (mutableValue as Resource.Success<*>).data as RegistrationResponse
                                ).getPopupMessageCountdown()
                                val message = (
                                    (mutableValue as Resource.Success<*>).data as RegistrationResponse
                                ).getPopupMessage()

                                val bundle = Bundle()
                                bundle.putSerializable("ticket_date", date)
                                bundle.putSerializable("ticket_reference_id", referenceId)
                                bundle.putBoolean("ticket_show_success", true)
                                bundle.putSerializable("for_specific_event", null)
                                bundle.putSerializable("popup_countdown", countdown)
                                bundle.putSerializable("popup_message", message)

                                val ticketFragment = TicketDetailFragment()
                                ticketFragment.arguments = bundle
                                ScreenNavigator.navigate(fragment.requireContext(), ticketFragment)
                            } catch (ignored: Exception) {
                            }
                        }
                    }

                    RegistrationType.Source.COURSE -> {
                        try {
                            (fragment.activity as CourseActivity).onRegistered()
                        } catch (e: Exception) {
                            // Not hosted by CourseActivity, try the scanner screen instead
                            try {
                                val activity = fragment.activity as ScanQRActivity
                                val scanFragment = ScanFragment()
                                // With a null name and no inclusive flag, only the top back-stack
                                // entry is popped before a new scanner fragment is shown.
                                activity.supportFragmentManager.popBackStack(null, 0)
                                ScreenNavigator.navigate(activity, scanFragment)
                            } catch (ignored: Exception) {
                            }
                        }
                    }

                    else -> {}
                }
            }

            else -> {
                // Reached for kind 2 and for every other value besides 0 and 1.
                val success = mutableValue as Resource.Success<*>

                val approval = (success.data as CreatedDocumentResponse?)?.data?.approval

                // ticketApproval stays null when the response or its data is null; it comes from
                // the same response as approval.
                var ticketApproval: DocumentTicketApproval? = null
                val response = success.data as CreatedDocumentResponse?
                if (response != null) {
                    val data = response.data
                    if (data != null) {
                        ticketApproval = data.ticketApproval
                    }
                }

                // Nothing is added without an approval, even when a ticket approval is present.
                if (approval != null) {
                    val adapter = (target as ApprovalFragment).ticketAdapter
                    val list = arrayListOf(
                        DocumentApproval(
                            approval.id,
                            approval.url,
                            approval.name,
                            approval.size,
                            ticketApproval,
                        ),
                    )
                    // The new entry is appended, so items already in the adapter stay in place.
                    adapter.items.addAll(list)
                    // The whole list is redrawn, since no item position is passed to the adapter.
                    adapter.notifyDataSetChanged()
                }
            }
        }
    }
}
