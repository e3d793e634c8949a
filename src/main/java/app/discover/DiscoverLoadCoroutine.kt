/*
 * Fetches the discover information categories from the settings API, wrapped in
 * CoroutineRunner.runSuspending.
 */
package app.discover

import app.menu.CoroutineRunner

class DiscoverLoadCoroutine(private val sources: DiscoverSources) {

    suspend fun load() = sources.run {
        CoroutineRunner.runSuspending {
            settings.getInformationCategories("name", "Discover", 1)
        }
    }
}
