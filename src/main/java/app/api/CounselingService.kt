/*
 * Retrofit call for a paged counseling list filtered by a required search string; its payload is
 * untyped (Any?).
 */
package app.api

import retrofit2.Response
import retrofit2.http.GET
import retrofit2.http.Query

interface CounselingService {
    @GET("counseling/get")
    suspend fun getCounselings(
        @Query("page") page: Int?,
        @Query("paginate") paginate: Int?,
        @Query("search") search: String
    ): Response<ApiResponse<Any?>>
}
