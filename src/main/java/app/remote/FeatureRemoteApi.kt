package app.remote

import app.menu.ApiResult
import app.response.PrayerPraiseCategoryResponse
import app.response.PrayersResponse
import id_.norrilor.android.data.model.Feature
import id_.norrilor.android.data.model.PrayerCategory

/**
 * Most suspend calls return Any?, so callers must check the concrete result type themselves; the
 * prayer/praise writes (report, create, update, delete) answer an ApiResult.
 */
interface FeatureRemoteApi : CachedFeatureSource {
    suspend fun reportPrayerPraise(
        prayerPraiseId: Int,
        userId: Int,
        userRole: Int,
        reporterId: Int,
        prayerCategory: String,
        reason: String,
    ): ApiResult<Any>

    fun getFeature(): Feature

    suspend fun loadPage(page: Int): Any?

    fun getToken(): String

    suspend fun createPrayerPraise(
        featureId: Int,
        ministryId: Int,
        organisationId: Int,
        name: String,
        detail: String,
    ): ApiResult<Any>

    suspend fun updatePrayerPraise(
        featureId: Int,
        ministryId: Int,
        organisationId: Int,
        name: String,
        detail: String,
    ): ApiResult<Any>

    suspend fun loadItems(): Any?

    suspend fun deletePrayerPraise(
        prayerId: Int,
        userId: Int,
        role: Int,
        organisationId: Int,
        reason: String,
        deleteReason: String,
    ): ApiResult<Any>

    suspend fun playAudio(): Any?

    suspend fun executeBlock(
        first: Int,
        second: Int,
    ): Any?

    /** The prayer requests and praise reports, a page at a time. */
    suspend fun getPrayerPraises(page: Int, pageSize: Int): ApiResult<PrayersResponse?>

    /** The user's own prayer requests ("List of Requests"), a page at a time. */
    suspend fun getPrayerRequests(page: Int, pageSize: Int): ApiResult<PrayersResponse>

    /** The prayer categories the form's picker offers. */
    suspend fun getPrayerCategories(): ApiResult<List<PrayerCategory>>

    /** The prayer categories with the form's PIN flags. */
    suspend fun loadCategories(): ApiResult<PrayerPraiseCategoryResponse>

    /** Deletes the prayer/praise entry with this id (the form's delete confirmation). */
    suspend fun fetchPage(page: Int): ApiResult<Any>
}
