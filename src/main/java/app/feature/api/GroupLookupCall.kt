/*
 * Fetches a group's appointment members; a null groupId passes through unchanged.
 */
package app.feature.api

class GroupLookupCall(private val repo: SmallGroupRepository, private val groupId: Int?) {
    suspend operator fun invoke() = repo.api.getNextGenSmallGroupAppointmentMembers(groupId)
}
