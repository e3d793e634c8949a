/*
 * Maps a tapped menu section, by its lowercased name, to a destination. Most names build a
 * fragment, fill its arguments from the group and the small-group view model, and replace the
 * current screen through ScreenNavigator. Library opens an external URL instead. The group may be
 * null, in which case the id-based arguments are stored as null. Argument keys differ per
 * destination and must match what each screen reads.
 */
package app.smallgroup4

import appointment.AppointmentFragment
import app.members.MembersFragment
import app.smallgroup.dashboard.DashboardFragment
import app.smallgroup.ui.MembersFragment as SmallGroupMembersFragment
import app.smallgroup.ui.SmallGroupTransitionFragment
import app.model.SmallGroup
import app.smallgroup2.SmallGroupOverviewFragment
import app.files4.FileListFragment
import anomaly.ui.AnomalyFragment
import android.content.Intent
import android.net.Uri
import android.os.Bundle
import id_.norrilor.android.data.model.MenuSection
import id_.norrilor.android.data.model.SmallGroupRole
import id_.norrilor.android.feature.common.ScreenNavigator
import java.util.Locale

class SectionClickHandler(
    private val fragment: SmallGroupDetailFragment,
    private val libraryUrl: String?
) : (MenuSection, SmallGroup?) -> Unit {
    override fun invoke(section: MenuSection, group: SmallGroup?) {
        // Null when no group is passed; putSerializable then stores a null entry under the key.
        val smallGroupId = group?.id
        // The member id and role id come from the fragment's view model at click time, not from
        // the group.
        val smallGroupMemberId = fragment.smallGroupViewModel.memberId
        val memberRoleId = fragment.smallGroupViewModel.memberRoleId

        // The role of the group's leader, used only to pick the role passed to the members screen.
        val role = group?.smallGroupLeader?.smallGroupMemberRole
        // Lowercasing lets a section named, say, Files match the files branch; the default
        // locale's casing rules apply.
        when (section.name.lowercase(Locale.getDefault())) {
            "transition" -> {
                val screen = SmallGroupTransitionFragment()
                screen.arguments = Bundle().apply {
                    putSerializable("intent_small_group_id", smallGroupId)
                    putSerializable("intent_small_group_member_id", smallGroupMemberId)
                }
                ScreenNavigator.replaceScreen(fragment.requireActivity(), screen, false)
            }
            "appointment" -> {
                val screen = AppointmentFragment()
                screen.arguments = Bundle().apply {
                    putSerializable("intent_small_group_id", smallGroupId)
                    putSerializable("intent_small_group_member_id", smallGroupMemberId)
                }
                ScreenNavigator.replaceScreen(fragment.requireActivity(), screen, false)
            }
            "birthdays" -> {
                // This is app.members' MembersFragment, not the aliased small-group one used for
                // members, and it takes the unprefixed small_group_id key.
                val screen = MembersFragment()
                screen.arguments = Bundle().apply {
                    putSerializable("small_group_id", smallGroupId)
                }
                ScreenNavigator.replaceScreen(fragment.requireActivity(), screen, false)
            }
            "dashboard" -> {
                val screen = DashboardFragment()
                screen.arguments = Bundle().apply {
                    putSerializable("intent_small_group_id", smallGroupId)
                }
                ScreenNavigator.replaceScreen(fragment.requireActivity(), screen, false)
            }
            "anomaly" -> {
                val screen = AnomalyFragment()
                screen.arguments = Bundle().apply {
                    putSerializable("intent_small_group_id", smallGroupId)
                    putSerializable("intent_small_group_member_id", smallGroupMemberId)
                    putSerializable("intent_small_group_role_id", memberRoleId)
                    // Always false for this screen.
                    putBoolean("intent_is_member", false)
                }
                ScreenNavigator.replaceScreen(fragment.requireActivity(), screen, false)
            }
            "files" -> {
                val screen = FileListFragment()
                screen.arguments = Bundle().apply {
                    // Only the member role id is passed; the files screen gets no group id.
                    putSerializable("intent_small_group_member_role_id", memberRoleId)
                }
                ScreenNavigator.replaceScreen(fragment.requireActivity(), screen, false)
            }
            "library" -> {
                // With no library URL the tap does nothing; otherwise the URL opens in whichever
                // app handles ACTION_VIEW.
                libraryUrl?.let { fragment.startActivity(Intent(Intent.ACTION_VIEW, Uri.parse(it))) }
            }
            "overview" -> {
                val screen = SmallGroupOverviewFragment()
                screen.arguments = Bundle().apply {
                    putSerializable("intent_small_group_id", smallGroupId)
                }
                ScreenNavigator.replaceScreen(fragment.requireActivity(), screen, false)
            }
            "members" -> {
                // Levels 1 to 5 map to fixed roles; any other level, or a missing leader or role,
                // falls to Partner. For example, level 3 gives Facilitator and level 0 gives
                // Partner.
                val smallGroupRole = when (role?.level) {
                    1 -> SmallGroupRole.Member
                    2 -> SmallGroupRole.Leader
                    3 -> SmallGroupRole.Facilitator
                    4 -> SmallGroupRole.HeadFacilitator
                    5 -> SmallGroupRole.Pastor
                    else -> SmallGroupRole.Partner
                }
                val screen = SmallGroupMembersFragment()
                screen.arguments = Bundle().apply {
                    putSerializable("small_group_id", smallGroupId)
                    putSerializable("small_group_member_id", smallGroupMemberId)
                    putSerializable("small_group_role", smallGroupRole)
                    // Unlike the anomaly screen's keys, this key has no intent_ prefix.
                    putBoolean("is_member", false)
                }
                ScreenNavigator.replaceScreen(fragment.requireActivity(), screen, false)
            }
            else -> TODO()
        }
    }
}
