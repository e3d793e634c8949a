/*
 * Each launch runs a new CacheUpdateAction with the stored index through
 * CoroutineRunner.instance.runSuspending.
 */
package app.remote

import app.menu.CoroutineRunner

class CacheUpdateLauncher(private val cache: DispatchGateway, private val index: Int?) {

    suspend fun launch() =
        CoroutineRunner.instance.runSuspending { CacheUpdateAction(cache, index).execute() }
}
