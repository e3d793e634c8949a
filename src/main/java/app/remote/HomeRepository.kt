package app.remote

import app.api.ApiService
import app.data.dao.LocalStore
import app.features.FeatureFinder
import app.menu.CoroutineRunner
import id_.norrilor.android.data.model.Feature
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.runBlocking
import kotlinx.coroutines.withContext

/**
 * Each call runs inside withContext(Dispatchers.IO), so these suspend functions can be called from
 * the main dispatcher.
 */
class HomeRepository(
    private val remoteSource: ApiService,
    private val localStore: LocalStore,
    private val featureApi: FeatureFinder,
) : FeatureRemoteApi {

    override suspend fun syncUser(groupId: Int, removeChurchIds: Int, appVersion: Int, page: Int, deviceModel: String, deviceOs: String): Response<List<Feature>> {
        return withContext(Dispatchers.IO) {
            remoteSource.getFeaturesBySource(groupId, removeChurchIds, appVersion, page, deviceModel, deviceOs)
        }
    }

    override suspend fun loadCategories(): Response<List<Feature>> {
        return withContext(Dispatchers.IO) {
            CoroutineRunner.runSuspending { remoteSource.getFeatures(1) }
        }
    }

    /**
     * runBlocking blocks the calling thread until findFeature returns. This reads the
     * "home"/"praise" feature.
     */
    override val features: Feature
        get() = runBlocking { featureApi.findFeature("home", "praise") }

    /**
     * Reads the "home"/"prayer" feature, not the one that features returns.
     */
    override val featureToken: String
        get() = runBlocking {
            val feature = featureApi.findFeature("home", "prayer")
            // A null displayName becomes "", so this property never returns null.
            feature.displayName ?: ""
        }

    override suspend fun reloadHome(): Response<List<ChurchCampus>> {
        return withContext(Dispatchers.IO) {
            remoteSource.getChurchCampusesForPrayer(REQUEST_PRAYER)
        }
    }

    /**
     * Sends the same getPrayers request, with the same arguments, as loadSubset.
     */
    override suspend fun fetchRange(groupId: Int, removeChurchIds: Int, appVersion: Int, deviceModel: String, deviceOs: String): Response<List<Prayer>> {
        return withContext(Dispatchers.IO) {
            remoteSource.getPrayers(groupId, removeChurchIds, appVersion, deviceModel, deviceOs)
        }
    }

    override suspend fun loadRange(prayerId: Int, cacheVersion: Int): Response<PrayerCategory> {
        return withContext(Dispatchers.IO) {
            remoteSource.getPrayerCategories(prayerId, cacheVersion)
        }
    }

    override suspend fun refreshPage(prayerId: Int): Response<DeleteItem> {
        return withContext(Dispatchers.IO) {
            CoroutineRunner.runSuspending { remoteSource.deletePrayer(prayerId) }
        }
    }

    override suspend fun loadSubset(groupId: Int, removeChurchIds: Int, appVersion: Int, deviceModel: String, deviceOs: String): Response<List<Prayer>> {
        return withContext(Dispatchers.IO) {
            remoteSource.getPrayers(groupId, removeChurchIds, appVersion, deviceModel, deviceOs)
        }
    }

    override suspend fun loadSection(groupId: Int, removeChurchIds: Int, appVersion: Int, page: Int, deviceModel: String, deviceOs: String): Response<List<DeleteItem>> {
        return withContext(Dispatchers.IO) {
            remoteSource.getDeletePrayers(groupId, removeChurchIds, appVersion, page, deviceModel, deviceOs)
        }
    }

    /**
     * Reads "home"/"prayer", while localFeatureToken below reads "home"/"praise".
     */
    override val localFeatures: Feature
        get() = runBlocking { featureApi.findFeature("home", "prayer") }

    override val localFeatureToken: String
        get() = runBlocking {
            val feature = featureApi.findFeature("home", "praise")
            feature.displayName ?: ""
        }
}
