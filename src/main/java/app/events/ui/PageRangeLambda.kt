/*
 * A suspend function object that passes its two page numbers to createUserFamilyGuardian and
 * returns the raw Retrofit response unchanged.
 */
package app.events.ui

class PageRangeLambda(
    private val repository: PageRepository,
    private val startPage: Int,
    private val endPage: Int
) : suspend () -> retrofit2.Response<app.api.ApiResponse<Any>> {
    override suspend fun invoke(): retrofit2.Response<app.api.ApiResponse<Any>> =
        repository.api.createUserFamilyGuardian(startPage, endPage)
}
