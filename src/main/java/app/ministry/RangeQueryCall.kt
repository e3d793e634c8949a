package app.ministry

import app.menu.CoroutineRunner

class RangeQueryCall(private val repository: VolunteerRepo, private val requestId: Int, private val page: Int?, private val perPage: Int?) {
    suspend operator fun invoke() = CoroutineRunner.runSuspending {
        // A null page or perPage is passed to the API unchanged.
        repository.api.getMinistryRequests(requestId, page, perPage)
    }
}
