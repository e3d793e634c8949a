package app.feature.api

class RoleAddAction(
    private val owner: SmallGroupRepository,
    private val userId: Int,
    private val roleId: Int,
    private val eventId: Int,
    ) {
    /**
     * Unlike the loaders, this call is not wrapped in CoroutineRunner.
     */
    suspend operator fun invoke() =
        owner.api.updateNextGenSmallGroupMemberRole(userId, roleId, eventId, "AddRole")
}
