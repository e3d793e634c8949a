package app.ministry

class CampusLoadBlock(private val host: VolunteerRepo) : suspend () -> Any? {
    /**
     * Fetches ministry member roles; the result is Any?, so callers must cast it.
     */
    override suspend operator fun invoke(): Any? = host.api.getMinistryMemberRoles()
}
