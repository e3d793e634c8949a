/*
 * Holds the API and feature services for discover code, and offers a suspending fetch of the
 * discover catalog content.
 */
package app.discover

import app.api.ApiService
import app.features.FeatureFinder
import app.menu.CoroutineRunner

class DiscoverSources(internal val settings: ApiService, internal val featureService: FeatureFinder) {
    /** The discover tab's catalog content. */
    suspend fun getCatalogContentDiscover() = CoroutineRunner.runSuspending {
        settings.getCatalogContentDiscover()
    }
}
