/*
 * Handles clicks for two screens, chosen by the action code. Code 0 opens the date picker of a
 * MinistryAssignmentFragment host. Any other code replaces a SmallGroupProfileFragment host's
 * screen with a CancelRequestFragment built from that host's arguments and view model.
 */
package app.ministry2

import android.os.Bundle
import android.view.View
import app.smallgroup3.CancelRequestFragment
import app.smallgroup3.SmallGroupProfileFragment
import app.ui.BaseFragment
import id_.norrilor.android.feature.common.ScreenNavigator

class ActionClickListener2(private val host: BaseFragment, private val action: Int) :
    View.OnClickListener {
    override fun onClick(v: View?) {
        when (action) {
            // The host must be a MinistryAssignmentFragment here, or the cast throws
            // ClassCastException; the other branch likewise needs a SmallGroupProfileFragment.
            0 -> {
                (host as MinistryAssignmentFragment).run {
                    // Don't open the date picker twice
                    if (ministryViewModel.dialog != null) {
                        if (ministryViewModel.dialog!!.isShowing) return
                    }

                    // Reset on every opening before show, so a dismissal from an earlier opening
                    // is not carried over.
                    ministryViewModel.dismissed = false
                    ministryViewModel.show(requireActivity().supportFragmentManager, "date")
                }
            }

            else -> {
                (host as SmallGroupProfileFragment).let {
                    // Without the argument the id falls back to -1, which is passed on as it is.
                    val requestId = it.arguments?.getInt("group_request_id") ?: -1
                    // Throws if the view model has no role yet.
                    val role = it.viewModel.role!!
                    val fragment = CancelRequestFragment()
                    fragment.arguments = Bundle().also {
                        it.putSerializable("role", role)
                        // CancelRequestFragment receives the request id under the key "group_id".
                        it.putInt("group_id", requestId)
                    }
                    val navController = it.navigationController
                    ScreenNavigator.NavigatorDefaults.replaceScreen(
                        navController,
                        fragment,
                    )
                }
            }

        }
    }
}
