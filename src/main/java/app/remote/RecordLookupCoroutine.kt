/*
 * Runs api.getRecord through CoroutineRunner.runSuspending, and a null pageIndex is passed
 * straight through.
 */
package app.remote

import app.menu.CoroutineRunner

suspend fun AccountRepository.recordLookupCoroutine(pageIndex: Int?) = CoroutineRunner.runSuspending { api.getRecord(pageIndex) }
