/*
 * Routes Resource2 emissions (Loading, Success, Error) to one of five screen branches chosen by
 * caseIndex, which is fixed at construction. The same instance can serve as a LiveData Observer or
 * as a plain function, and both paths enter invoke. Each branch casts target to its own fragment
 * type, so pairing a caseIndex with the wrong fragment throws ClassCastException. Loading shows a
 * dialog, loading dots or an adapter loading state. Success fills a list or picks and opens the
 * next registration screen, and Error dismisses loaders and reports the throwable. Values that are
 * not Resource2 are ignored, except in case 3, which refreshes on any emission.
 */
package app.ui.events

import androidx.lifecycle.Observer
import android.os.Bundle
import android.view.View
import android.widget.Toast
import appointment.AppointmentAttendeesFragment
import appointment.AppointmentRefreshAction
import app.ui.BaseFragment
import app.course.list.ChildSelectionFragment
import app.course.list.RegisterFragment
import app.ticket.RegistrationType
import id_.norrilor.android.feature.common.ScanQrFragment
import id_.norrilor.android.feature.common.ScreenNavigator
import app.program.AdditionalServicesFragment
import app.program.ChildSelectFragment
import app.program.QuestionFormFragment
import app.program.SelectParticipantsFragment
import app.program.TicketSummaryFragment
import app.program.UserConfirmationFragment
import app.response.ProgramChildOnsiteResponse
import app.response.ProgramPreFormResponse
import app.response.ResourceAudiosPaginateResponse
import app.menu.LoadingIndicator
import app.menu.Resource2
import app.program.inject.TicketPaymentSummaryFragment
import app.toast.ToastHelper

