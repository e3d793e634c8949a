/*
 * Implements FeatureRemoteApi by sending prayer and praise requests to ApiService and feature
 * lookups to FeatureFinder. Most suspend methods move to Dispatchers.IO and wrap the service call
 * in CoroutineRunner.runSuspending, so callers get an ApiResult; playAudio and executeBlock return
 * the raw service result instead. The four non-suspend feature methods block their calling thread
 * with runBlocking until the finder answers, each looking up the home section under either the
 * praise or the prayer key. The class holds no mutable fields, so calls need no particular order.
 */
package app.remote

import app.api.ApiService
import app.data.dao.BrideTorDao
import app.features.FeatureFinder
import app.menu.ApiResult
import app.menu.CoroutineRunner
import app.response.PrayerPraiseCategoryResponse
import app.response.PrayersResponse
import id_.norrilor.android.data.model.Feature
import id_.norrilor.android.data.model.PrayerCategory
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.runBlocking
import kotlinx.coroutines.withContext

class HomeRepository(
    val remoteSource: ApiService,
    private val localStore: BrideTorDao,
    private val featureApi: FeatureFinder,
) : FeatureRemoteApi {

    /**
     * Forwards all six arguments unchanged to getFeaturesBySource, off the caller's thread on
     * Dispatchers.IO.
     */
    override suspend fun reportPrayerPraise(groupId: Int, removeChurchIds: Int, appVersion: Int, page: Int, deviceModel: String, deviceOs: String): ApiResult<Any> {
        return withContext(Dispatchers.IO) {
            CoroutineRunner.runSuspending { remoteSource.getFeaturesBySource(groupId, removeChurchIds, appVersion, page, deviceModel, deviceOs) }
        }
    }

    /**
     * Passes the fixed value 1 to getFeatures, so callers cannot choose another.
     */
    override suspend fun loadItems(): Any? {
        return withContext(Dispatchers.IO) {
            CoroutineRunner.runSuspending { remoteSource.getFeatures(1) }
        }
    }

    /**
     * Blocks the calling thread until the finder returns the feature keyed home and praise.
     */
    override fun getFeature(): Feature = runBlocking { featureApi.findFeature("home", "praise") }

    /**
     * Returns the display name of the home/prayer feature, or an empty string when it has none,
     * blocking like getFeature.
     */
    override fun getToken(): String = runBlocking {
            val feature = featureApi.findFeature("home", "prayer")
            feature.displayName ?: ""
        }

    /**
     * Not wrapped in runSuspending, so the service's result or exception reaches the caller as is.
     */
    override suspend fun playAudio(): Any? {
        return withContext(Dispatchers.IO) {
            remoteSource.getChurchCampusesForPrayer(REQUEST_PRAYER)
        }
    }

    /**
     * storePrayer receives the five form values in this same order.
     */
    override suspend fun createPrayerPraise(typeId: Int, categoryId: Int, campusId: Int, description: String, previousId: String): ApiResult<Any> {
        return withContext(Dispatchers.IO) {
            CoroutineRunner.runSuspending { remoteSource.storePrayer(typeId, categoryId, campusId, description, previousId) }
        }
    }

    /**
     * Like playAudio, returns the raw result of getPrayerCategories for the given id and cache
     * version.
     */
    override suspend fun executeBlock(prayerId: Int, cacheVersion: Int): Any? {
        return withContext(Dispatchers.IO) {
            remoteSource.getPrayerCategories(prayerId, cacheVersion)
        }
    }

    /**
     * Deletes by id through deletePrayer; the ApiResult is returned typed as Any?.
     */
    override suspend fun loadPage(prayerId: Int): Any? {
        return withContext(Dispatchers.IO) {
            CoroutineRunner.runSuspending { remoteSource.deletePrayer(prayerId) }
        }
    }

    /**
     * Passes a null id to updatePrayer, unlike deletePrayerPraise, which sends the id of the entry
     * being edited.
     */
    override suspend fun updatePrayerPraise(typeId: Int, categoryId: Int, campusId: Int, description: String, previousId: String): ApiResult<Any> {
        return withContext(Dispatchers.IO) {
            CoroutineRunner.runSuspending { remoteSource.updatePrayer(null, typeId, categoryId, campusId, description, previousId) }
        }
    }

    /** The form's submit for the entry shown (mode 1): prayer/update with its id. */
    override suspend fun deletePrayerPraise(prayerId: Int, typeId: Int, categoryId: Int, campusId: Int, description: String, previousId: String): ApiResult<Any> {
        return withContext(Dispatchers.IO) {
            CoroutineRunner.runSuspending { remoteSource.updatePrayer(prayerId, typeId, categoryId, campusId, description, previousId) }
        }
    }

    /**
     * Uses the same lookup keys as getToken but returns the whole feature.
     */
    override fun getCachedFeature(): Feature = runBlocking { featureApi.findFeature("home", "prayer") }

    /**
     * Display name of the home/praise feature, the key getFeature uses, or an empty string when it
     * has none.
     */
    override fun getCachedToken(): String = runBlocking {
            val feature = featureApi.findFeature("home", "praise")
            feature.displayName ?: ""
        }

    /**
     * page and pageSize go straight to the service; the result type allows a null body.
     */
    override suspend fun getPrayerPraises(page: Int, pageSize: Int): ApiResult<PrayersResponse?> =
        withContext(Dispatchers.IO) { CoroutineRunner.runSuspending { remoteSource.getPrayerPraisePage(page, pageSize) } }

    /**
     * Same paging as getPrayerPraises, but against the user's prayer requests.
     */
    override suspend fun getPrayerRequests(page: Int, pageSize: Int): ApiResult<PrayersResponse> =
        withContext(Dispatchers.IO) { CoroutineRunner.runSuspending { remoteSource.getUserPrayerRequests(page, pageSize) } }

    override suspend fun getPrayerCategories(): ApiResult<List<PrayerCategory>> =
        withContext(Dispatchers.IO) { CoroutineRunner.runSuspending { remoteSource.getPrayerCategories() } }

    override suspend fun loadCategories(): ApiResult<PrayerPraiseCategoryResponse> =
        withContext(Dispatchers.IO) { CoroutineRunner.runSuspending { remoteSource.getPrayerPraiseCategories() } }

    /**
     * Sends its page argument to deletePrayer as the id, so it behaves like loadPage.
     */
    override suspend fun fetchPage(page: Int): ApiResult<Any> =
        withContext(Dispatchers.IO) { CoroutineRunner.runSuspending { remoteSource.deletePrayer(page) } }

    /**
     * REQUEST_PRAYER is the value playAudio sends to getChurchCampusesForPrayer.
     */
    companion object {
        /** The prayer type asked for (PrayerPraiseType.PRAYER_REQUEST's name). */
        private const val REQUEST_PRAYER = "Prayer Request"
    }
}
