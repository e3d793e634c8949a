/*
 * Runs a new CacheRemoveAction through CoroutineRunner.instance.runSuspending; invoke only calls
 * launch, so calling the launcher like a function does the same.
 */
package app.remote

import app.menu.CoroutineRunner

class CacheRemoveLauncher(private val cache: DispatchGateway, private val key: Int?) {

    suspend fun launch() =
        CoroutineRunner.instance.runSuspending { CacheRemoveAction(cache, key).execute() }

    suspend operator fun invoke() = launch()
}
