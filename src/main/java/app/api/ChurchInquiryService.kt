/*
 * Retrofit interface for church inquiries: listing with filters, lookups for categories and
 * statuses, reading one inquiry by id, and creating or updating one. Every call is a suspend
 * function returning the raw Retrofit Response, so callers check the HTTP result and then the
 * ApiResponse envelope inside it. Listing and detail use GET query parameters, and writes send
 * form-encoded POST fields.
 */
package app.api

import app.response.SupportCategoryResponse
import app.response.SupportDetailResponse
import app.response.SupportResponse
import app.response.SupportStatusesResponse
import retrofit2.Response
import retrofit2.http.Field
import retrofit2.http.FormUrlEncoded
import retrofit2.http.GET
import retrofit2.http.POST
import retrofit2.http.Query

interface ChurchInquiryService {
    /**
     * Retrofit leaves out any query parameter whose value is null, so passing null for status,
     * needResponse, page or paginate drops that filter from the URL.
     */
    @GET("churchinquiry/get")
    suspend fun getChurchInquiries(
        @Query("status") status: String?,
        @Query("need_response") needResponse: Int?,
        @Query("page") page: Int?,
        @Query("paginate") paginate: Int?
    ): Response<ApiResponse<SupportResponse>>

    @GET("churchinquirycategory/get")
    suspend fun getChurchInquiryCategories(): Response<ApiResponse<SupportCategoryResponse>>

    @GET("churchinquirystatus/get")
    suspend fun getChurchInquiryStatuses(): Response<ApiResponse<SupportStatusesResponse>>

    /**
     * A null id omits the "id" parameter, so the request reaches the endpoint with no id at all.
     */
    @GET("churchinquiry/detail")
    suspend fun getChurchInquiryDetail(
        @Query("id") id: Int?
    ): Response<ApiResponse<SupportDetailResponse>>

    @FormUrlEncoded
    @POST("churchinquiry/create")
    suspend fun createChurchInquiry(
        @Field("churchinquirycategory_id") categoryId: String,
        @Field("title") title: String,
        @Field("remarks") remarks: String,
        @Field("send_to_upperleader") sendToUpperLeader: Int?,
        @Field("app_version") appVersion: String?,
        @Field("device_model") deviceModel: String?,
        @Field("device_type") deviceType: String?,
        @Field("device_os") deviceOs: String?
    ): Response<ApiResponse<Any?>>

    /**
     * Remarks and status are required strings, but a null id is dropped from the form body.
     */
    @FormUrlEncoded
    @POST("churchinquiry/update")
    suspend fun updateChurchInquiry(
        @Field("id") id: Int?,
        @Field("remarks") remarks: String,
        @Field("status") status: String
    ): Response<ApiResponse<Any?>>
}
