package app.events.ui

/**
 * Callers always get a String, so a missing value looks like an empty one.
 */
internal class HomeFeatureEventTask(private val data: PageRepository) {
    // Falls back to an empty string when the feature has no value
    suspend operator fun invoke(): String =
        data.cacheStore.findFeature("home", "event").displayName ?: ""
}
