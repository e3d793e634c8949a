package app.devotion

import app.api.ApiService
import app.data.dao.AppPreferences
import app.features.FeatureFinder
import kotlinx.coroutines.runBlocking

class DevotionRepository(
    val service: ApiService,
    val dao: AppPreferences,
    private val featureSource: FeatureFinder,
) {
    /**
     * Blocks the calling thread until the feature lookup returns; a null displayName gives an
     * empty string.
     */
    fun getHomeDevotionText(): String {
        return runBlocking {
            val text = featureSource.findFeature("home", "devotion").displayName ?: ""
            return@runBlocking text
        }
    }
}
