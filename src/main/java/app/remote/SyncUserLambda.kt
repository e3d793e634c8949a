/*
 * Invoking reads prayer categories from the repository's remote source inside
 * CoroutineRunner.runSuspending.
 */
package app.remote

import app.menu.CoroutineRunner

class SyncUserLambda(private val repository: HomeRepository) {
    suspend operator fun invoke() = CoroutineRunner.runSuspending {
        repository.remoteSource.getPrayerCategories()
    }
}
