package app.profile2

import app.smallgroup.ui.MemberProfileFragment
import app.ui.BaseFragment

/**
 * Shared action of the member profile's buttons; kind selects the screen and the action. Kind 2 is
 * the primary button of a join request's profile: it approves the request the profile was opened
 * with (the decline beside it rejects the same request id).
 */
class RequestActionHandler(private val fragment: BaseFragment, private val kind: Int) : () -> Unit {
    override fun invoke() {
        when (kind) {
            2 -> {
                val profileFragment = fragment as MemberProfileFragment
                profileFragment.viewModel.approveRequest(profileFragment.viewModel.selectedIndex ?: -1)
            }
        }
    }
}
