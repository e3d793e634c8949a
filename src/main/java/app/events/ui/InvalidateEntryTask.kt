/*
 * Wraps the InvalidateEntryBody call for the same owner and index in
 * CoroutineRunner.instance.runSuspending.
 */
package app.events.ui

import app.menu.CoroutineRunner

class InvalidateEntryTask(val owner: PageRepository, val index: Int) {

    suspend fun run() =
        CoroutineRunner.instance.runSuspending { InvalidateEntryBody(owner, index).run() }
}
