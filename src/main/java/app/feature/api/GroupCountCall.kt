package app.feature.api

class GroupCountCall(private val repo: SmallGroupRepository, private val groupId: Int) {
    /**
     * Requests the files of the group identified by groupId from the API.
     */
    suspend operator fun invoke() = repo.api.getNextGenSmallGroupFiles(groupId)
}
