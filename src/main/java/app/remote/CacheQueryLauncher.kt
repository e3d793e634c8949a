/*
 * Each launch wraps a new CacheQueryAction holding the same store and pageNumber in
 * CoroutineRunner.instance.runSuspending.
 */
package app.remote

import app.menu.CoroutineRunner

class CacheQueryLauncher(private val store: AppointmentRepository, private val pageNumber: Int?) {

    suspend fun launch() =
        CoroutineRunner.instance.runSuspending { CacheQueryAction(store, pageNumber).execute() }
}
