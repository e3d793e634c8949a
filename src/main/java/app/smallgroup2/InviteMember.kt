package app.smallgroup2

import app.menu.ApiResult
import app.menu.CoroutineRunner
import kotlinx.coroutines.CoroutineScope
import app.feature.api.SmallGroupRepository

class InviteMember (
    private val repository: SmallGroupRepository,
    private val groupId: Int,
    private val userId: Int
) : suspend (CoroutineScope) -> ApiResult<Any> {

    /** The same invite through the group screens' repository. */
    constructor(repository: FeatureRepository, groupId: Int, userId: Int) :
        this(SmallGroupRepository(repository.api, repository.featureSource), groupId, userId)

    /** The invite as the block a dispatcher switch runs. */
    override suspend fun invoke(scope: CoroutineScope) = inviteMember()

    suspend fun inviteMember() = CoroutineRunner.instance.runSuspending {
        // Sends the fixed action "Invite" for this group and user.
        repository.api.respondSmallGroupInviteByUser(groupId, userId, "Invite")
    }

}
