package app.signup

import app.menu.toResource

class FetchPagedJob(
    private val owner: MainViewModel,
    private val page: Int,
    private val query: String,
    private val sort: String
) : suspend (kotlinx.coroutines.CoroutineScope) -> Unit {
    /** The search as a launch block (EmailValidationClickListener launches it from Java; the continuation is not kept). */
    constructor(owner: MainViewModel, page: Int, query: String, sort: String, completion: kotlin.coroutines.Continuation<*>?) :
        this(owner, page, query, sort)

    override suspend fun invoke(scope: kotlinx.coroutines.CoroutineScope) = execute()

    suspend fun execute() {
        // No loading state is posted; the value is set only after the suspended call returns.
        owner.pagedResult.value = owner.repo.updateProfile(page, query, sort).toResource()
    }
}
