/*
 * Invoking it sends query to the API service's resetPassword through
 * CoroutineRunner.runSuspending.
 */
package app.remote

import app.menu.CoroutineRunner

class FetchUserSuspend(val dataSource: UserRepositoryImpl, val query: String) {

    suspend operator fun invoke() = CoroutineRunner.runSuspending {
       dataSource.apiService.resetPassword(query)
    }
}
