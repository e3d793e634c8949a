/*
 * Turns each state of a Resource2 (Loading, Success or Error) into UI changes on one fragment, as
 * a function object that can be passed wherever a (Any?) -> Unit callback is expected. The
 * constructor's kind fixes the branch: 0 handles an audio fetch on FavouritesFragment, 1 (the
 * default) a paged participant list on ParticipantsFragment, and any other value a
 * companion-registration action on CompanionRegisterFragment. Each branch casts both the target
 * and the result, so kind must match the fragment passed in or the cast throws ClassCastException.
 * The paging branch reads the view model's page to tell a first load from a next-page load.
 */
package app.fragments.audio

import android.os.Bundle
import androidx.core.view.isVisible
import androidx.lifecycle.viewModelScope
import app.coroutines.CoroutineBuilders
import app.course.ParticipantsFragment
import app.program.CompanionRegisterFragment
import app.program.LoadTicketsCoroutine2
import app.resources.player.PlayerFragment
import app.response.CourseFacilitatorDetailResponse
import app.response.ResourceAudioResponse
import app.menu.LoadingIndicator
import app.menu.Resource2
import app.toast.ToastHelper
import app.ui.BaseFragment
import id_.norrilor.android.data.model.ProgramFacilitatorParticipant

class ActionResultHandler(
    private val target: BaseFragment,
    private val kind: Int = 1,
) : (Any?) -> Unit {
    /**
     * Runs once per emitted state, so one instance serves every state of a single request.
     */
    override fun invoke(result: Any?) {
        when (kind) {
            0 -> downloadResult(target, result as Resource2<*>)
            1 -> participantsResult(target, result as Resource2<*>)
            else -> preformActionResult(target, result as Resource2<*>)
        }
    }

    private fun preformActionResult(
        fragment: BaseFragment,
        result: Resource2<*>,
    ) {
        when (result) {
            is Resource2.Loading -> {
                val fragmentCast = fragment as CompanionRegisterFragment
                LoadingIndicator.showDialogForFragment(fragmentCast)
            }
            is Resource2.Success -> {
                val fragmentCast =
                    fragment as CompanionRegisterFragment
                val viewModel = fragmentCast.viewModel
                // Reloads tickets in the view model's scope, so the work is tied to the view
                // model's lifetime rather than to the fragment's view; the null and 3 arguments
                // are passed through as they stand.
                CoroutineBuilders.launchWithContext(viewModel.viewModelScope, null, LoadTicketsCoroutine2(viewModel, null), 3)
            }

            is Resource2.Error -> {
                val fragmentCast = fragment as CompanionRegisterFragment
                // The loading dialog is dismissed first, so only the error dialog stays on screen.
                LoadingIndicator.dismissDialog()
                fragmentCast.handleErrorWithDialog(result.throwable)
            }
        }
    }

    private fun participantsResult(
        baseFragment: BaseFragment,
        result: Resource2<*>,
    ) {
        // Page 1 shows loading dots over the container, while later pages append a placeholder row
        // with id -1; Success and Error undo whichever indicator matches the current page.
        when (result) {
            is Resource2.Loading -> {
                val fragment = baseFragment as ParticipantsFragment
                val pa = fragment.adapter.apply {
                    // The apply block only scopes the call: isLoading is set on the view model and
                    // stays true until Success or Error resets it.
                    fragment.viewModel.isLoading = true
                }
                // With 10 rows on page 2, the placeholder lands at index 10 and
                // notifyItemInserted(10) animates just that row.
                if (fragment.viewModel.page > 1) {
                    // Placeholder row shown at the end while the next page loads
                    pa.participants.add(
                        ProgramFacilitatorParticipant(-1)
                    )
                    pa.notifyItemInserted(pa.participants.size - 1)
                } else {
                    LoadingIndicator.addLoadingDots(fragment.binding!!.container)
                }
            }

            is Resource2.Success -> {
                val fragment = baseFragment as ParticipantsFragment
                val viewModel = fragment.viewModel
                val lb = fragment.adapter.apply {
                    viewModel.isLoading = false
                }
                // Page 1 drops old rows so a refresh starts from an empty list, and later pages
                // first take out the placeholder added during Loading.
                when (viewModel.page) {
                    1 -> {
                        LoadingIndicator.removeLoadingDots(fragment.binding!!.container)
                        lb.participants.clear()
                        lb.notifyDataSetChanged()
                    }
                    else -> {
                        // remove deletes the first element equal to a new id -1 participant; if
                        // none compares equal, the list is left unchanged.
                        lb.participants.remove(
                            ProgramFacilitatorParticipant(-1)
                        )
                        lb.notifyDataSetChanged()
                    }
                }

                val courseFacilitatorDetailResponse = result.data as CourseFacilitatorDetailResponse?
                val program = courseFacilitatorDetailResponse?.program
                fragment.setupToolbar(
                    "Participants",
                    title = program?.title
                )
                val participants = courseFacilitatorDetailResponse?.programGroup?.participants
                // A null participant list counts as empty, but the empty state is shown only on
                // page 1, so an empty later page leaves earlier rows visible.
                fragment.viewModel.isEmpty =
                    participants.isNullOrEmpty()
                fragment.binding!!.emptyState.isVisible =
                    fragment.viewModel.page == 1 && participants.isNullOrEmpty()
                // orEmpty turns a null list into an empty one before it is handed to the adapter.
                val data = participants.orEmpty()
                lb.setParticipants(data as MutableList<ProgramFacilitatorParticipant?>)
            }

            is Resource2.Error -> {
                val fragment = baseFragment as ParticipantsFragment
                val viewModel = fragment.viewModel
                val lb = fragment.adapter.apply {
                    viewModel.isLoading = false
                }
                // Cleans up in the same way as Success, then reports the error inside the
                // container.
                if (fragment.viewModel.page == 1) {
                    LoadingIndicator.removeLoadingDots(fragment.binding!!.container)
                    lb.participants.clear()
                    lb.notifyDataSetChanged()
                } else {
                    lb.participants.remove(
                        ProgramFacilitatorParticipant(-1)
                    )
                    lb.notifyDataSetChanged()
                }
                fragment.handleError(result.throwable, fragment.binding!!.container)
            }
        }
    }

    private fun downloadResult(
        fragment: BaseFragment,
        result: Resource2<*>,
    ) {
        when (result) {
            is Resource2.Loading -> {
                val fragmentCast = fragment as FavouritesFragment
                LoadingIndicator.showDialogForFragment(fragmentCast)
            }
            is Resource2.Success -> {
                val fragmentCast = fragment as FavouritesFragment
                LoadingIndicator.dismissDialog()
                val data = (result.data as ResourceAudioResponse?)?.audio
                val dialogFragment = fragmentCast.playerDialog
                // The check is true both when no dialog exists yet (null != true) and when one
                // exists but is not added, so a repeat Success while the player is showing opens
                // no second player.
                if (dialogFragment?.isAdded != true) {
                    val bundle = Bundle().apply {
                    // A null audio is stored under the "audio" key as null.
                    putParcelable("audio", data)
                }
                    val newInstance = PlayerFragment()
                    newInstance.arguments = bundle
                    fragmentCast.playerDialog = newInstance
                    // A non-cancelable DialogFragment is not closed by the back button or a tap
                    // outside it.
                    newInstance.isCancelable = false
                    // The stored reference is what the isAdded check reads on the next Success.
                    fragmentCast.playerDialog?.show(fragmentCast.parentFragmentManager, "audio_play")
                }
            }

            is Resource2.Error -> {
                val fragmentCast = fragment as FavouritesFragment
                LoadingIndicator.dismissDialog()
                ToastHelper.show(result.throwable, fragmentCast.requireContext())
            }
        }
    }
}
