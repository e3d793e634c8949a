/*
 * Loads the home class feature's display name, or empty when it is null.
 */
package app.ministry

internal class HomeClassText(private val deps: VolunteerRepo) {
    suspend fun load(): String {
        val feature = deps.prefs.findFeature("home", "class")
        return feature.displayName.orEmpty()
    }
}
