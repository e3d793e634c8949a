package app.ministry2

import app.menu.toResource
import app.player.LiveDataUtils

class LoadLookupCoroutine(private val viewModel: MinistryViewModel, private val query: String?) {

    /**
     * Clears lookupResult, then posts the lookup for query, which may be null.
     */
    suspend fun run() {
        LiveDataUtils.clear(null, viewModel.lookupResult)
        val result = viewModel.ministryRepository.lookup(query)
        viewModel.lookupResult.setValue(result.toResource())
    }
}
