package app.ministry

import app.api.ApiService
import app.features.FeatureFinder
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.runBlocking
import kotlinx.coroutines.withContext

class VolunteerRepo(val api: ApiService, val prefs: FeatureFinder) {
    /**
     * runBlocking blocks the calling thread until the token is read.
     */
    fun fetchToken(): String = runBlocking { prefs.token }

    fun fetchName(): String = runBlocking { prefs.displayName }

    suspend fun loadFor(query: String): Any? {
        // The report load runs on Dispatchers.IO; the caller suspends until it finishes.
        return withContext(Dispatchers.IO) { CommunityGroupReport(this@VolunteerRepo, query).load() }
    }
}
