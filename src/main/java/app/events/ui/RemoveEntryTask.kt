/*
 * Fetches the user family guardians for index through owner.api.
 */
package app.events.ui

class RemoveEntryTask(val owner: PageRepository, val index: Int) {

    suspend fun run() =
        owner.api.getUserFamilyGuardians(index)
}
