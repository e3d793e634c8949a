/*
 * Handles a click on one invited member's row. It reads the current user's role level from the
 * fragment that owns the adapter and stops early for any other level. Otherwise it opens the
 * member's profile with the member, the member's role, a fixed owner role and the user's own role.
 */
package app.ministry7

import android.os.Bundle
import android.view.View
import app.ministry.VolunteerRole
import id_.norrilor.android.data.model.MinistryMember2
import id_.norrilor.android.data.model.MinistryMemberRole
import id_.norrilor.android.feature.common.ScreenNavigator

/**
 * A row of the invited members' list (kind 0): as a member row (MinistryMemberRoleClickListener)
 * it opens the member's profile, only for a user whose role level is 4 or 3.
 */
class VolunteerRowClickListener(
    private val kind: Int,
    private val adapter: MinistryMemberAdapter,
    private val member: MinistryMember2
) : View.OnClickListener {
    override fun onClick(view: View?) {
        val fragment = adapter.clickListener
        // The level is null when no user role is loaded, so that click also does nothing.
        val level = fragment.viewModel.userRole?.level
        if (level != 4 && level != 3) return
        val destination = MemberProfileFragment()
        destination.arguments = Bundle().apply {
            // A null ministry id is sent as -1.
            putInt("intent_ministry_id", fragment.viewModel.ministryId ?: -1)
            putParcelable("intent_member_user", member)
            // A member without a role gets a role whose four fields are all null, so the key
            // always holds a parcelable; the user role below works the same way.
            putParcelable("intent_member_role", member.ministryMemberRole ?: MinistryMemberRole(null, null, null, null))
            // Rows opened from here always pass MINISTRY_HEAD as the owner role, whatever the
            // user's level.
            putSerializable("intent_owner_role", VolunteerRole.MINISTRY_HEAD)
            putParcelable("intent_user_role", fragment.viewModel.userRole ?: MinistryMemberRole(null, null, null, null))
        }
        ScreenNavigator.NavigatorDefaults.replaceScreen(fragment.navigationController, destination, false, 14)
    }
}
