package app.ministry

/**
 * The display name of one feature of the "community" group, by its title (as CommunitySmallGroupText
 * reads the "smallgroup" one); a missing name becomes an empty string.
 */
internal class CommunityGroupReport(private val deps: VolunteerRepo, private val title: String) {
    suspend fun load(): String = deps.prefs.findFeature("community", title).displayName.orEmpty()
}
