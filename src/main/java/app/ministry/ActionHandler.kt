/*
 * Routes one observed value to one of three screens, chosen by the integer kind fixed at
 * construction: kind 0 handles a ministry assignment load, kind 1 updates a player's play/pause
 * button, and any other kind decides where participant selection goes after a quota check. The
 * target is cast to the screen type for its kind, so pairing a kind with the wrong target throws a
 * ClassCastException on the first call. The load branches follow the same shape: Loading shows a
 * dialog, Error dismisses it and reports the throwable, and Success acts on the response data.
 */
package app.ministry

import id_.norrilor.android.R
import androidx.core.content.ContextCompat
import androidx.lifecycle.viewModelScope
import app.course2.BranchAction
import app.menu.LoadingIndicator
import app.menu.Resource2
import app.nextgen.ui.BackStackPopper
import app.program.AdditionalServicesFragment
import app.program.InProgress
import app.program.SelectParticipantsFragment
import app.program.UserConfirmationFragment
import app.resources.player.PlayerFragment
import app.response.EventQuotaResponse
import app.response.MinistryAssignmentResponse
import app.ticket.RegistrationType
import id_.norrilor.android.feature.common.ScreenNavigator
import norrilor.android.feature.ministry.MinistryActivity
import kotlinx.coroutines.launch
import seating.ui.SeatingFragment

/**
 * Both constructor values are read on every call and never change, so each instance always handles
 * the same screen in the same way.
 */
