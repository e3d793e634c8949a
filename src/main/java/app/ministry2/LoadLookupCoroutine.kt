/*
 * Clears lookupResult, runs a repository lookup for the query, and stores the result there as a
 * resource. Because it is a suspend function of CoroutineScope, it can be passed straight to
 * launch.
 */
package app.ministry2

import kotlinx.coroutines.CoroutineScope

import app.menu.toResource
import app.player.LiveDataUtils

class LoadLookupCoroutine(private val viewModel: MinistryViewModel, private val query: String?) : suspend (CoroutineScope) -> Unit {

    suspend fun run() {
        LiveDataUtils.clear(null, viewModel.lookupResult)
        val result = viewModel.ministryRepository.lookup(query)
        viewModel.lookupResult.setValue(result.toResource())
    }

    /** The same call as the block the Java actions launch. */
    override suspend fun invoke(scope: CoroutineScope) = run()

    /**
     * The continuation argument is ignored.
     */
    constructor(viewModel: MinistryViewModel, query: String?, completion: kotlin.coroutines.Continuation<*>?) : this(viewModel, query)
}