// Handles state emissions for several screens; caseIndex selects the screen.
class StateEventHandler(
    val target: BaseFragment,
    val caseIndex: Int
) : (Any?) -> Unit, Observer<Any?> {
    /**
     * Delegates to invoke, so LiveData observation and direct calls share one code path.
     */
    override fun onChanged(value: Any?) {
        invoke(value)
    }

    override fun invoke(value: Any?) {
        // Cases 0 to 3 select specific screens; any other value, including negatives, falls to the
        // child-list branch at the end.
        when (caseIndex) {
            0 -> {
                // Case 0 is the home screen's resources section.
                val fragment = target as HomeFragment
                when (value) {
                    is Resource2.Loading<*> -> {
                        // The loading state goes to devotionAdapter, while a successful result
                        // fills newsAdapter.
                        fragment.devotionAdapter.showLoading()
                    }
                    is Resource2.Success<*> -> {
                        // The list and the total are read from the same payload; a null payload or
                        // missing audios makes both null.
                        val response = (value.data as ResourceAudiosPaginateResponse?)?.audios?.data
                        val total = (value.data as ResourceAudiosPaginateResponse?)?.audios?.total
                        // A null or empty list hides the resources block and the see-all link.
                        // Otherwise the block is shown and its contents are replaced.
                        if (!response.isNullOrEmpty()) {
                            fragment.binding!!.llHomeResources.visibility = View.VISIBLE

                            if (total ?: 0 > 8) {
                                fragment.binding!!.tvResourcesSeeAll.visibility = View.VISIBLE
                            } else {
                                fragment.binding!!.tvResourcesSeeAll.visibility = View.GONE
                            }

                            // Clearing before adding keeps the adapter equal to the latest page
                            // instead of appending across emissions.
                            fragment.newsAdapter.audios.clear()
                            fragment.newsAdapter.audios.addAll(response)
                            fragment.newsAdapter.notifyChanged()
                        } else {
                            fragment.binding!!.llHomeResources.visibility = View.GONE
                            fragment.binding!!.tvResourcesSeeAll.visibility = View.GONE
                        }
                    }
                    is Resource2.Error<*> -> {
                        // Errors are only toasted; visibility and adapter contents stay as they
                        // were.
                        ToastHelper.show(value.throwable, fragment.requireContext(), Toast.LENGTH_LONG)
                    }
                }
            }
            1 -> {
                // Case 1 handles the QR scan result; on success it chooses which registration
                // screen comes next.
                val fragment = target as ScanQrFragment
                when (value) {
                    is Resource2.Loading<*> -> {
                        // The loading dialog is tied to this fragment; both Success and Error
                        // dismiss it before doing anything else.
                        LoadingIndicator.showDialogForFragment(fragment)
                    }
                    is Resource2.Success<*> -> {
                        LoadingIndicator.dismissDialog()

                        // Picks the registration screen that matches the scanned course.
                        val isHybrid = fragment.viewModel.course?.programType?.isHybrid == true
                        // Checks run in order and the first match wins: hybrid, family with
                        // children, child, couple or partner, group or multiple, non-empty
                        // preforms, additional services or items, confirmation, and otherwise
                        // RegistrationType. For example, a course flagged for both child and
                        // couple registration opens ChildSelectionFragment.
                        val newFragment: BaseFragment = if (isHybrid) {
                            // The hybrid bundle stores the course under "event", not "course", and
                            // puts no preforms.
                            val bundle = Bundle().apply {
                                putParcelable("event", fragment.viewModel.course)
                                putParcelable("profile", fragment.viewModel.user)
                                putSerializable("from_scanqr", true)
                                putSerializable("from_external", true)
                                putSerializable("type", fragment.viewModel.registrationType)
                            }
                            TicketPaymentSummaryFragment().apply {
                                arguments = bundle
                            }
                        } else if (fragment.viewModel.course?.getFamilyRegistration() == true && (fragment.viewModel.user?.getFamily()?.getChildCount() ?: 0) > 0) {
                            val bundle = Bundle().apply {
                                putParcelable("course", fragment.viewModel.course)
                                // Putting null still adds the key to the Bundle, so the receiver
                                // finds the key with a null value. The preforms come from the
                                // Success payload and are null when the payload is null.
                                putSerializable("from_ticket_summary", null)
                                putParcelable("profile", fragment.viewModel.user)
                                putParcelableArrayList("preform", (value.data as ProgramPreFormResponse?)?.getPreForms())
                                putParcelableArrayList("extra_participants", null)
                                putSerializable("from_scanqr", true)
                                putSerializable("from_external", null)
                                putSerializable("select_seat", null)
                                putParcelable("hybrid_type", null)
                                putSerializable("child_registration_type", fragment.viewModel.registrationType)
                            }
                            ChildSelectFragment().apply {
                                arguments = bundle
                            }
                        } else if (fragment.viewModel.course?.getChildRegistration() == true) {
                            // Child registration uses the family bundle's keys except
                            // extra_participants and select_seat, and sets from_external to true.
                            val bundle = Bundle().apply {
                                putParcelable("course", fragment.viewModel.course)
                                putSerializable("from_ticket_summary", null)
                                putParcelable("profile", fragment.viewModel.user)
                                putParcelableArrayList("preform", (value.data as ProgramPreFormResponse?)?.getPreForms())
                                putSerializable("from_scanqr", true)
                                putSerializable("from_external", true)
                                putParcelable("hybrid_type", null)
                                putSerializable("child_registration_type", fragment.viewModel.registrationType)
                            }
                            ChildSelectionFragment().apply {
                                arguments = bundle
                            }
                        } else if (fragment.viewModel.course?.getCoupleRegistration() == true || fragment.viewModel.course?.getPartnerRegistration() == true) {
                            val bundle = Bundle().apply {
                                // This screen reads the course under "course_data" and the type
                                // under "couple_registration_type", which differ from the keys
                                // used by other branches.
                                putParcelable("course_data", fragment.viewModel.course)
                                putParcelable("profile", fragment.viewModel.user)
                                putParcelableArrayList("preform", (value.data as ProgramPreFormResponse?)?.getPreForms())
                                putSerializable("from_scanqr", true)
                                putSerializable("from_external", true)
                                putParcelable("hybrid_type", null)
                                putSerializable("couple_registration_type", fragment.viewModel.registrationType)
                            }
                            RegisterFragment().apply {
                                arguments = bundle
                            }
                        } else if (fragment.viewModel.course?.getGroupRegistration() == true || fragment.viewModel.course?.getMultipleRegistration() == true) {
                            // Group or multiple registration passes the type under the plain
                            // "registration_type" key.
                            val bundle = Bundle().apply {
                                putParcelable("course", fragment.viewModel.course)
                                putParcelable("profile", fragment.viewModel.user)
                                putParcelableArrayList("preform", (value.data as ProgramPreFormResponse?)?.getPreForms())
                                putParcelable("hybrid_type", null)
                                putSerializable("from_scanqr", true)
                                putSerializable("from_external", true)
                                putSerializable("from_ticket_summary", null)
                                putSerializable("registration_type", fragment.viewModel.registrationType)
                            }
                            SelectParticipantsFragment().apply {
                                arguments = bundle
                            }
                        } else if (!(value.data as ProgramPreFormResponse?)?.getPreForms().isNullOrEmpty()) {
                            // A non-blank summary note opens the ticket summary first; otherwise
                            // the question form opens directly with the same arguments.
                            if (!fragment.viewModel.course?.getSummaryNote().isNullOrBlank()) {
                                // The arguments are positional: the course comes first,
                                // registrationType comes last, and the two true flags fill the
                                // seventh and eighth slots.
                                TicketSummaryFragment.newInstance(
                                    fragment.viewModel.course, null, null,
                                    null, null, null,
                                    true, true, null,
                                    null, fragment.viewModel.registrationType
                                )
                            } else {
                                QuestionFormFragment.newInstance(
                                    fragment.viewModel.course, null, null,
                                    null, null, null,
                                    true, true, null,
                                    null, fragment.viewModel.registrationType
                                )
                            }
                        } else if (fragment.viewModel.course?.getAdditionalServices() == true || fragment.viewModel.course?.getAdditionalItems() == true) {
                            // Here the course is the third positional argument; the true flags are
                            // the eleventh and twelfth.
                            AdditionalServicesFragment.newInstance(
                                null, null, fragment.viewModel.course,
                                null, null, null, null, null, null, null,
                                true, true, null,
                                if (fragment.viewModel.course?.status?.lowercase() == "waiting list") true else null,
                                fragment.viewModel.registrationType
                            )
                        } else if (fragment.viewModel.course?.needConfirmation == true) {
                            // Used when the course needs confirmation and nothing earlier matched;
                            // the waiting-list flag is derived the same way as above.
                            UserConfirmationFragment.newInstance(
                                fragment.viewModel.course,
                                null, null, null, null, null, null, null, null, null,
                                true, true, null,
                                if (fragment.viewModel.course?.status?.lowercase() == "waiting list") true else null,
                                fragment.viewModel.registrationType
                            )
                        } else {
                            // This is the final fallback, with registrationType in the ninth
                            // position and the true flags in the fourteenth and fifteenth.
                            RegistrationType.newInstance(
                                fragment.viewModel.course,
                                null, null, null, null, null, null, null,
                                fragment.viewModel.registrationType,
                                null, null, null, null,
                                true, true,
                                if (fragment.viewModel.course?.status?.lowercase() == "waiting list") true else null,
                                null, null
                            )
                        }

                        // The chosen screen replaces the scanner with addToBackStack set to false.
                        ScreenNavigator.replaceScreen(
                            fragment.requireActivity(),
                            screen = newFragment,
                            addToBackStack = false,
                        )
                    }
                    is Resource2.Error<*> -> {
                        LoadingIndicator.dismissDialog()
                        // The cast gives null a type so the call resolves to the overload that
                        // takes a click listener.
                        fragment.showErrorDialog(value.throwable, null as android.content.DialogInterface.OnClickListener?)
                    }
                }
            }
            2 -> {
                // Case 2 is an action on the appointment attendees screen.
                val fragment = target as AppointmentAttendeesFragment
                when (value) {
                    is Resource2.Loading<*> -> {
                        LoadingIndicator.showDialogForFragment(fragment)
                    }
                    is Resource2.Success<*> -> {
                        LoadingIndicator.dismissDialog()
                        // Success shows the result message, with an AppointmentRefreshAction built
                        // on this fragment as the dialog action.
                        fragment.showSuccessDialog(value.message, null, AppointmentRefreshAction(fragment))
                    }
                    is Resource2.Error<*> -> {
                        LoadingIndicator.dismissDialog()
                        // Unlike case 0, the error is shown as the throwable's toString output
                        // rather than through ToastHelper.
                        Toast.makeText(
                            fragment.requireContext(),
                            value.throwable.toString(),
                            Toast.LENGTH_LONG
                        ).show()
                    }
                }
            }
            3 -> {
                // Case 3 calls refreshData on every emission, whatever its value, including
                // Loading and Error.
                val fragment = target as RegistrationType
                fragment.refreshData()
            }
            else -> {
                // The default branch fills the child list.
                val fragment = target as ChildSelectFragment
                when (value) {
                    is Resource2.Loading<*> -> {
                        val binding = fragment.binding!!
                        // Loading dots are added only when the pull-to-refresh spinner is not
                        // already showing, so the two indicators never appear together.
                        if (!binding.swipeRefresh.isRefreshing) {
                            LoadingIndicator.addLoadingDots(binding.container)
                        }
                    }
                    is Resource2.Success<*> -> {
                        val binding = fragment.binding!!
                        // Both Success and Error stop the spinner and remove the dots, so neither
                        // indicator stays on screen.
                        binding.swipeRefresh.isRefreshing = false
                        LoadingIndicator.removeLoadingDots(binding.container)
                        val response = value.data as ProgramChildOnsiteResponse?
                        val children = response?.userFamilyChilds ?: ArrayList()
                        // A null payload or missing userFamilyChilds leaves the adapter with an
                        // empty list.
                        fragment.adapter.children.clear()
                        fragment.adapter.children.addAll(children)
                        fragment.adapter.notifyChanged()
                    }
                    is Resource2.Error<*> -> {
                        val binding = fragment.binding!!
                        binding.swipeRefresh.isRefreshing = false
                        LoadingIndicator.removeLoadingDots(binding.container)
                        // Error reporting is passed to the fragment together with the container
                        // view and a null third argument.
                        fragment.handleError(value.throwable, binding.container, null)
                    }
                }
            }
        }
    }
}
