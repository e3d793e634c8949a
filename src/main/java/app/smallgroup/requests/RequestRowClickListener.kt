package app.smallgroup.requests

import android.os.Bundle
import android.view.View
import app.smallgroup4.SmallGroupDetailFragment
import app.smallgroup5.SmallGroupDashboardFragment
import id_.norrilor.android.data.model.SmallGroupRole
import id_.norrilor.android.feature.common.ScreenNavigator

/**
 * A row of one of the user's groups, opened as the user's role there: the role of its level as the
 * group detail's own Members section reads it (SectionClickHandler: 1 member, core team when the
 * row says so, 2 leader, 3 facilitator, 4 head facilitator, 5 pastor). A role above level 2 oversees
 * the group: its detail opens inside this list (its sections open through its parent fragment),
 * with the statistics and anomalies of the groups under it; any other role opens the group's
 * dashboard.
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
        val role = when (level) {
            1 -> if (isCoreTeam) SmallGroupRole.Core else SmallGroupRole.Member
            2 -> SmallGroupRole.Leader
            3 -> SmallGroupRole.Facilitator
            4 -> SmallGroupRole.HeadFacilitator
            5 -> SmallGroupRole.Pastor
            else -> SmallGroupRole.Partner
        }
        if (level > 2) {
            val detail = SmallGroupDetailFragment()
            detail.arguments = Bundle().apply {
                putInt("intent_small_group_id", smallGroupId ?: -1)
                putInt("intent_small_group_member_id", memberId)
                putInt("intent_small_group_role_id", roleId)
                putSerializable("intent_small_group_role", role)
            }
            // On the list's own back stack, which the detail's Back (StepBackCallback) pops; the rows
            // show again then (SmallGroupRequestsFragment hides them while it stands).
            fragment.childFragmentManager.beginTransaction().replace(fragment.binding!!.container.id, detail).addToBackStack(null).commit()
            return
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
