package app.ministry

class CampusByIdBlock(private val host: VolunteerRepo, private val campusId: Int?) : suspend () -> Any? {
    /**
     * campusId may be null and is passed unchanged to getMinistryTeams.
     */
    override suspend operator fun invoke(): Any? = host.api.getMinistryTeams(campusId)
}
