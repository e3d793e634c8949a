package app.smallgroup2

import app.api.ApiService
import app.coroutines.CoroutineBuilders
import app.features.FeatureFinder
import app.menu.CoroutineRunner

class FeatureRepository(
    val api: ApiService,
    val featureSource: FeatureFinder
) {

    /**
     * Evaluated anew on every read. A null display name becomes an empty string.
     */
    val smallGroupName
        get() = CoroutineBuilders.runBlockingLoop {
            val feature = featureSource.findFeature("community", "smallgroup")
            feature.displayName.orEmpty()
        }

    /** Title of the small group screens: the feature's display name. */
    fun getToolbarTitle(): String = smallGroupName

    /** The group screens' toolbar title. */
    fun fetchSmallGroupName(): String = smallGroupName

    /** One group's detail, for the member the user is in it. */
    suspend fun fetchSmallGroupDetail(groupId: Int?, memberId: Int?) = submitRange(groupId, memberId)

    /** The signed-in user's profile (roles in the groups). */
    suspend fun roles() = CoroutineRunner.instance.runSuspending { api.getUserProfile() }

    /** The title of the group filter screen: the feature's display name. */
    fun currentTitle(): String = smallGroupName

    /** The reasons a leader picks from for an action on a member (e.g. "Remove Member"). */
    suspend fun mobileMemberReason(action: String) = CoroutineRunner.instance.runSuspending { api.getReasons(action, null) }

    /** Removes a member from the group. */
    suspend fun mobileMemberRemove(memberId: Int?, reason: String?) =
        CoroutineRunner.instance.runSuspending { api.deleteSmallGroupMember(memberId, reason) }

    /** Makes the member core team. */
    suspend fun loadCoreTeamResult(memberId: Int) =
        CoroutineRunner.instance.runSuspending { api.updateSmallGroupMemberCoreTeam(memberId, true) }

    /** Sets the member back to a plain member (out of the core team) when [asMember] is true. */
    suspend fun promoteMember(memberId: Int, asMember: Boolean) =
        CoroutineRunner.instance.runSuspending { api.updateSmallGroupMemberCoreTeam(memberId, !asMember) }

    /** Cancels the user's own request to join the group, with the reason picked. */
    suspend fun cancelRequest(groupId: Int, reason: String) =
        CoroutineRunner.instance.runSuspending { api.respondSmallGroupRequestWithReason("Cancelled", groupId, reason) }

    /** The files of the group the member with [roleId] (their member role id) is in. */
    suspend fun getSmallGroupFiles(roleId: Int) =
        CoroutineRunner.instance.runSuspending { api.getSmallGroupFiles(roleId) }

    /** The group's join requests as the leader (member [memberId], role [roleId]) sees them. */
    suspend fun mobileRequest(memberId: Int, roleId: Int) =
        CoroutineRunner.instance.runSuspending { api.getSmallGroupRequests(memberId, roleId) }

    /** The service itself, for the coroutines that call it directly. */
    val apiService: ApiService get() = api

    /** The dashboard of one group (its sections and their rows). */
    suspend fun getSmallGroupDashboard(smallGroupId: Int) =
        CoroutineRunner.instance.runSuspending { api.getSmallGroupDashboard(smallGroupId) }

    /** The birthdays of one group's members. */
    suspend fun loadSmallGroupBirthday(groupId: Int) =
        CoroutineRunner.instance.runSuspending { api.getSmallGroupMemberBirthdays(groupId) }
}
