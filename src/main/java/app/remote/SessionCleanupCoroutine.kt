/*
 * Calls api.getCountries, with no arguments, through CoroutineRunner.runSuspending.
 */
package app.remote

import app.menu.CoroutineRunner

suspend fun AccountRepository.sessionCleanupCoroutine() = CoroutineRunner.runSuspending { api.getCountries() }
