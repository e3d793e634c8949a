package app.events.ui

/**
 * Calls getProgramMerchandise with index; the second argument is always 1.
 */
class DeletePageTask(val owner: PageRepository, val index: Int) {

    suspend fun run() =
        owner.api.getProgramMerchandise(index, 1)
}
