/*
 * Each launch builds a new CacheFlushAction and runs its execute inside
 * CoroutineRunner.instance.runSuspending.
 */
package app.remote

import app.menu.CoroutineRunner

class CacheFlushLauncher(private val store: AppointmentRepository) {

    suspend fun launch() =
        CoroutineRunner.instance.runSuspending { CacheFlushAction(store).execute() }
}
