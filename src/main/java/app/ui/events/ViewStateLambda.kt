/*
 * Routes LiveData updates and plain function calls for several screens through one dispatcher,
 * choosing the branch by the integer kind given at construction. Every branch casts target to the
 * screen type it expects and, except kind 5, casts the incoming value too, so the kind and target
 * chosen by the caller must match. Resource-driven branches follow the same pattern: Loading shows
 * an indicator, and Success or Error dismisses it before updating the screen. The last branch
 * checks participant quota and picks the next registration screen from flags on the view model and
 * course.
 */
package app.ui.events

import android.app.Activity
import androidx.lifecycle.Observer
import com.google.firebase.dynamiclinks.DynamicLink
import actions.FailureAction
import actions.SuccessAction
import android.content.Intent
import android.net.Uri
import android.os.Bundle
import android.view.View
import android.widget.Toast
import app.ui.BaseFragment
import app.ticket.RegistrationType as BookingFragment
import seating.ui.SeatingFragment as CheckoutFragment
import form.FormDialogAction
import feature.baptism.EditBaptismFragment as FormFragment
import id_.norrilor.android.data.model.ResourceAudio
import id_.norrilor.android.feature.common.ActionFragment
import id_.norrilor.android.feature.common.FragmentNavigator
import java.util.Locale
import app.data.dao.AppPreferences
import registration.CoupleFormFragment
import registration.ExternalFormFragment
import app.program.ChildSelectFragment as ParticipantsFragment
import registration.PartnerSelectionFragment
import registration.PreFormFragment
import registration.QuotaFullAction
import registration.SummaryFragment
import registration.WaitingListAction
import responses.EventListResponse
import app.response.EventQuotaResponse as QuotaResponse
import responses.SmallGroupResponse
import responses.SubmitResult
import app.norrilor.android.feature.smallgroup.SmallGroupFragment
import app.toast.ToastHelper
import app.menu.LoadingIndicator as LoadingDialog
import app.menu.Resource2 as Resource
import app.events.ui.EventsFragment

/**
 * Shared callback; [kind] selects which screen's handler this instance stands for.
 */
class ViewStateLambda(val target: Any?, val kind: Int) : Function1<Any?, Unit>, Observer<Any?> {
    /**
     * LiveData delivers values here, and they are forwarded unchanged to invoke, so the observer
     * path and direct calls share one dispatch.
     */
    override fun onChanged(value: Any?) {
        invoke(value)
    }


