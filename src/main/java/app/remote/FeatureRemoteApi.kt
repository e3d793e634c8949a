package app.remote

import id_.norrilor.android.data.model.Feature

/**
 * Suspend calls return Any?, so callers must check the concrete result type themselves.
 */
interface FeatureRemoteApi {
    suspend fun reportPrayerPraise(
        prayerPraiseId: Int,
        userId: Int,
        userRole: Int,
        reporterId: Int,
        prayerCategory: String,
        reason: String,
    ): Any?

    fun getFeature(): Feature

    suspend fun loadPage(page: Int): Any?

    fun getToken(): String

    suspend fun createPrayerPraise(
        featureId: Int,
        ministryId: Int,
        organisationId: Int,
        name: String,
        detail: String,
    ): Any?

    suspend fun updatePrayerPraise(
        featureId: Int,
        ministryId: Int,
        organisationId: Int,
        name: String,
        detail: String,
    ): Any?

    suspend fun loadItems(): Any?

    suspend fun deletePrayerPraise(
        prayerId: Int,
        userId: Int,
        role: Int,
        organisationId: Int,
        reason: String,
        deleteReason: String,
    ): Any?

    suspend fun playAudio(): Any?

    suspend fun executeBlock(
        first: Int,
        second: Int,
    ): Any?

    val cachedFeature: Feature

    /**
     * getCachedFeature and getCachedToken are plain, non-suspending getters like getFeature and
     * getToken.
     */
    fun getCachedToken(): String
}
