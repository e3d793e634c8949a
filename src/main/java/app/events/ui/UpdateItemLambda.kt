/*
 * A suspend function object holding the arguments of one registerProgramByUser call. Invoking it
 * sends them and returns the raw Retrofit response.
 */
package app.events.ui

class UpdateItemLambda(
    private val repository: PageRepository,
    private val pageIndex: Int,
    private val url: String,
    private val limit: Int,
    private val title: String,
    private val author: String,
    private val summary: String,
    private val category: String,
    private val tag: String,
    private val rating: Int?,
    private val minRating: Int?,
    private val maxRating: Int?,
    private val sortOrder: String,
    private val pageSize: Int?
) : suspend () -> retrofit2.Response<app.api.ApiResponse<app.response.ProgramTicketResponse>> {
    /**
     * As in SaveItemLambda, three zeros follow url, but here tag comes before the ratings and
     * sortOrder is a string. pageSize, which may be null, goes last, and all text fields are
     * non-null.
     */
    override suspend fun invoke(): retrofit2.Response<app.api.ApiResponse<app.response.ProgramTicketResponse>> =
        repository.api.registerProgramByUser(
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
            tag,
            rating,
            minRating,
            maxRating,
            sortOrder,
            pageSize
        )
}
