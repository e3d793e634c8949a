/*
 * Invoking calls getPrayersByUser on the repository's remote source, passing pageA and pageB
 * unchanged.
 */
package app.remote

import app.menu.CoroutineRunner

class PagedFetchLambda(private val repository: HomeRepository, private val pageA: Int, private val pageB: Int) {
    suspend operator fun invoke() = CoroutineRunner.runSuspending {
        repository.remoteSource.getPrayersByUser(pageA, pageB)
    }
}
