/*
 * Reacts to loading states from three screens, chosen by the integer kind given at construction,
 * casting the stored target to the matching screen type. Kind 0 shows loading dots in the ministry
 * activity's container and, on success, clears the back stack and opens either the ministry list
 * or the empty screen. Kind 1 flips the player's playing flag once a request succeeds, and any
 * other kind adds the current user as a participant in the selection screen. Errors end the
 * loading indicator and then show the throwable, either in the view or as a toast.
 */
package app.ministry

import android.widget.Toast
import app.fragments.ministry.MinistryFragment
import app.menu.LoadingIndicator
import app.menu.Resource2
import app.program.Participant
import app.program.SelectParticipantsFragment
import app.resources.player.PlayerFragment
import app.response.MyMinistryResponse
import app.toast.ToastHelper
import id_.norrilor.android.feature.common.ScreenNavigator
import norrilor.android.feature.ministry.EmptyMinistryFragment
import norrilor.android.feature.ministry.MinistryActivity

class EventObserver(private val target: Any, private val kind: Int) : Function1<Resource2<*>, Unit> {
    override fun invoke(w: Resource2<*>) {
        when (kind) {
            0 -> {
                val a = target as MinistryActivity
                when {
                    w is Resource2.Success<*> -> {
                        LoadingIndicator.removeLoadingDots(a.binding.ministryContainer)

                        // Ministries, pending requests and invites are summed, with a null list
                        // counted as zero; for example 1 ministry, 0 requests and 2 invites give
                        // 3, which opens the ministry list.
                        val masterData = w.data as MyMinistryResponse?
                        val totalChurches = (masterData?.ministries?.size ?: 0) + (masterData?.ministryRequests?.size ?: 0) + ((w.data as MyMinistryResponse?)?.ministryInvites?.size ?: 0)
                        val fragment2 = if (totalChurches > 0) MinistryFragment() else EmptyMinistryFragment()
                        // Popping with a null name and the inclusive flag clears the whole back
                        // stack, so the new screen does not sit on top of earlier ones.
                        a.getSupportFragmentManager().popBackStack(null, androidx.fragment.app.FragmentManager.POP_BACK_STACK_INCLUSIVE)
                        ScreenNavigator.NavigatorDefaults.replaceScreen(a, fragment2, false, 12)
                    }
                    w is Resource2.Loading<*> -> {
                        LoadingIndicator.addLoadingDots(a.binding.ministryContainer)
                    }
                    w is Resource2.Error<*> -> {
                        LoadingIndicator.removeLoadingDots(a.binding.ministryContainer)
                        a.showErrorInView((w as Resource2.Error<*>).throwable, a.binding.ministryContainer)
                    }
                }
            }
            1 -> {
                val a = target as PlayerFragment
                when {
                    w is Resource2.Success<*> -> {
                        LoadingIndicator.dismissDialog()
                        // The new value is the opposite of the current playing value; a null
                        // current value counts as not playing, so it becomes true.
                        a.viewModel.mutablePlaying.value = a.viewModel.playing.value != true
                    }
                    w is Resource2.Loading<*> -> {
                        LoadingIndicator.showDialogForFragment(a)
                    }
                    w is Resource2.Error<*> -> {
                        LoadingIndicator.dismissDialog()
                        ToastHelper.showErrorToast((w as Resource2.Error<*>).throwable, a.context, Toast.LENGTH_SHORT)
                    }
                }
            }
            else -> {
                val a = target as SelectParticipantsFragment
                when {
                    w is Resource2.Success<*> -> {
                        LoadingIndicator.dismissDialog()
                        // Only a successful response adds the participant, built from the view
                        // model's current user id.
                        a.viewModel.addParticipant(Participant(64, a.viewModel.userId))
                    }
                    w is Resource2.Loading<*> -> {
                        LoadingIndicator.showDialogForFragment(a)
                    }
                    w is Resource2.Error<*> -> {
                        LoadingIndicator.dismissDialog()
                        ToastHelper.showErrorToast((w as Resource2.Error<*>).throwable, a.context, Toast.LENGTH_LONG)
                    }
                }
            }
        }
    }
}
