package app.smallgroup2

import app.smallgroup.ui.MemberProfileFragment

/**
 * Confirmed "decline" of a join request; kind 1: from a member's profile, which declines the
 * request it was opened with.
 */
class DeclineRequestAction(private val target: Any, private val kind: Int) : () -> Unit {
    override fun invoke() {
        val fragment = target as MemberProfileFragment
        fragment.viewModel.rejectRequest(fragment.viewModel.selectedIndex ?: -1)
    }
}
