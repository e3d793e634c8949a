/*
 * Stores query as the payment URL for pageIndex through the holder's repository, via
 * CoroutineRunner.
 */
package app.checkin.ui

import app.menu.CoroutineRunner

internal suspend fun SuspendWorkWithStringCoroutine(holder: RepositoryHolder, pageIndex: Int, query: String): Any? =
    CoroutineRunner.instance.runSuspending { holder.repository.setPaymentUrl(pageIndex, query) }
