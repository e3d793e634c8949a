/*
 * Runs local createUserCampusService for page through CoroutineRunner and returns its untyped
 * result.
 */
package app.remote

import app.menu.CoroutineRunner

class CreateUserCampusServiceJob(private val store: RemoteApiService, private val page: Int) {
    suspend fun fetchUser(): Any? = CoroutineRunner.instance.runSuspending { store.local.createUserCampusService(page) }
}
