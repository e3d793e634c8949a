/*
 * Requests owner.api's program hybrid type for index, with the second argument fixed at 1.
 */
package app.events.ui

class ClearSlotTask(val owner: PageRepository, val index: Int) {

    suspend fun run() =
        owner.api.getProgramHybridType(index, 1)
}
