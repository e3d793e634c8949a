package app.feature.api

class ChangeRoleAction(
        private val groupId: Int,
        private val userId: Int,
        private val owner: SmallGroupRepository,
        private val roleId: Int?
) {
    /**
     * A null roleId is passed to the API unchanged.
     */
    suspend operator fun invoke() =
        owner.api.updateNextGenSmallGroupMemberAction(groupId, userId, roleId, "ChangeRole")
}
