package app.ministry

import app.menu.CoroutineRunner

class CountSearchBlock(
    private val repository: VolunteerRepo,
    private val query: String
) {
    suspend operator fun invoke(): Any? = CoroutineRunner.instance.runSuspending<Any?> {
        // The second argument is always 1 for this search.
        repository.api.getMinistryPositions(this.query, 1)
    }
}
