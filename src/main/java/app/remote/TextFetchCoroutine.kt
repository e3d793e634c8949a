/*
 * Passes pageIndex, key and value unchanged to api.createNonUserData through
 * CoroutineRunner.runSuspending.
 */
package app.remote

import app.menu.CoroutineRunner

suspend fun AccountRepository.textFetchCoroutine(pageIndex: Int, key: String, value: String) = CoroutineRunner.runSuspending { api.createNonUserData(pageIndex, key, value) }
