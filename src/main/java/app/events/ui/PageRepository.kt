package app.events.ui

import app.api.ApiService
import app.di2.ScopeContext
import app.features.FeatureFinder
import app.menu.CoroutineRunner

class PageRepository(
    val api: ApiService,
    val cacheStore: FeatureFinder,
    val context: ScopeContext
) {
    /**
     * Nullable bounds pass straight through; LoadPageLambda's last argument is always null here.
     */
    suspend fun loadOnIo(
        pageIndex: Int,
        startIndex: Int?,
        endIndex: Int?
    ): Any? = CoroutineRunner.instance.runSuspending(
        LoadPageLambda(this, pageIndex, startIndex, endIndex, null)
    )
}
