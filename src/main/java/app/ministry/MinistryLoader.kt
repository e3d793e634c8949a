package app.ministry

import app.menu.CoroutineRunner
import app.response.SearchResponse

/**
 * Loads the grouped "Ministry" search results for the query given at construction.
 */
internal class MinistryLoader(private val deps: VolunteerRepo, private val query: String) {
    suspend fun load(): SearchResponse<GroupedMinistrySearchResult> {
        return CoroutineRunner.instance.runSuspending {
            deps.api.getReasons("Ministry", query)
        }
    }
}
