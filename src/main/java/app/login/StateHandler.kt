/*
 * A callback whose kind decides what the result means and which fragment it updates. 0 shows a
 * string as the LoginFragment error text. 1 drives a loading dialog and result dialogs on
 * MinistryVolunteerFragment from a Resource2. Any other value treats the result as a Throwable and
 * ends refreshing on SmallGroupOverviewFragment. Each branch casts owner to its own fragment type,
 * so a mismatched kind throws.
 */
package app.login

import android.view.View
import app.menu.LoadingIndicator
import app.menu.Resource2
import app.smallgroup2.SmallGroupOverviewFragment
import app.ui.BaseFragment
import ministry.ui.ActionFunction
import ministry.ui.MinistryVolunteerFragment

class StateHandler(val owner: BaseFragment, val kind: Int) : (Any?) -> Unit {
    override fun invoke(result: Any?) {
        when (kind) {
            0 -> {
                // The text is set before the blank check, so a null value is set first and then
                // makes the !! below throw.
                val email = result as String?
                val fragment = owner as LoginFragment
                val binding = fragment.binding!!
                binding.errorText.setText(email)
                if (email!!.isBlank()) {
                    val binding2 = fragment.binding!!
                    // A blank email takes no space.
                    binding2.errorText.setVisibility(View.GONE)
                } else {
                    val binding3 = fragment.binding!!
                    binding3.errorText.setVisibility(View.VISIBLE)
                }
                val binding4 = fragment.binding!!
                // Layout is requested again because the error view may have switched between GONE
                // and VISIBLE, which changes the space it takes.
                binding4.root.requestLayout()
                return
            }

            1 -> {
                val state = result as Resource2<*>?
                val loading = state is Resource2.Loading
                val fragment2 = owner as MinistryVolunteerFragment
                if (loading) {
                    LoadingIndicator.showDialogForFragment(fragment2)
                    return
                } else if (state is Resource2.Success) {
                    LoadingIndicator.dismissDialog()
                    // ActionFunction with code 0 is passed as the action that the success dialog
                    // runs.
                    fragment2.showSuccessDialog(state.message, null, null, ActionFunction(fragment2, 0))
                    return
                } else if (state is Resource2.Error) {
                    LoadingIndicator.dismissDialog()
                    fragment2.handleErrorWithDialog(
                        state.throwable,
                        null
                    )
                    return
                }
            }

            else -> {
                val throwable = result as Throwable
                val fragment3 = owner as SmallGroupOverviewFragment
                val binding5 = fragment3.binding!!
                // Both the swipe-refresh spinner and the loading dots are stopped before the error
                // is reported, so the failure does not leave the screen looking busy.
                binding5.swipeRefresh.setRefreshing(false)
                val binding6 = fragment3.binding!!
                LoadingIndicator.removeLoadingDots(binding6.clSmallGroupOverview)
                val binding7 = fragment3.binding!!
                fragment3.handleError(throwable, binding7.clSmallGroupOverview, null)
                return
            }
        }
    }
}
