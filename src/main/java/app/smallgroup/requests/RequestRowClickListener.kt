package app.smallgroup.requests

import android.os.Bundle
import android.view.View
import app.smallgroup4.SmallGroupDetailFragment
import app.smallgroup5.SmallGroupDashboardFragment
import id_.norrilor.android.data.model.SmallGroupRole
import id_.norrilor.android.feature.common.ScreenNavigator

/**
 * A row of one of the user's groups: opens that group's dashboard as the user's role there
 * (role id 1 is a member, or core team; any other role leads the group). A role above level 2
 * (facilitator 3, head facilitator 4, pastor 5) oversees the group: its detail opens instead, with
 * the statistics and anomalies of the groups under it.
 */
class RequestRowClickListener(
    private val fragment: SmallGroupRequestsFragment,
    private val smallGroupId: Int?,
    private val memberId: Int,
    private val roleId: Int,
    private val level: Int,
    private val isCoreTeam: Boolean,
    private val isEdit: Boolean
) : View.OnClickListener {
    override fun onClick(view: View?) {
        if (level > 2) {
            val detail = SmallGroupDetailFragment()
            detail.arguments = Bundle().apply {
                putInt("intent_small_group_id", smallGroupId ?: -1)
                putInt("intent_small_group_member_id", memberId)
                putInt("intent_small_group_role_id", roleId)
                putSerializable("intent_small_group_role", when (level) {
                    3 -> SmallGroupRole.Facilitator
                    4 -> SmallGroupRole.HeadFacilitator
                    else -> SmallGroupRole.Pastor
                })
            }
            ScreenNavigator.NavigatorDefaults.replaceScreen(fragment.navigationController, detail, true, 0)
            return
        }
        val role = when {
            roleId == 1 && isCoreTeam -> SmallGroupRole.Core
            roleId == 1 -> SmallGroupRole.Member
            else -> SmallGroupRole.Leader
        }
        val dashboard = SmallGroupDashboardFragment()
        dashboard.arguments = Bundle().apply {
            putInt("small_group_id", smallGroupId ?: -1)
            putInt("small_group_member_id", memberId)
            putSerializable("intent_role", role)
        }
        ScreenNavigator.NavigatorDefaults.replaceScreen(fragment.navigationController, dashboard, true, 0)
    }
}