class ActionHandler(private val target: Any, private val kind: Int) : Function1<Any, Unit> {
    override fun invoke(value: Any) {
        when (kind) {
            0 -> {
                val a = target as MinistryActivity
                val w = value
                when {
                    w is Resource2.Success<*> -> {
                        val viewModel = a.viewModel
                        val masterData = w.data
                        // A Success with null data or a null assignment leaves the view model's
                        // assignment null rather than failing.
                        viewModel.assignment = (masterData as MinistryAssignmentResponse?)?.ministryAssignment
                        val viewModel2 = a.viewModel
                        // The course stored next is the program's parent course when it has one,
                        // and otherwise the program itself.
                        val masterData2 = w.data as MinistryAssignmentResponse?
                        viewModel2.course2 = masterData2?.ministryAssignment?.program?.parentCourse ?: masterData2?.ministryAssignment?.program
                        // The master id is passed on only when there is no parent course; a
                        // program with a parent course yields null here even if the ministry
                        // master has an id.
                        val courseMasterId: Int? = if (masterData2?.ministryAssignment?.program?.parentCourse == null) masterData2?.ministryAssignment?.ministry?.ministryMaster?.id else null
                        val viewModel3 = a.viewModel
                        // The load runs in the view model's scope, so it is cancelled together
                        // with that view model rather than with the activity.
                        viewModel3.viewModelScope.launch {
                            CourseLoadBlock(viewModel3, courseMasterId)()
                        }
                    }
                    w is Resource2.Loading<*> -> {
                        LoadingIndicator.showDialogForActivity(a)
                    }
                    w is Resource2.Error<*> -> {
                        LoadingIndicator.dismissDialog()
                        // The dialog is dismissed before the error is shown, so the loading dialog
                        // does not stay over the error.
                        a.showError((w as Resource2.Error<*>).throwable)
                    }
                }
            }
            1 -> {
                val a = target as PlayerFragment
                // For this kind the value must be a Boolean; any other type fails the cast.
                val isPlaying = value as Boolean
                // True selects the pause label and pause icon, false selects play; the button
                // shows the action the user can take next.
                val text = if (isPlaying) a.getString(R.string.pause) else a.getString(R.string.play)
                val f = if (isPlaying) ContextCompat.getDrawable(a.requireContext(), R.drawable.baseline_pause_circle_24) else ContextCompat.getDrawable(a.requireContext(), R.drawable.baseline_play_circle_24)
                a.binding.btnPlayPause.setText(text)
                // The icon goes at the start (left) of the text, sized to its intrinsic bounds.
                a.binding.btnPlayPause.setCompoundDrawablesWithIntrinsicBounds(f, null, null, null)
            }
            else -> {
                val a = target as SelectParticipantsFragment
                val w = value
                when {
                    w is Resource2.Success<*> -> {
                        LoadingIndicator.dismissDialog()
                        val quotaResponse = w.data
                        // Null data or a null quota counts as zero, so a missing response blocks
                        // both the direct and the waiting list path unless no participants are
                        // counted.
                        val totalRemainingQuota = (quotaResponse as EventQuotaResponse?)?.remainingQuota ?: 0
                        val waitingListQuota = (w.data as EventQuotaResponse?)?.waitingListQuota ?: 0
                        // Counts already listed participants plus the currently selected ones; for
                        // example 2 listed and 1 selected gives 3.
                        val participantsSize = (a.viewModel.participants?.size ?: 0) + (a.viewModel.selectedParticipants.value?.size ?: 0)
                        val hybridProgramSettings = a.viewModel.hybridType?.programHybridTypeSetting
                        // For hybrid programs the offline and online flags come from the chosen
                        // hybrid type setting, and otherwise from the course; a null hybrid flag
                        // counts as not hybrid.
                        val isOffline = if (a.viewModel.course?.programType?.isHybrid ?: false) hybridProgramSettings?.isOffline else a.viewModel.course?.isOffline
                        val isOnline = if (a.viewModel.course?.programType?.isHybrid ?: false) a.viewModel.hybridType?.programHybridTypeSetting?.isOnline else a.viewModel.course?.isOnline
                        // The checks run in order: remaining quota first, then waiting list quota,
                        // then the fallback. With remaining 2 and waiting 5, a count of 2 goes on,
                        // 3 opens the waiting list dialog, and 6 reaches the fallback.
                        when {
                            participantsSize <= totalRemainingQuota -> {
                                when {
                                    // Seating is chosen only for an offline course when neither
                                    // child registration nor online registration is set; the !=
                                    // true checks treat null as not set.
                                    isOffline == true && a.viewModel.isChildRegistration != true && a.viewModel.isOnlineAllowed != true -> {
                                        val fragment5 = SeatingFragment.SeatingArgsFactory.newInstance(a.viewModel.course, null, null, null, null, null, a.viewModel.note, a.viewModel.participants, a.viewModel.isSeatingRequired, a.viewModel.hybridType, a.viewModel.registrationType)
                                        ScreenNavigator.NavigatorDefaults.replaceScreen(a.navigationController, fragment5, false, 14)
                                    }
                                    // Reached only when the seating rule fails, so an offline
                                    // course that allows online registration can still land here.
                                    a.viewModel.course?.isAdditionalServiceEnabled == true || a.viewModel.course?.isAdditionalPackageEnabled == true -> {
                                        // The waiting list argument is true only when the course
                                        // status, lowercased, equals "waiting list", and is null
                                        // otherwise.
                                        val fragment2 = AdditionalServicesFragment.Factory.newInstance(null, null, a.viewModel.course, null, null, null, null, a.viewModel.note, a.viewModel.participants, null, a.viewModel.isOnlineAllowed, a.viewModel.isSeatingRequired, a.viewModel.hybridType, if (a.viewModel.course?.status?.lowercase() == "waiting list") true else null, a.viewModel.registrationType)
                                        ScreenNavigator.NavigatorDefaults.replaceScreen(a.navigationController, fragment2, false, 14)
                                    }
                                    isOnline == true -> {
                                        val fragment3 = UserConfirmationFragment.ArgsFactory.newInstance(a.viewModel.course, null, null, null, null, a.viewModel.note, a.viewModel.participants, null, null, null, a.viewModel.isOnlineAllowed, a.viewModel.isSeatingRequired, a.viewModel.hybridType, if (a.viewModel.course?.status?.lowercase() == "waiting list") true else null, a.viewModel.registrationType)
                                        ScreenNavigator.NavigatorDefaults.replaceScreen(a.navigationController, fragment3, false, 14)
                                    }
                                    else -> {
                                        // The fallback screen for courses that need no seating,
                                        // have no extra services and are not marked online.
                                        val fragment4 = RegistrationType.ChildRegistrationFactory.newInstance(a.viewModel.course, null, null, null, a.viewModel.note, a.viewModel.participants, null, null, a.viewModel.registrationType, null, null, null, null, a.viewModel.isOnlineAllowed, a.viewModel.isSeatingRequired, if (a.viewModel.course?.status?.lowercase() == "waiting list") true else null, a.viewModel.hybridType, null)
                                        ScreenNavigator.NavigatorDefaults.replaceScreen(a.navigationController, fragment4, false, 14)
                                    }
                                }
                            }
                            participantsSize <= waitingListQuota -> {
                                // Offered when the group fits the waiting list quota but not the
                                // remaining quota, and the dialog is given the course's own
                                // waiting list title, message and image.
                                a.showWaitingListDialog(a.viewModel.course?.waitingListTitle, a.viewModel.course?.waitingListMessage, a.viewModel.course?.waitingListImage, BranchAction(a, 2), BackStackPopper(a, 1))
                            }
                            else -> {
                                // The message names the course, and a null course name is inserted
                                // as the text "null".
                                a.showSuccessDialog("Mohon maaf kuota tiket ${a.viewModel.course?.name} baru saja habis.", null, InProgress(a))
                            }
                        }
                    }
                    w is Resource2.Loading<*> -> {
                        LoadingIndicator.showDialogForFragment(a)
                    }
                    w is Resource2.Error<*> -> {
                        LoadingIndicator.dismissDialog()
                        a.handleErrorWithDialog((w as Resource2.Error<*>).throwable, null)
                    }
                }
            }
        }
    }
}
