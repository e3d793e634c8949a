package app.ministry

import app.api.ApiService
import app.features.FeatureFinder
import cb.O_2
import kotlinx.coroutines.runBlocking
import kotlinx.coroutines.withContext

class VolunteerRepo(val api: ApiService, val prefs: FeatureFinder) {
    /**
     * runBlocking blocks the calling thread until the token is read.
     */
    fun fetchToken(): String = runBlocking { prefs.token }

    fun fetchName(): String = runBlocking { prefs.displayName }

    suspend fun loadFor(query: String): Any? {
        // The report load runs in the O_2.b context; the caller suspends until it finishes.
        return withContext(O_2.b) { CommunityGroupReport(this@VolunteerRepo, query).load() }
    }
}
