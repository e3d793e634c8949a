/*
 * Calls the local createUserFamily for one page through the shared runner, returning an untyped
 * result.
 */
package app.remote

import app.menu.CoroutineRunner

class SyncCoroutine(private val store: RemoteApiService, private val page: Int, private val limit: Int) {
    suspend fun fetchUser(): Any? = CoroutineRunner.instance.runSuspending { store.local.createUserFamily(page, limit) }
}
