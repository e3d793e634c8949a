/*
 * A suspend function object that holds the arguments of one registerProgramSimple call. Invoking
 * it sends them and returns the raw Retrofit response for the caller to unwrap.
 */
package app.events.ui

class SaveItemLambda(
    private val repository: PageRepository,
    private val pageIndex: Int,
    private val url: String?,
    private val limit: Int,
    private val title: String?,
    private val author: String?,
    private val summary: String?,
    private val category: String?,
    private val rating: Int?,
    private val minRating: Int?,
    private val maxRating: Int?,
    private val tag: String?,
    private val sortOrder: Int?
) : suspend () -> retrofit2.Response<app.api.ApiResponse<app.response.ProgramTicketResponse>> {
    /**
     * Three fixed zeros go between url and limit. The other fields follow in constructor order,
     * nullable ones passed as they are, with rating before its min and max and sortOrder last.
     */
    override suspend fun invoke(): retrofit2.Response<app.api.ApiResponse<app.response.ProgramTicketResponse>> =
        repository.api.registerProgramSimple(
            pageIndex,
            url,
            0,
            0,
            0,
            limit,
            title,
            author,
            summary,
            category,
            rating,
            minRating,
            maxRating,
            tag,
            sortOrder
        )
}
