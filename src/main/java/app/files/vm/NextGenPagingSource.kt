/*
 * Loads one page of next gen small groups from the API using the fixed search and filter values.
 * It pulls the item list out of each response, and a null response or missing data counts as an
 * empty page.
 */
package app.files.vm

import app.api.ApiService
import app.response.NextGenListResponse
import id_.norrilor.android.data.model.NextGen

class NextGenPagingSource(
    private val apiService: ApiService,
    private val query: String?,
    private val minAge: Int?,
    private val maxAge: Int?,
    private val gender: String?,
    private val serviceDay: String?,
    private val minGrade: Int?,
    private val maxGrade: Int?
) : PageSource<NextGenListResponse>() {

    override fun extractItems(response: NextGenListResponse?): List<NextGen> {
        return response?.nextGens?.data ?: emptyList()
    }

    override suspend fun loadPage(page: Int): NextGenListResponse {
        return apiService.getNextGenSmallGroups(
            query,
            "",
            "",
            minAge,
            maxAge,
            gender,
            serviceDay,
            minGrade,
            maxGrade,
            page,
            10
        )
    }
}
