/*
 * Wraps a SaveNamedEntryBody for the same owner and name in
 * CoroutineRunner.instance.runSuspending.
 */
package app.events.ui

import app.menu.CoroutineRunner

class SaveNamedEntryTask(val owner: PageRepository, val name: String?) {

    suspend fun run() =
        CoroutineRunner.instance.runSuspending { SaveNamedEntryBody(owner, name).run() }
}
