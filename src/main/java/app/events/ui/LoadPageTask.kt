package app.events.ui

/**
 * Passes index to getProgramMeals; the second argument is always 1.
 */
class LoadPageTask(val owner: PageRepository, val index: Int) {

    suspend fun run() =
        owner.api.getProgramMeals(index, 1)
}
