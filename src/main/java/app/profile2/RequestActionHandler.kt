package app.profile2

import app.smallgroup.ui.MemberProfileFragment
import app.ui.BaseFragment

/**
 * The primary action of a join request's member profile (kind 2,
 * app.smallgroup.ui.MemberProfileFragment): approves the request the profile was opened with (the
 * tertiary action declines it).
 */
class RequestActionHandler(private val fragment: BaseFragment, private val kind: Int) : () -> Unit {
    override fun invoke() {
        val profile = fragment as MemberProfileFragment
        profile.viewModel.acceptRequest(profile.viewModel.selectedIndex ?: -1)
    }
}
