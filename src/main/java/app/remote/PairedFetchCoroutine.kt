/*
 * Passes all five arguments unchanged to local.updateUserAddress through
 * CoroutineRunner.runSuspending.
 */
package app.remote

import app.menu.CoroutineRunner

suspend fun RemoteApiService.pairedFetchCoroutine(pageIndex: Int, key: String, value: String, attrId: Int, parties: String) = CoroutineRunner.runSuspending { local.updateUserAddress(pageIndex, key, value, attrId, parties) }
