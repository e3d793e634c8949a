/*
 * Runs the local service's createUserOccupation for one page and key through the shared runner,
 * returning an untyped result.
 */
package app.remote

import app.menu.CoroutineRunner

class LoadPageCoroutine(private val store: RemoteApiService, private val page: Int, private val limit: Int, private val key: String) {
    suspend fun fetchUser(): Any? = CoroutineRunner.instance.runSuspending { store.local.createUserOccupation(page, limit, key) }
}
