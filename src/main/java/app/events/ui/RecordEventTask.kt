/*
 * Builds a RecordEventBody from the same owner, index and count, and runs it inside
 * CoroutineRunner.instance.runSuspending.
 */
package app.events.ui

import app.menu.CoroutineRunner

class RecordEventTask(val owner: PageRepository, val index: Int, val count: Int) {

    suspend fun run() =
        CoroutineRunner.instance.runSuspending { RecordEventBody(owner, index, count).run() }
}
