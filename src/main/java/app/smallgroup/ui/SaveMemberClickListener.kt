/*
 * Opens the member profile screen for a tapped group member, but only when the host's view model
 * marks the user as not core team.
 */
package app.smallgroup.ui

import android.view.View
import app.model.SmallGroupMember
import id_.norrilor.android.feature.common.FragmentNavigator

class SaveMemberClickListener(
    private val host: RequestAdapter,
    private val selection: SmallGroupMember
): View.OnClickListener {

    override fun onClick(v: View) {
        with(host.navigator) {
            // Throws IllegalArgumentException when no role is set, before anything else runs.
            requireNotNull(viewModel.role)
            // A null or true coreTeam does nothing, so only an explicit false navigates.
            if (viewModel.coreTeam == false) {
                val smallGroupMemberId = arguments?.getInt("small_group_member_id") ?: -1
                val memberId = selection.id ?: -1
                // A selection with no user makes the profile open in create mode.
                val createNew = selection.user == null
                val frag = MemberProfileFragment.Builder.newInstance(
                    "",
                    null,
                    null,
                    memberId,
                    smallGroupMemberId,
                    createNew,
                    viewModel.role!!,
                    null,
                    viewModel.coreTeam ?: false
                )
                FragmentNavigator.replaceScreen(navigationController, frag, false)
            }
        }
    }
}
