/*
 * Fetches next-gen small-group members for the user, sending no parameters.
 */
package app.feature.api

class MembersForUserCall(private val repo: SmallGroupRepository) {
    suspend operator fun invoke() = repo.api.getNextGenSmallGroupMembersForUser()
}
