/*
 * Routes one observed result to one of four handlers, chosen by the integer kind fixed at
 * construction, with target cast to the screen that handler expects. Kinds 0 and 2 drive the same
 * Loading, Success and Error flow: they show the shared LoadingIndicator dialog on Loading,
 * dismiss it on Success or Error, then show a message or error dialog on the activity or
 * appointment-list fragment. Kind 1 swaps a button icon from a Boolean and copies that Boolean
 * into a nested player fragment. Any other kind reads a pre-form response for an event detail
 * screen, picks the next registration screen from the course and user flags, and navigates to it.
 * A target that does not match its kind fails with a cast exception on the first call, not at
 * construction.
 */
package app.di2

import android.graphics.drawable.Drawable
import android.os.Bundle
import androidx.core.content.ContextCompat
import androidx.fragment.app.Fragment
import app.actions.FragmentAction
import app.menu.LoadingIndicator
import app.menu.Resource2
import app.resources.player.AudioPlayerFragment
import app.response.ProgramPreFormResponse
import app.ui.BaseActivity
import app.ui.BaseFragment
import app.program.AdditionalServicesFragment
import app.program.ChildSelectFragment
import app.program.ProgramSummaryFactoryHelper
import app.program.QuestionFormFragment
import app.program.SelectParticipantsFragment
import app.program.UserConfirmationFragment
import app.program.inject.TicketPaymentSummaryFragment
import app.course.list.ChildSelectionFragment
import app.course.list.RegisterFragment
import app.course3.EventDetailFragment
import app.ticket.RegistrationType
import id_.norrilor.android.R
import id_.norrilor.android.feature.app.MainActivity
import id_.norrilor.android.feature.common.ScreenNavigator
import seating.ui.SeatingFragment
import appointments.AppointmentListFragment

/**
 * Used as a plain function (Any?) -> Unit, so one instance can be passed wherever a result
 * observer lambda is expected; target and kind never change after construction.
 */
