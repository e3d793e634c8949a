/*
 * A click handler whose action code picks the behaviour. Code 0 validates the email typed into an
 * AddMemberFragmentBase and starts a coroutine to check it. Any other code moves the parent
 * overview fragment's ViewPager forward one page. target is cast to the type that the action
 * expects, so a mismatched pair throws ClassCastException.
 */
package app.login

import android.view.View
import androidx.lifecycle.viewModelScope
import androidx.viewpager.widget.ViewPager
import app.coroutines.CoroutineBuilders
import app.smallgroup.dashboard.DashboardHostFragment as DashboardHost
import id_.norrilor.android.feature.smallgroup.facil.overview.FacilitatorOverviewFragment
import app.ui.BaseFragment

class ActionClickListener(val target: BaseFragment, val action: Int) : View.OnClickListener {
    override fun onClick(view: View?) {
        when (action) {
            0 -> {
                val fragment = target as AddMemberFragmentBase
                val currentFocus2 = fragment.hostActivity()?.currentFocus
                if (currentFocus2 != null) {
                    currentFocus2.clearFocus()
                }
                val viewModel2 = fragment.viewModel
                val binding = fragment.binding!!
                // The typed text is copied into the view model first, so the blank check below and
                // the coroutine both read that same value.
                viewModel2.email = binding.d.text.toString()
                val viewModel3 = fragment.viewModel
                val email2 = fragment.viewModel.email
                val messageResult = viewModel3.messageResult
                // Null or whitespace-only input, e.g. "  ", posts the error message and stops.
                // Otherwise the message is reset to an empty string before the check starts.
                if (email2 == null || email2.isBlank()) {
                    messageResult.setValue("Email cannot be empty.")
                    return
                } else {
                    messageResult.setValue("")
                    val viewModel4 = fragment.viewModel
                    val email3 = fragment.viewModel.email
                    // The check runs in the view model's scope, so it is not tied to this click
                    // and is cancelled when the view model is cleared.
                    CoroutineBuilders.launchWithContext(
                        viewModel4.viewModelScope,
                        block = CheckEmailCoroutine(viewModel4, email3 ?: ""),
                    )
                    return
                }
            }

            else -> {
                // Moves the overview pager to the next page.
                val host = target as DashboardHost
                // The dashboard host must be a child of a FacilitatorOverviewFragment; any other
                // parent makes this cast throw.
                val fragment2 = host.parentFragment as FacilitatorOverviewFragment
                val dashboardBinding2 = fragment2.binding!!.viewPager
                val dashboardBinding3 = fragment2.binding!!
                (dashboardBinding2 as ViewPager).setCurrentItem((dashboardBinding3.viewPager as ViewPager).currentItem + 1)
                return
            }
        }
    }
}
