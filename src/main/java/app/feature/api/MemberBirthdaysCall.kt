/*
 * Fetches member birthdays of the next-gen small group with this id.
 */
package app.feature.api

class MemberBirthdaysCall(private val repo: SmallGroupRepository, private val id: Int) {
    suspend operator fun invoke() = repo.api.getNextGenSmallGroupMemberBirthdays(id)
}
