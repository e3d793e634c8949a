/*
 * One observer type drives four screens, and branch picks which one: 0 is an album fragment
 * loading one audio item, 1 is a resource detail fragment following the playing state, 2 is a
 * program detail fragment loading ticket contents, and any other number is a question form
 * fragment choosing the next registration screen. Each branch casts both the observed value and
 * target to the types it expects, so a branch paired with the wrong fragment or value throws
 * ClassCastException on the first change. The Resource2 branches share a pattern: Loading shows an
 * indicator, Success hides it and updates the screen, and Error hides it and reports the
 * throwable. It can be used as a lifecycle Observer or called as a function.
 */
package app.resources.ui

import android.os.Bundle
import android.view.View
import androidx.fragment.app.DialogFragment
import androidx.fragment.app.Fragment
import androidx.lifecycle.viewModelScope
import app.coroutines.CoroutineBuilders
import app.course.ProgramDetailFragment
import app.ticket.RegistrationType
import app.program.AdditionalServicesFragment
import app.program.CourseCheckAction
import app.program.QuestionFormFragment
import app.program.UserConfirmationFragment
import app.program.FetchCourseCoroutine
import app.resources.player.PlayerFragment
import app.response.CourseFacilitatorTasksDetailResponse
import app.response.ResourceAudioResponse
import app.menu.LoadingIndicator
import app.menu.Resource2
import app.toast.ToastHelper
import app.ui.BaseFragment
import app.audio.ResourceDetailFragment
import app.audio.ProgressUpdater
import id_.norrilor.android.data.model.ProgramTicketContent
import id_.norrilor.android.feature.common.ScreenNavigator
import java.util.Locale

/**
 * Shared observer for several screens; [branch] selects which fragment [target] is
 * and how the observed value is handled.
 */
