/*
 * Fetches the payment confirmation for pageIndex through the holder's repository, run by
 * CoroutineRunner.
 */
package app.checkin.ui

import app.menu.CoroutineRunner

internal suspend fun SuspendWorkCoroutine(holder: RepositoryHolder, pageIndex: Int): Any? =
    CoroutineRunner.instance.runSuspending { holder.repository.getProgramTicketPaymentConfirmation(pageIndex) }
