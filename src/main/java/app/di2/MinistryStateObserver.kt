/*
 * Routes one LiveData value to whichever screen [kind] selects: 0 is MainActivity, 1
 * AudioPlayerFragment, 2 MinistryDetailFragment, and any other number AppointmentListFragment.
 * Both value and target are cast without checks, so a kind that doesn't match its target or value
 * type throws ClassCastException on the first emission. In the dialog screens (0 and the default),
 * Loading opens a loading dialog, and Success or Error dismisses it before a message or error
 * dialog is shown. Kind 1 takes a plain Boolean shuffle flag, and kind 2 turns a role list into
 * dropdown options.
 */
package app.di2

import androidx.core.content.ContextCompat
import androidx.lifecycle.viewModelScope
import app.ministry7.LoadTeammatesByIdAction
import app.ministry7.MinistryDetailFragment
import app.resources.player.AudioPlayerFragment
import app.response.MinistryMemberRoleResponse
import app.ui.events.ProfileAndMainActions
import app.ui.events.ProfileDetailOpener
import appointments.AppointmentListFragment
import id_.norrilor.android.R
import id_.norrilor.android.data.model.UserRole
import id_.norrilor.android.feature.app.MainActivity
import kotlinx.coroutines.launch
import app.menu.LoadingIndicator
import app.menu.Resource2 as Resource

// LiveData observer shared by several screens; [kind] tells which screen [target] is.
class MinistryStateObserver(val target: Any, val kind: Int) : (Any?) -> Unit {
    override fun invoke(value: Any?) {
        when (kind) {
            0 -> { // MainActivity
                // Only the Resource class is checked at runtime; the String type argument is
                // erased, so a different payload fails only where it is read.
                val state = value as Resource<String>
                val activity = target as MainActivity
                when (state) {
                    is Resource.Loading -> LoadingIndicator.showDialogForActivity(activity)
                    is Resource.Success -> {
                        // Dismiss first so the loading dialog opened on Loading is gone before the
                        // message dialog appears.
                        LoadingIndicator.dismissDialog()
                        activity.showDialog(state.message, null, ProfileAndMainActions(activity, 1))
                    }
                    is Resource.Error -> {
                        LoadingIndicator.dismissDialog()
                        activity.showError(state.throwable)
                    }
                }
            }
            1 -> { // AudioPlayerFragment
                val isShuffleOn = value as Boolean
                val fragment = target as AudioPlayerFragment
                // Red shuffle icon when shuffle is on, the plain icon when it is off.
                val drawableId = if (isShuffleOn) R.drawable.ic_shuffle_red else R.drawable.ic_shuffle
                val drawable = ContextCompat.getDrawable(fragment.requireContext(), drawableId)
                fragment.binding.imageCover.setImageDrawable(drawable)
                (fragment.played.value)?.let { fragment.updateNavigation(it) }
                // Writes the flag back only when viewModel is non-null and its isAdded is true.
                fragment.viewModel?.let { if (it.isAdded) it.shuffleState.value = isShuffleOn }
            }
            2 -> { // MinistryDetailFragment
                val state = value as Resource<MinistryMemberRoleResponse?>
                val fragment = target as MinistryDetailFragment
                if (state is Resource.Loading) {
                    // Loading puts dots into the change-role container; only the Error branch
                    // below removes them.
                    LoadingIndicator.addLoadingDots(fragment.binding!!.clMinistryChangeRoleBaseContainer)
                } else if (state is Resource.Success) {
                    val list = arrayListOf<UserRole>()
                    state.data?.ministryMemberRoles?.forEach {
                        // Id and name each fill two fields, a missing id or level becomes -1 and a
                        // missing name an empty string, e.g. id 3, name null, level 2 gives
                        // UserRole(3, "", 3, "", 2, "").
                        list.add(UserRole(it.id ?: -1, it.name ?: "", it.id ?: -1, it.name ?: "", it.level ?: -1, ""))
                    }
                    // The dropdown lists nameDisplay in the same order, so option i matches
                    // userRoles[i]; null data or a null role list leaves both empty.
                    fragment.viewModel.userRoles = list
                    fragment.binding!!.dropdown.setOptions(list.map { it.nameDisplay })
                    val roleViewModel = fragment.viewModel
                    // Teammates load only after the roles are in place, on the view model's scope
                    // so the job is cancelled when it is cleared.
                    roleViewModel.viewModelScope.launch(block = LoadTeammatesByIdAction(roleViewModel, null))
                } else if (state is Resource.Error) {
                    LoadingIndicator.removeLoadingDots(fragment.binding!!.clMinistryChangeRoleBaseContainer)
                }
            }
            else -> { // AppointmentListFragment
                val state = value as Resource<String>
                val fragment = target as AppointmentListFragment
                when (state) {
                    is Resource.Loading -> LoadingIndicator.showDialogForFragment(fragment)
                    is Resource.Success -> {
                        LoadingIndicator.dismissDialog()
                        // Same dismiss-then-dialog order as kind 0, here through the fragment's
                        // own dialog helpers.
                        fragment.showSuccessDialog(state.message, null, ProfileDetailOpener(fragment, 1))
                    }
                    is Resource.Error -> {
                        LoadingIndicator.dismissDialog()
                        fragment.handleErrorWithDialog(state.throwable, null)
                    }
                }
            }
        }
    }
}
