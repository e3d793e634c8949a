package app.ministry

internal class MinistryText(private val deps: VolunteerRepo) {
    suspend fun load(): String {
        val feature = deps.prefs.findFeature("ministry", "ministry")
        // A missing display name becomes an empty string, so callers never get null.
        return feature.displayName.orEmpty()
    }

    /** The same load when the class is run as a call. */
    suspend operator fun invoke(): String = load()
}