class ResourcesStateObserver(
    val target: BaseFragment,
    val branch: Int
) : (Any?) -> Unit, androidx.lifecycle.Observer<Any?> {
    override fun onChanged(value: Any?) {
        invoke(value)
    }


    override fun invoke( w: Any?) {

                // Nothing checks the branch number: 0, 1 and 2 are matched exactly, and every
                // other value, negative ones included, falls into the question-form branch.
                when (branch) {
                    0  -> {
                        val resource = w as Resource2<*>
                        val m = (target as AlbumFragment)

                        // Only Loading, Success and Error are handled; any other Resource2 subtype
                        // is ignored.
                        if (resource is Resource2.Loading) {
                            LoadingIndicator.showDialogForFragment(m)
                        } else if (resource is Resource2.Success<*>) {

                            LoadingIndicator.dismissDialog()
                            // A null response or a null audio still opens the player, and the
                            // bundle then carries null under "audio".
                            val audio = (resource.data as ResourceAudioResponse?)?.audio


                            // navigator holds the last player dialog. A new one is built only when
                            // there is none or the old one is no longer added. So if a second
                            // Success arrives while the player is still showing, that audio is
                            // dropped and no second dialog is stacked.
                            if (m.navigator == null || !m.navigator!!.isAdded) {
                                val newInstance = Bundle()
                                newInstance.putParcelable("audio", audio)
                                val n = PlayerFragment()
                                n.arguments = newInstance
                                val d: DialogFragment = n
                                // Stored before show() so the guard above sees this dialog on the
                                // next emission.
                                m.navigator = d
                                // Back presses and outside taps can't dismiss the player, so it
                                // only closes through code.
                                d.isCancelable = false
                                // Shown through the album fragment's child fragment manager under
                                // the tag "audio_play", so it belongs to that fragment's
                                // lifecycle.
                                m.navigator?.show(m.childFragmentManager, "audio_play")
                            }


                        } else if (resource is Resource2.Error) {

                            LoadingIndicator.dismissDialog()
                            // The fragment's context is null once the fragment is detached, and it
                            // is passed to ToastHelper as is.
                            ToastHelper.showError(resource.throwable, m.context, 0)

                        }
                    }

                    1 -> {
                        // In this branch the observed value is a plain Boolean playing flag, not a
                        // Resource2.
                        val isPlaying = w as Boolean
                        val n = (target as ResourceDetailFragment)



                        // One-shot flag: it is cleared before showAudioDetail runs, so later play
                        // and pause changes that pass through here skip it. A null flag counts as
                        // not pending.
                        if(n.viewModel.showDetailPending == true)
                        {

                            n.viewModel.showDetailPending=false

                            n.showAudioDetail()


                        }

                        // The audio sheet is synced only while it is added. It gets the player's
                        // current position as its timeline and the new playing flag in its
                        // LiveData. Setting value directly needs the main thread, which is where
                        // Observer callbacks arrive.
                        if (n.audioSheet?.isAdded == true) {
                            n.audioSheet?.let {
                                val b4  =           n.player?.currentPosition
                                // With no player, the sheet keeps its previous timeline value.
                                if (b4 != null) {
                                    it.audioTimeline = b4
                                }
                            }
                            n.audioSheet?.isPlayingLiveData?.value = isPlaying

                        }

                        // Exactly one of the two buttons is visible: pause while playing, play
                        // while paused.
                        if (isPlaying) {
                            n.binding!!.playButton.visibility = View.GONE
                            n.binding!!.pauseButton .visibility = View.VISIBLE
                        } else {
                            n.binding!!.playButton.visibility = View.VISIBLE
                            n.binding!!.pauseButton.visibility = View.GONE
                        }
                        // The previous poll runnable is removed from the handler before a new
                        // ProgressUpdater is posted, so repeated true values don't leave an older
                        // updater pending. A false only removes it and leaves pollRunnable set.
                        val handler = n.handler
                        if (isPlaying) {
                            n.pollRunnable?.let { handler.removeCallbacks(it) }
                            val p = ProgressUpdater(n)
                            n.pollRunnable = p
                            handler.post(p)
                        } else {
                            n.pollRunnable?.let { handler.removeCallbacks(it) }
                        }
                    }

                    2 -> {
                        val resource = w as Resource2<*>
                        val s0 = target as ProgramDetailFragment
                        if (resource is Resource2.Loading) {
                            // The dots are added to the loading view here, and both Success and
                            // Error remove them.
                            LoadingIndicator.addLoadingDots(s0.binding!!.loadingView)
                        } else if (resource is Resource2.Success<*>) {
                            LoadingIndicator.removeLoadingDots(s0.binding!!.loadingView)
                            // The response's ticket contents are kept on the view model; a null
                            // response or a null field stores null.
                            s0.viewModel.ticketContents = (resource.data as CourseFacilitatorTasksDetailResponse?)?.programTicketContents


                            // A null list and an empty list both show the empty view and hide the
                            // ticket list.
                            if (s0.viewModel.ticketContents.isNullOrEmpty()) {
                                s0.binding!!.emptyView.visibility = View.VISIBLE
                                s0.binding!!.ticketList.visibility = View.GONE

                            } else {
                                s0.binding!!.emptyView.visibility = View.GONE
                                s0.binding!!.ticketList.visibility = View.VISIBLE


                                val ticketContents: ArrayList<ProgramTicketContent> =
                                    s0.viewModel.ticketContents ?: arrayListOf()
                                // The program's content type name becomes the adapter filter; it
                                // is null when the program or its content type is missing.
                                val contentType: String? = s0.viewModel.program?.contentType?.name

                                // The items are replaced in full and the whole list is redrawn,
                                // and the filter is set first so the redraw already uses it.
                                val a=  s0.adapter
                                a.filter = contentType;
                                a.items.clear();
                                a.items.addAll(ticketContents);
                                a.notifyDataSetChanged();
                            }


                        } else if (resource is Resource2.Error) {

                            LoadingIndicator.removeLoadingDots(s0.binding!!.loadingView)
                           // The loading view goes to handleError along with the throwable; the
                           // last argument is null.
                           s0.handleError(resource.throwable, s0.binding!!.loadingView,null)
                        }
                    }

                    else ->{

                                val resource = w as Resource2<*>
                                val d = target as QuestionFormFragment

                                if (resource is Resource2.Loading) {
                                    // The dialog shown here is dismissed by the paths that
                                    // navigate and by Error, but the refetch path below leaves it
                                    // showing.
                                    LoadingIndicator.showDialogForFragment(d)
                                } else if (resource is Resource2.Success<*>) {

                                    // For hybrid programs both settings come from
                                    // programType.hybridTypeSetting, otherwise from the course
                                    // itself. Example: a hybrid course with
                                    // hybridTypeSetting.requiresConfirmation true and
                                    // course.requiresConfirmation false gives isHybridType3 =
                                    // true. A null anywhere in the chain yields null, which the
                                    // checks below treat as not true.
                                    val isHybridType2 = if (d.viewModel.course?.programType?.isHybrid == true) {
                                        d.viewModel.programType?.hybridTypeSetting?.refreshOnEdit
                                    } else {
                                        d.viewModel.course?.refreshOnEdit
                                    }
                                    val isHybridType3 = if (d.viewModel.course?.programType?.isHybrid == true) {
                                        d.viewModel.programType?.hybridTypeSetting?.requiresConfirmation
                                    } else {
                                        d.viewModel.course?.requiresConfirmation
                                    }
                                    // First case: there are selected options or a session token,
                                    // and the course status, lowercased with Locale.ROOT so
                                    // "Waiting List" also matches, is "waiting list". The next
                                    // screen always gets true in the slot where the last case
                                    // passes its own waiting-list check.
                                    if ((!d.viewModel.selectedOptions.isNullOrEmpty() || !d.viewModel.sessionToken.isNullOrEmpty()) && d.viewModel.course?.status?.lowercase(Locale.ROOT) == "waiting list") {
                                        LoadingIndicator.dismissDialog()

                                        // The screen is chosen the same way in both navigating
                                        // cases: additional services when enabled or required,
                                        // else user confirmation when isHybridType3 is true, else
                                        // the fragment from ChildRegistrationFactory.
                                        if (d.viewModel.course?.additionalServicesEnabled == true || d.viewModel.course?.additionalServicesRequired == true) {
                                            val a: Fragment = AdditionalServicesFragment.Factory.newInstance(
                                                null, null,
                                                d.viewModel.course,
                                                d.viewModel.serializeAnswers(),
                                                d.viewModel.selectedIndex,
                                                d.viewModel.couple,
                                                d.viewModel.userMessage,
                                                d.viewModel.sessionToken,
                                                d.viewModel.selectedOptions, null, d.viewModel.isFree, d.viewModel.isCompleted, d.viewModel.programType, true, d.viewModel.selectedOption
                                            )

                                            // Replaces the current screen in the host activity;
                                            // every navigation in this branch passes the same
                                            // false and 14.
                                            ScreenNavigator.NavigatorDefaults.replaceScreen(
                                                d.requireActivity(),
                                                a,
                                                false,
                                                14
                                            )
                                        } else if (isHybridType3 == true) {

                                            val a: Fragment = UserConfirmationFragment.ArgsFactory.newInstance(
                                                d.viewModel.course,
                                                d.viewModel.serializeAnswers(),
                                                d.viewModel.selectedIndex,
                                                d.viewModel.couple,
                                                d.viewModel.userMessage,
                                                d.viewModel.sessionToken,
                                                d.viewModel.selectedOptions, null, null, null, d.viewModel.isFree, d.viewModel.isCompleted, d.viewModel.programType, true, d.viewModel.selectedOption
                                            )

                                            ScreenNavigator.NavigatorDefaults.replaceScreen(
                                                d.requireActivity(),
                                                a,
                                                false,
                                                14
                                            )
                                        } else {

                                            val a: Fragment = RegistrationType.ChildRegistrationFactory.newInstance(
                                                d.viewModel.course,
                                                d.viewModel.serializeAnswers(),
                                                d.viewModel.selectedIndex,
                                                d.viewModel.couple,
                                                d.viewModel.sessionToken,
                                                d.viewModel.selectedOptions, null, null,d.viewModel.selectedOption, d.viewModel.userMessage,
                                                null,null, null,d.viewModel.isFree,d.viewModel.isCompleted,true, d.viewModel.programType,null
                                            )

                                            ScreenNavigator.NavigatorDefaults.replaceScreen(
                                                d.requireActivity(),
                                                a,
                                                false,
                                                14
                                            )

                                        }

                                    } else if (d.viewModel.isEditable == true && isHybridType2 == true && d.viewModel.course?.status?.lowercase(Locale.ROOT) != "waiting list") {
                                        // Second case, checked only when the first fails: the form
                                        // is editable, the refreshOnEdit setting is true, and the
                                        // status is not "waiting list". Instead of navigating, it
                                        // launches FetchCourseCoroutine in the view model scope
                                        // with the same arguments each time.
                                        CoroutineBuilders.launchWithContext(
                                            d.viewModel.viewModelScope,
                                            null,
                                            FetchCourseCoroutine(d.viewModel, null),
                                            3,
                                        )

                                    } else {
                                        // Last case, covering everything else. Example: status
                                        // "Waiting List" with no options and no token fails both
                                        // checks above and lands here. It still passes true,
                                        // because the status test below is done again on its own.
                                        LoadingIndicator.dismissDialog()

                                        if (d.viewModel.course?.additionalServicesEnabled == true || d.viewModel.course?.additionalServicesRequired == true) {
                                            val a: Fragment = AdditionalServicesFragment.Factory.newInstance(
                                                null, null,
                                                d.viewModel.course,
                                                d.viewModel.serializeAnswers(),
                                                d.viewModel.selectedIndex,
                                                d.viewModel.couple,
                                                d.viewModel.userMessage,
                                                d.viewModel.sessionToken,
                                                d.viewModel.selectedOptions, null, d.viewModel.isFree, d.viewModel.isCompleted, d.viewModel.programType,if(d.viewModel.course?.status?.lowercase(Locale.ROOT)=="waiting list") true else null, d.viewModel.selectedOption
                                            )

                                            ScreenNavigator.NavigatorDefaults.replaceScreen(
                                                d.requireActivity(),
                                                a,
                                                false,
                                                14
                                            )
                                        } else if (isHybridType3 ==true) {

                                            val a: Fragment = UserConfirmationFragment.ArgsFactory.newInstance(
                                                d.viewModel.course,
                                                d.viewModel.serializeAnswers(),
                                                d.viewModel.selectedIndex,
                                                d.viewModel.couple,
                                                d.viewModel.userMessage,
                                                d.viewModel.sessionToken,
                                                d.viewModel.selectedOptions, null, null,null, d.viewModel.isFree,d.viewModel.isCompleted, d.viewModel.programType,if(d.viewModel.course?.status?.lowercase(Locale.ROOT)=="waiting list") true else null, d.viewModel.selectedOption
                                            )

                                            ScreenNavigator.NavigatorDefaults.replaceScreen(
                                                d.requireActivity(),
                                                a,
                                                false,
                                                14
                                            )

                                        } else {

                                            val a: Fragment = RegistrationType.ChildRegistrationFactory.newInstance(
                                                d.viewModel.course,
                                                d.viewModel.serializeAnswers(),
                                                d.viewModel.selectedIndex,
                                                d.viewModel.couple,
                                                d.viewModel.sessionToken,
                                                d.viewModel.selectedOptions, null, null, d.viewModel.selectedOption, d.viewModel.userMessage,
                                                null, null,
                                                null,
                                                d.viewModel.isFree,d.viewModel.isCompleted, if(d.viewModel.course?.status?.lowercase(Locale.ROOT)=="waiting list") true else null,d.viewModel.programType,  null
                                            )

                                            ScreenNavigator.NavigatorDefaults.replaceScreen(
                                                d.requireActivity(),
                                                a,
                                                false,
                                                14
                                            )

                                        }

                                    }

                                } else if (resource is Resource2.Error) {

                                    LoadingIndicator.dismissDialog()
                                    // Errors go to a dialog, with a CourseCheckAction built around
                                    // this fragment passed alongside the throwable.
                                    d.handleErrorWithDialog(resource.throwable, CourseCheckAction(d));


                                }


                    }
                }
    }




}
