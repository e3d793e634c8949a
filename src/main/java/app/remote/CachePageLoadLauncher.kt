/*
 * Each launch builds a CachePageLoadAction with the same start and end and runs it through
 * CoroutineRunner.instance.runSuspending.
 */
package app.remote

import app.menu.CoroutineRunner

class CachePageLoadLauncher(private val pager: RemoteApiService, private val start: Int, private val end: Int) {

    suspend fun launch() =
        CoroutineRunner.instance.runSuspending { CachePageLoadAction(pager, start, end).execute() }
}