class ResultRouter(private val target: Any, private val kind: Int) : (Any?) -> Unit {
    /**
     * p1 is untyped, and each branch casts it to the type that branch expects, so a value of the
     * wrong type throws rather than being ignored.
     */
    override fun invoke(p1: Any?) {
        when (kind) {
            0 -> {
                // Unchecked cast: a null or non-Resource2 value throws here, before any dialog
                // state is touched.
                val state = p1 as Resource2<*>
                // The target must really be a MainActivity; it is held as BaseActivity only to
                // reach the shared dialog and error helpers.
                val activity: BaseActivity = target as MainActivity
                when (state) {
                    is Resource2.Loading -> LoadingIndicator.showDialogForActivity(activity)
                    is Resource2.Success -> {
                        // Dismissal comes first so the loading dialog shown in the Loading case
                        // does not stay under the message dialog.
                        LoadingIndicator.dismissDialog()
                        // The success message from the resource is shown, and ResultAction built
                        // with this activity and 0 is passed as the dialog's third argument.
                        activity.showMessageDialog(state.message, null, ResultAction(activity, 0))
                    }
                    is Resource2.Error -> {
                        // Same ordering as Success: the loading dialog is dismissed before the
                        // error dialog opens.
                        LoadingIndicator.dismissDialog()
                        // The throwable is passed on unchanged, and the activity helper decides
                        // how it is presented.
                        activity.handleErrorWithDialog(state.throwable)
                    }
                }
            }
            1 -> {
                // A null or non-Boolean p1 throws here, because the cast is to a non-null Boolean.
                val isPlaying = p1 as Boolean
                // The fragment's binding is read below, so this route must only fire while the
                // fragment's view exists.
                val fragment = target as AudioPlayerFragment
                // true selects ic_liked and false selects ic_not_liked; getDrawable may return
                // null, and setImageDrawable accepts that and clears the image.
                val drawable: Drawable? = if (isPlaying) {
                    ContextCompat.getDrawable(fragment.requireContext(), R.drawable.ic_liked)
                } else {
                    ContextCompat.getDrawable(fragment.requireContext(), R.drawable.ic_not_liked)
                }
                // The icon is updated even when no nested player fragment exists; the forwarding
                // below is the only optional step.
                fragment.binding.btnPlayPause.setImageDrawable(drawable)
                val playerFragment: Fragment? = fragment.playerFragment
                // The Boolean is forwarded only while the nested player fragment is attached, so a
                // detached player does not get its state written.
                if (playerFragment != null && playerFragment.isAdded) {
                    // The property is read again through safe calls, so a null playingState also
                    // skips the write.
                    fragment.playerFragment?.playingState?.value = isPlaying
                }
            }
            2 -> {
                val state = p1 as Resource2<*>
                // Same Loading, Success and Error flow as kind 0, but the dialogs are attached to
                // an AppointmentListFragment instead of the activity.
                val fragment: BaseFragment = target as AppointmentListFragment
                when (state) {
                    is Resource2.Loading -> LoadingIndicator.showDialogForFragment(fragment)
                    is Resource2.Success -> {
                        LoadingIndicator.dismissDialog()
                        // FragmentAction built with this fragment and 1 is passed as the message
                        // dialog's third argument, in place of kind 0's ResultAction.
                        fragment.showMessageDialog(state.message, null, FragmentAction(fragment, 1))
                    }
                    is Resource2.Error -> {
                        LoadingIndicator.dismissDialog()
                        // The fragment's error helper takes a second argument, passed here as
                        // null.
                        fragment.handleErrorWithDialog(state.throwable, null)
                    }
                }
            }
            else -> {
                // The target is cast before the null check on p1, so a wrong target throws even
                // when the result is null.
                val f = target as EventDetailFragment
                // A null result returns silently, and no dialog is dismissed.
                val state = p1 as Resource2<ProgramPreFormResponse?>? ?: return
                // Loading is ignored in this branch: no dialog is shown here, and only Success and
                // Error below act.
                if (state is Resource2.Loading) {
                    return
                }
                when (state) {
                    is Resource2.Success -> {
                        LoadingIndicator.dismissDialog()
                        // nav is used only for the hybrid check; every later check reads
                        // f.viewModel.course again.
                        val nav = f.viewModel.course

                        // Checks run in a fixed order and the first match wins: hybrid, child
                        // program with children, child selection, couple or pair, group or team,
                        // pre-form questions, seat selection, add-ons or extra tickets,
                        // confirmation, then the default registration screen. For example, a
                        // non-hybrid course flagged both isChildSelection and isCoupleRegistration
                        // goes to ChildSelectionFragment.
                        val fragment: BaseFragment = if (nav?.programType?.isHybrid == true) {
                            val bundle = Bundle()
                            bundle.putParcelable("event", f.viewModel.course)
                            bundle.putParcelable("profile", f.viewModel.user)
                            // Null values are written deliberately, so the key is present in the
                            // bundle while its value is null.
                            bundle.putSerializable("from_scanqr", null)
                            bundle.putSerializable("from_external", f.viewModel.enabled)
                            // Every route in this branch passes
                            // RegistrationType.ChildRegistrationType.Event, but under a different
                            // key per screen.
                            bundle.putSerializable("type", RegistrationType.ChildRegistrationType.Event)
                            TicketPaymentSummaryFragment().apply { arguments = bundle }
                        } else {
                            // A missing family or child count counts as 0. A child program whose
                            // user has no children therefore falls through to the isChildSelection
                            // check.
                            if (f.viewModel.course?.isChildProgram == true && (f.viewModel.user?.userFamily?.userFamilyChildsCount ?: 0) > 0) {
                                val bundle = Bundle()
                                bundle.putParcelable("course", f.viewModel.course)
                                bundle.putSerializable("from_ticket_summary", null)
                                bundle.putParcelable("profile", f.viewModel.user)
                                // When the response carries no data, the "preform" key holds null
                                // rather than an empty list.
                                bundle.putParcelableArrayList("preform", state.data?.programPreFormQuestions)
                                bundle.putParcelableArrayList("extra_participants", null)
                                bundle.putSerializable("from_scanqr", null)
                                bundle.putSerializable("from_external", f.viewModel.enabled)
                                bundle.putSerializable("select_seat", null)
                                bundle.putParcelable("hybrid_type", null)
                                bundle.putSerializable("child_registration_type", RegistrationType.ChildRegistrationType.Event)
                                ChildSelectFragment().apply { arguments = bundle }
                            } else {
                                if (f.viewModel.course?.isChildSelection == true) {
                                    val bundle = Bundle()
                                    bundle.putParcelable("course", f.viewModel.course)
                                    bundle.putSerializable("from_ticket_summary", null)
                                    bundle.putParcelable("profile", f.viewModel.user)
                                    bundle.putParcelableArrayList("preform", state.data?.programPreFormQuestions)
                                    bundle.putSerializable("from_scanqr", null)
                                    bundle.putSerializable("from_external", f.viewModel.enabled)
                                    bundle.putParcelable("hybrid_type", null)
                                    bundle.putSerializable("child_registration_type", RegistrationType.ChildRegistrationType.Event)
                                    ChildSelectionFragment().apply { arguments = bundle }
                                } else {
                                    if (f.viewModel.course?.isCoupleRegistration == true || f.viewModel.course?.isPairRegistration == true) {
                                        val bundle = Bundle()
                                        // This route stores the course under "course_data", while
                                        // the other bundle-built screens use "event" or "course".
                                        bundle.putParcelable("course_data", f.viewModel.course)
                                        bundle.putParcelable("profile", f.viewModel.user)
                                        bundle.putParcelableArrayList("preform", state.data?.programPreFormQuestions)
                                        bundle.putSerializable("from_scanqr", null)
                                        bundle.putSerializable("from_external", f.viewModel.enabled)
                                        bundle.putParcelable("hybrid_type", null)
                                        // The registration type goes under
                                        // "couple_registration_type" here, in place of the
                                        // "child_registration_type" and "registration_type" keys
                                        // used by the neighbouring routes.
                                        bundle.putSerializable("couple_registration_type", RegistrationType.ChildRegistrationType.Event)
                                        RegisterFragment().apply { arguments = bundle }
                                    } else if (f.viewModel.course?.isGroupRegistration == true || f.viewModel.course?.isTeamRegistration == true) {
                                        val bundle = Bundle()
                                        bundle.putParcelable("course", f.viewModel.course)
                                        bundle.putParcelable("profile", f.viewModel.user)
                                        bundle.putParcelableArrayList("preform", state.data?.programPreFormQuestions)
                                        bundle.putParcelable("hybrid_type", null)
                                        bundle.putSerializable("from_scanqr", null)
                                        bundle.putSerializable("from_external", f.viewModel.enabled)
                                        bundle.putSerializable("from_ticket_summary", null)
                                        bundle.putSerializable("registration_type", RegistrationType.ChildRegistrationType.Event)
                                        // Both group and team registrations share this
                                        // participant-selection screen and the same bundle layout.
                                        SelectParticipantsFragment().apply { arguments = bundle }
                                    } else {
                                        // A non-empty question list leads to the summary or
                                        // question-form screens. A null response, null list or
                                        // empty list continues to the seat, add-on and
                                        // confirmation checks.
                                        if (!state.data?.programPreFormQuestions.isNullOrEmpty()) {
                                            // A null or blank pre-form description sends the user
                                            // to the program summary; any non-blank description
                                            // opens the question form instead.
                                            if (f.viewModel.course?.preFormDescription.isNullOrBlank()) {
                                                ProgramSummaryFactoryHelper.newInstance(
                                                    event = f.viewModel.course,
                                                    profile = null,
                                                    participants = null,
                                                    couples = null,
                                                    members = null,
                                                    withdrawal = null,
                                                    hybridType = null,
                                                    external = f.viewModel.enabled,
                                                    waitingList = null,
                                                    isPrivate = null,
                                                    registrationType = RegistrationType.ChildRegistrationType.Event
                                                )
                                            } else {
                                                // Of the course-derived values, only the course and
                                                // the external flag are passed to the form; its
                                                // other arguments are null.
                                                QuestionFormFragment.FormFragmentFactory.newInstance(
                                                    sanity = f.viewModel.course,
                                                    profile = null,
                                                    tickets = null,
                                                    group = null,
                                                    member = null,
                                                    preform = null,
                                                    qrCode = null,
                                                    external = f.viewModel.enabled,
                                                    withdrawal = null,
                                                    test = null,
                                                    registrationType = RegistrationType.ChildRegistrationType.Event
                                                )
                                            }
                                        } else {
                                            // The status is lowercased before comparing, so
                                            // "Waiting List" also skips seat selection. A null
                                            // status is not equal to the string, so seat selection
                                            // still applies.
                                            if (f.viewModel.course?.isSeatSelection == true && f.viewModel.course?.registrationStatus?.lowercase() != "waiting list") {
                                                SeatingFragment.newInstance(
                                                    event = f.viewModel.course,
                                                    profile = null,
                                                    tickets = null,
                                                    couples = null,
                                                    preform = null,
                                                    addons = null,
                                                    children = null,
                                                    participants = null,
                                                    external = f.viewModel.enabled,
                                                    hybridType = null,
                                                    registrationType = RegistrationType.ChildRegistrationType.Event
                                                )
                                            } else if (f.viewModel.course?.hasAddOnServices == true || f.viewModel.course?.hasExtraTickets == true) {
                                                // The waiting-list argument is either true or null,
                                                // never false, so an explicit false never reaches
                                                // this screen.
                                                AdditionalServicesFragment.newInstance(
                                                    null,
                                                    null,
                                                    f.viewModel.course,
                                                    null,
                                                    null,
                                                    null,
                                                    null,
                                                    null,
                                                    null,
                                                    null,
                                                    null,
                                                    f.viewModel.enabled,
                                                    null,
                                                    if (f.viewModel.course?.registrationStatus?.lowercase() == "waiting list") true else null,
                                                    RegistrationType.ChildRegistrationType.Event
                                                )
                                            } else if (f.viewModel.course?.needsConfirmation == true) {
                                                // Reached only when there are no questions, no seat
                                                // selection route, and no add-ons or extra tickets;
                                                // it uses the same true-or-null waiting-list rule.
                                                UserConfirmationFragment.newInstance(
                                                    f.viewModel.course,
                                                    null,
                                                    null,
                                                    null,
                                                    null,
                                                    null,
                                                    null,
                                                    null,
                                                    null,
                                                    null,
                                                    null,
                                                    f.viewModel.enabled,
                                                    null,
                                                    if (f.viewModel.course?.registrationStatus?.lowercase() == "waiting list") true else null,
                                                    RegistrationType.ChildRegistrationType.Event
                                                )
                                            } else {
                                                // Default when no earlier flag matched. Here the
                                                // registration type comes ninth among the positional
                                                // arguments, and the waiting-list flag comes
                                                // sixteenth.
                                                RegistrationType.ChildRegistrationFactory.newInstance(
                                                    f.viewModel.course,
                                                    null,
                                                    null,
                                                    null,
                                                    null,
                                                    null,
                                                    null,
                                                    null,
                                                    RegistrationType.ChildRegistrationType.Event,
                                                    null,
                                                    null,
                                                    null,
                                                    null,
                                                    null,
                                                    f.viewModel.enabled,
                                                    if (f.viewModel.course?.registrationStatus?.lowercase() == "waiting list") true else null,
                                                    null,
                                                    null
                                                )
                                            }
                                        }
                                    }
                                }
                            }
                        }
                        // requestTarget is called on the chosen screen with 1 and the event detail
                        // fragment before navigation, so it is set before the new screen is shown.
                        fragment.requestTarget(1, f)
                        // Replaces the current screen through the event detail fragment's
                        // navigation controller, rather than adding the chosen screen on top of
                        // it.
                        ScreenNavigator.replaceScreen(f.navigationController, fragment)
                    }
                    is Resource2.Error -> {
                        // The dismiss is issued even though this branch never showed the dialog on
                        // Loading.
                        LoadingIndicator.dismissDialog()
                        // The error goes to the event detail fragment, which stays on screen
                        // because no navigation happens in this case.
                        f.handleErrorWithDialog(state.throwable, null)
                    }
                    else -> {}
                }
            }
        }
    }
}