    /**
     * Casts use unchecked as, so pairing a kind with the wrong target or value type throws
     * ClassCastException on the first delivery; kinds 0 to 4 and 5 are matched, and any other
     * integer falls to the else branch.
     */
    override fun invoke(obj: Any?) {
        when (kind) {
            0 -> {
                // This cast is non-nullable, so unlike the else branch a null value fails here
                // instead of being ignored.
                val state = obj as Resource<*>
                val fragment = target as EventsFragment
                when (state) {
                    is Resource.Loading<*> -> fragment.eventAdapter.showLoading()
                    is Resource.Success<*> -> {
                        // Casting to a nullable response lets missing data flow through as null
                        // items and total rather than throwing.
                        val pair = (state.data as EventListResponse?)?.data
                        val data = pair?.items
                        val count = (state.data as EventListResponse?)?.data?.total
                        // isNullOrEmpty covers both a null list and an empty one, so either way
                        // the empty text is shown and see-all is hidden.
                        if (data.isNullOrEmpty()) {
                            fragment.binding!!.rvEvents.visibility = View.GONE
                            fragment.binding!!.tvEventsEmpty.visibility = View.VISIBLE
                            fragment.binding!!.tvEventsSeeAll.visibility = View.GONE
                        } else {
                            fragment.binding!!.rvEvents.visibility = View.VISIBLE
                            fragment.binding!!.tvEventsEmpty.visibility = View.GONE
                            // See-all depends on the reported total, not on how many items
                            // arrived: a total of 9 shows it, while a total of 8 or a null total
                            // (treated as 0) hides it.
                            fragment.binding!!.tvEventsSeeAll.visibility = if ((count ?: 0) > 8) View.VISIBLE else View.GONE
                            val adapter = fragment.eventAdapter
                            // The adapter's own list is refilled in place and then fully redrawn,
                            // so the adapter keeps the same list instance.
                            adapter.items.clear()
                            adapter.items.addAll(data)
                            adapter.notifyDataSetChanged()
                        }
                    }
                    is Resource.Error<*> -> ToastHelper.show(state.message, fragment.context, Toast.LENGTH_LONG)
                }
            }
            // Kind 1 shows the Success message text in a dialog whose action is a FormDialogAction
            // built for this fragment.
            1 -> {
                val state = obj as Resource<*>
                val fragment = target as FormFragment
                when (state) {
                    is Resource.Loading<*> -> LoadingDialog.show(fragment)
                    is Resource.Success<*> -> {
                        LoadingDialog.dismiss()
                        // The dialog text comes from the Resource message, not from its data.
                        val list = state.message
                        val total = FormDialogAction(fragment, 0)
                        BaseFragment.showMessage(fragment, list, null, total, 6)
                    }
                    is Resource.Error<*> -> {
                        LoadingDialog.dismiss()
                        fragment.showError(state.message, null)
                    }
                }
            }
            // Kind 2 fills in a dynamic link builder supplied by the caller; a null target still
            // builds the link, with the literal text null in the id query.
            2 -> {
                val builder = obj as DynamicLink.Builder
                val audio = target as ResourceAudio?
                val uriString = "https://links.example/resources/audio-player?id=${audio?.id}"
                builder.setLink(Uri.parse(uriString))
                builder.setDomainUriPrefix("https://links.example")
                // Android parameters use the builder defaults, while iOS parameters name a fixed
                // bundle id.
                builder.setAndroidParameters(DynamicLink.AndroidParameters.Builder().build())
                builder.setIosParameters(DynamicLink.IosParameters.Builder("org.example.ios").build())
            }
            // Kind 3 reports a submission result through the fragment's success or failure view,
            // each with its own action object.
            3 -> {
                val state = obj as Resource<*>
                val fragment = target as ActionFragment
                when (state) {
                    is Resource.Loading<*> -> LoadingDialog.show(fragment)
                    is Resource.Success<*> -> {
                        LoadingDialog.dismiss()
                        val course = state.message
                        // A missing SubmitResult or a null status both fall back to 2, so a
                        // Success with no data still shows the success view with status 2.
                        val count = (state.data as SubmitResult?)?.status ?: 2
                        fragment.showSuccess(course, count, SuccessAction(fragment))
                    }
                    is Resource.Error<*> -> {
                        LoadingDialog.dismiss()
                        fragment.showFailure(state.message, FailureAction(fragment))
                    }
                }
            }
            // Kind 4 ignores Loading, and since Error has no branch, a failed load leaves the
            // screen unchanged.
            4 -> {
                val state = obj as Resource<*>
                if (state is Resource.Loading<*>) {
                    return
                } else if (state is Resource.Success<*>) {
                    val fragment = target as SmallGroupFragment
                    val vm = fragment.viewModel
                    val list = (state.data as SmallGroupResponse?)?.items
                    // The list is stored before the options menu is invalidated so the rebuilt
                    // menu sees it; it becomes null when the response carries no data.
                    vm.smallGroups = list
                    fragment.requireActivity().invalidateOptionsMenu()
                    // the next-gen info is shown only once
                    if (AppPreferences.preferences!!.getBoolean("info_next_gen", true)) {
                        AppPreferences.setNextGenInfoShown()
                        fragment.showNextGenInfo(fragment.viewModel.smallGroups)
                    }
                }
            }
            // Kind 5 ignores the value and only refreshes the booking screen.
            5 -> (target as BookingFragment).refresh()
            else -> {
                // Null is the cleared result the screen delivers first.
                val routine = obj as Resource<*>?
                val fragment = target as ParticipantsFragment
                // The else branch checks quota for the participant being added, then either
                // returns a result, opens the next registration step, offers the waiting list, or
                // reports that the quota is full.
                when (routine) {
                    is Resource.Loading<*> -> LoadingDialog.show(fragment)
                    is Resource.Success<*> -> {
                        LoadingDialog.dismiss()
                        val availability = routine.data as QuotaResponse?
                        val flag = availability?.waitingListEnabled
                        val key = availability?.quota ?: 0
                        val total = availability?.waitingListQuota ?: 0
                        // Counts the existing participants plus the one being added: two
                        // participants give 3, which proceeds when quota is 3; with quota 2, a
                        // waiting-list quota of 5 and the waiting list enabled, the dialog is
                        // offered; otherwise the full-quota message is shown.
                        val visualCount = (fragment.viewModel.participants?.size ?: 0) + 1
                        // A missing quota becomes 0, and since visualCount is at least 1 this
                        // branch is then never taken.
                        if (visualCount <= key) {
                            // In result mode the family is handed back to the target fragment and
                            // this screen pops instead of moving forward.
                            if (fragment.viewModel.forResult == true) {
                                val intent = Intent()
                                intent.putExtra("family", fragment.viewModel.family)
                                // With no target fragment the result is dropped, but the back
                                // stack is still popped.
                                fragment.getTargetFragment()?.onActivityResult(fragment.getTargetRequestCode(), Activity.RESULT_OK, intent)
                                fragment.requireActivity().supportFragmentManager.popBackStack()
                            } else {
                                val nextId = fragment.viewModel.family
                                val course = fragment.viewModel.course
                                val hybrid = fragment.viewModel.hybridType
                                val settings = hybrid?.setting
                                // For hybrid program types these three flags come from the hybrid
                                // setting; otherwise they come from the course itself, and null
                                // counts as false in every check below.
                                val usesHybrid = if (course?.programType?.hybrid == true) settings?.usesHybrid else course?.usesHybrid
                                val supportsIndividual = if (course?.programType?.hybrid == true) settings?.supportsIndividual else course?.supportsIndividual
                                val supportsCouple = if (course?.programType?.hybrid == true) settings?.supportsCouple else course?.supportsCouple

                                // Branch order decides the next screen: married users on hybrid
                                // courses get the couple form, then the pre-form, then the
                                // waiting-list flow, then individual seating, then direct or quick
                                // summary, then partner selection, else booking. The status name
                                // is lowercased with Locale.ROOT so the comparison ignores case
                                // and device locale.
                                val nextFragment: BaseFragment = if (usesHybrid == true && fragment.viewModel.user?.maritalStatus?.name?.lowercase(Locale.ROOT) == "married") {
                                    val args = Bundle()
                                    args.putParcelable("course_data", fragment.viewModel.course)
                                    args.putParcelable("hybrid_type", fragment.viewModel.hybridType)
                                    args.putParcelableArrayList("preform", fragment.viewModel.preForm)
                                    // The partner entries are written explicitly as null, so the
                                    // couple form starts with no partner chosen.
                                    args.putSerializable("couple2_id", null)
                                    args.putParcelable("couple2_user", null)
                                    args.putSerializable("couple2_relation", null)
                                    args.putString("family", nextId)
                                    args.putSerializable("from_scanqr", fragment.viewModel.fromScanQr)
                                    args.putSerializable("from_external", fragment.viewModel.fromExternal)
                                    args.putSerializable("course_type", fragment.viewModel.courseType)
                                    val form = CoupleFormFragment()
                                    form.setArguments(args)
                                    form
                                } else if (!fragment.viewModel.preForm.isNullOrEmpty()) {
                                    // a course with its own form link opens that form instead of the in-app one
                                    if (!fragment.viewModel.course?.formLink.isNullOrBlank()) {
                                        ExternalFormFragment.Companion.newInstance(fragment.viewModel.course, null, null, null, nextId, fragment.viewModel.participants, fragment.viewModel.fromScanQr, fragment.viewModel.fromExternal, fragment.viewModel.individual, fragment.viewModel.hybridType, fragment.viewModel.courseType)
                                    } else {
                                        PreFormFragment.Companion.newInstance(fragment.viewModel.course, null, null, null, nextId, fragment.viewModel.participants, fragment.viewModel.fromScanQr, fragment.viewModel.fromExternal, fragment.viewModel.individual, fragment.viewModel.hybridType, fragment.viewModel.courseType)
                                    }
                                } else if (!fragment.viewModel.participants.isNullOrEmpty() && fragment.viewModel.course?.registrationStatus?.lowercase(Locale.ROOT) == "waiting list") {
                                    if (course?.directRegistration == true || course?.quickRegistration == true) {
                                        SummaryFragment.Companion.newInstance(null, null, course, null, null, null, null, nextId, fragment.viewModel.participants, null, fragment.viewModel.fromScanQr, fragment.viewModel.fromExternal, fragment.viewModel.hybridType, true, fragment.viewModel.courseType)
                                    } else if (supportsCouple == true) {
                                        PartnerSelectionFragment.Companion.newInstance(course, null, null, null, null, nextId, fragment.viewModel.participants, null, null, null, fragment.viewModel.fromScanQr, fragment.viewModel.fromExternal, fragment.viewModel.hybridType, true, fragment.viewModel.courseType)
                                    } else {
                                        BookingFragment.Companion.newInstance(course, null, null, null, nextId, fragment.viewModel.participants, null, null, fragment.viewModel.courseType, null, null, null, null, fragment.viewModel.fromScanQr, fragment.viewModel.fromExternal, true, fragment.viewModel.hybridType, null)
                                    }
                                } else if (fragment.viewModel.individual == true && supportsIndividual == true && fragment.viewModel.fromScanQr != true) {
                                    CheckoutFragment.Companion.newInstance(course, null, null, null, null, null, nextId, fragment.viewModel.participants, fragment.viewModel.fromExternal, fragment.viewModel.hybridType, fragment.viewModel.courseType)
                                } else if (course?.directRegistration == true || course?.quickRegistration == true) {
                                    SummaryFragment.Companion.newInstance(null, null, course, null, null, null, null, nextId, fragment.viewModel.participants, null, fragment.viewModel.fromScanQr, fragment.viewModel.fromExternal, fragment.viewModel.hybridType, null, fragment.viewModel.courseType)
                                } else if (supportsCouple == true) {
                                    PartnerSelectionFragment.Companion.newInstance(course, null, null, null, null, nextId, fragment.viewModel.participants, null, null, null, fragment.viewModel.fromScanQr, fragment.viewModel.fromExternal, fragment.viewModel.hybridType, null, fragment.viewModel.courseType)
                                } else {
                                    BookingFragment.Companion.newInstance(course, null, null, null, nextId, fragment.viewModel.participants, null, null, fragment.viewModel.courseType, null, null, null, null, fragment.viewModel.fromScanQr, fragment.viewModel.fromExternal, null, fragment.viewModel.hybridType, null)
                                }
                                FragmentNavigator.open(fragment.navigationController, nextFragment, false, 14)
                            }
                        } else if (visualCount <= total && flag == true) {
                            val off = fragment.viewModel.course?.quotaFullTitle
                            val tw = fragment.viewModel.course?.quotaFullMessage
                            val nav = fragment.viewModel.course
                            val code = nav?.quotaFullButton
                            // Title, message and button text all come from the course and may be
                            // null if the course is missing.
                            BaseFragment.showConfirmDialog(fragment, off, tw, code, WaitingListAction(fragment), DialogActionLambda(fragment, 1), 24)
                        } else {
                            // Builds a fixed message around the course name; a null course puts
                            // the literal text null in it.
                            val msg = "Mohon maaf kuota tiket ${fragment.viewModel.course?.name} baru saja habis."
                            BaseFragment.showMessage(fragment, msg, null, QuotaFullAction(fragment), 6)
                        }
                    }
                    is Resource.Error<*> -> {
                        LoadingDialog.dismiss()
                        fragment.showError(routine.message, null)
                    }
                    // A null value leaves both the indicator and the screen unchanged.
                    null -> {}
                }
            }
        }
    }
}
