package id_.norrilor.android.data.model

import app.model.SmallGroupCategory
import app.model.SmallGroupMember
import com.google.gson.annotations.SerializedName
import java.util.Date

/**
 * One small group on a leader's dashboard: its title, leader, category, founding date and the
 * member counts the dashboard table shows.
 */
data class SmallGroupDashboard(
    @SerializedName("title") val title: String? = null,
    @SerializedName("leader") val leader: SmallGroupMember? = null,
    @SerializedName("category") val category: SmallGroupCategory? = null,
    @SerializedName("established") val established: Date? = null,
    @SerializedName("total_all_groups") val totalAllGroups: Int? = null,
    @SerializedName("total_members_and_leaders") val totalMembersAndLeaders: Int? = null,
    @SerializedName("total_members_non_ct") val totalMembersNonCt: Int? = null,
    @SerializedName("total_members_core_team") val totalMembersCoreTeam: Int? = null,
    @SerializedName("pending_requests") val pendingRequests: Int? = null,
    @SerializedName("probation") val probation: Int? = null
)
