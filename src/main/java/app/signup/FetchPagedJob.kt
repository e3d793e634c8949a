package app.signup

import app.menu.toResource

class FetchPagedJob(
    private val owner: MainViewModel,
    private val page: Int,
    private val query: String,
    private val sort: String
) {
    suspend fun execute() {
        // No loading state is posted; the value is set only after the suspended call returns.
        owner.pagedResult.value = owner.repo.updateProfile(page, query, sort).toResource()
    }
}
