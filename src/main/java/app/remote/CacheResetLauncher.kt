/*
 * Runs a new CacheResetAction through CoroutineRunner.instance.runSuspending; invoke only
 * delegates to launch, giving the same result.
 */
package app.remote

import app.menu.CoroutineRunner

class CacheResetLauncher(private val cache: DispatchGateway) {

    suspend fun launch() =
        CoroutineRunner.instance.runSuspending { CacheResetAction(cache).execute() }

    suspend operator fun invoke() = launch()
}
