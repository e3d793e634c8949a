/*
 * Declares, as Kotlin suspend functions, the HTTP calls Retrofit builds against the service's base
 * URL; each path has no leading slash, so it resolves under that base. Most arguments are
 * nullable, and Retrofit leaves a null query value, form field or part out of the request, so
 * callers pass null for anything they do not want to send. Results wrapped in Response return an
 * HTTP failure as an unsuccessful Response for the caller to inspect, while the few functions that
 * return a model directly throw HttpException on a non-2xx reply; network errors throw either way.
 * Several paths are declared twice with different arguments or result types, and callers pick the
 * function whose shape they need.
 */
package app.api

import app.response.NewEducationResponse
import app.response.EventQuotaResponse
import app.response.ScanQrResponse
import app.response.SupportStatusesResponse
import app.response.CheckUserResponse
import app.response.InformationPagedResponse
import app.response.InformationResponse
import app.response.NextGenMembersParticipantResponse
import app.response.NextGenInfoResponse
import app.response.NextGenBirthdayResponse
import app.response.NextGenAppointmentAttendanceListResponse
import app.response.NextGenDetailResponse
import app.response.CheckUserVerifiedResponse
import app.response.ChurchAgeGroupResponse
import app.response.ChurchCodeResponse
import app.response.ChurchContactResponse
import app.response.CountryCodeResponse
import app.response.CourseAssignmentDetailResponse
import app.response.CourseDetailResponse
import app.response.CourseHistoryResponse
import app.response.DiscoverResponse
import app.response.EventsResponse
import app.response.InboxResponse
import app.response.LoginDataResponse
import app.response.LoginResponse
import app.response.MaritalStatusDataResponse
import app.response.MinistryAssignmentDateResponse
import app.response.MinistryAssignmentMemberListResponse
import app.response.MinistryAssignmentResponse
import app.response.MinistryDetailResponse
import app.response.MinistryGroupListResponse
import app.response.MinistryInviteDetailResponse
import app.response.MinistryMasterDetailResponse
import app.response.MinistryMemberDetailResponse
import app.response.MinistryMemberListResponse
import app.response.MinistryMemberPositionsResponse
import app.response.MinistryMemberRoleResponse
import app.response.MinistryPositionListResponse
import app.response.MinistryTeamResponse
import app.response.MinistryUpdatesResponse
import app.response.MyMinistryResponse
import app.response.NextGenListResponse
import app.response.NextGenTransitionDetailResponse
import app.response.ProgramDiscountResponse
import app.response.ProgramMealsResponse
import app.response.ProgramMerchandiseResponse
import app.response.ProgramTicketApprovalResponse
import app.response.ProgramTicketResponse
import app.response.ReasonResponse
import app.response.RegencyProvinceResponse
import app.response.SearchHistoryResponse
import app.response.SignupResponse
import app.response.SmallGroupDashboardResponse
import app.response.SmallGroupFilterResponse
import app.response.SmallGroupInfoResponse
import app.response.SmallGroupListResponse
import app.response.SmallGroupRequestResponse
import app.response.SmallGroupUserResponse
import app.response.UserExtraParticipantResponse
import app.response.UserNonDataResponse
import app.response.UserResponse
import app.response.UserResponse2
import id_.norrilor.android.data.model.Feature
import id_.norrilor.android.data.model.PrayerCategory
import id_.norrilor.android.data.model.SmallGroupMember
import id_.norrilor.android.data.model.User
import okhttp3.MultipartBody
import okhttp3.RequestBody
import retrofit2.Response
import retrofit2.http.Field
import retrofit2.http.FormUrlEncoded
import retrofit2.http.GET
import retrofit2.http.Multipart
import retrofit2.http.POST
import retrofit2.http.Part
import retrofit2.http.Query
import retrofit2.http.Url

/**
 * The app's main Retrofit interface, written from its callers (their argument and result types).
 * Paths follow the style of ContentService ("<what>/<verb>"); reads are GET with query values,
 * changes are form-encoded POSTs, uploads multipart. Every result is the server's envelope
 * (ApiResponse) unless its callers read the body as a plain model.
 */
interface ApiService {
    // ---- called from app/course/list ----

    @FormUrlEncoded
    @POST("file-status/change")
    suspend fun changeFileStatus(
        @Field("file_id") fileId: Int?,
        @Field("display_order") displayOrder: Int?,
        @Field("p3") p3: String?
    ): Response<ApiResponse<Any>>

    /**
     * Same path and result type as getProgramRequirements, but the id goes out as category_id
     * rather than program_id; a null id sends the path with no query string at all.
     */
    @GET("program-eligible-by-id/check")
    suspend fun checkProgramEligibleById(
        @Query("category_id") categoryId: Int?
    ): Response<ApiResponse<app.response.ProgramRequirementsResponse>>

    /**
     * Only file_id is sent; Retrofit writes an Int in decimal, so file 42 gives
     * course-detail/fetch?file_id=42, and a null id drops the parameter entirely.
     */
    @GET("course-detail/fetch")
    suspend fun fetchCourseDetail(
        @Query("file_id") fileId: Int?
    ): Response<ApiResponse<CourseDetailResponse>>

    /**
     * Query values follow parameter order and nulls are skipped: page 2, page_size 10 and every
     * filter null give all-program-list/get?page=2&page_size=10, so any filter can be left unset.
     */
    @GET("all-program-list/get")
    suspend fun getAllProgramList(
        @Query("page") page: Int?,
        @Query("page_size") pageSize: Int?,
        @Query("program_group_id") programGroupId: Int?,
        @Query("p4") p4: String?,
        @Query("p5") p5: String?,
        @Query("p6") p6: String?
    ): Response<ApiResponse<app.response.CourseListResponse>>

    /**
     * Six optional query values; parent and module_content_id travel as text while id and
     * program_id are numbers, and whichever are null are left out of the URL.
     */
    @GET("program-challenge-participants/get")
    suspend fun getProgramChallengeParticipants(
        @Query("parent") parent: String?,
        @Query("module_content_id") moduleContentId: String?,
        @Query("id") id: Int?,
        @Query("program_id") programId: Int?,
        @Query("p5") p5: Int?,
        @Query("p6") p6: String?
    ): Response<ApiResponse<app.response.CourseFacilitatorTasksDetailResponse>>

    /**
     * Eight query values, each dropped when null; program_version is text and the others are
     * numbers written in decimal, so the reply depends only on the values that are actually
     * present.
     */
    @GET("program-contents/get")
    suspend fun getProgramContents(
        @Query("start_program") startProgram: Int?,
        @Query("id") id: Int?,
        @Query("program_version") programVersion: String?,
        @Query("parent_id") parentId: Int?,
        @Query("p5") p5: Int?,
        @Query("p6") p6: Int?,
        @Query("p7") p7: Int?,
        @Query("p8") p8: String?
    ): Response<ApiResponse<app.response.CourseFacilitatorTasksResponse>>

    /** A program's pre-registration form and PIN settings, for one hybrid type and day. */
    @GET("program-preform/get")
    suspend fun getProgramPreForm(
        @Query("program_id") programId: Int,
        @Query("programhybridtype_id") ticketingId: Int?,
        @Query("hari_id") hariId: Int?
    ): Response<ApiResponse<app.response.ProgramPreFormResponse>>

    /**
     * The data comes back untyped (ApiResponse<Any>), so whoever reads it has to cast or map it;
     * an unsuccessful HTTP status still arrives as a Response, not as an exception.
     */
    @GET("program-detail/get")
    suspend fun getProgramDetail(
        @Query("course_id") courseId: Int?
    ): Response<ApiResponse<Any>>

    /**
     * Two optional numeric queries and an untyped envelope in return; nothing beyond ApiResponse
     * itself is parsed.
     */
    @GET("program-facilitators/get")
    suspend fun getProgramFacilitators(
        @Query("program_group_id") programGroupId: Int?,
        @Query("p2") p2: Int?
    ): Response<ApiResponse<Any>>

    /**
     * Nine query values; the two Any? ones go through Retrofit's string converter, which is
     * toString by default, so a value is sent in its printed form, and null ones are skipped like
     * the rest.
     */
    @GET("program-group-members/get")
    suspend fun getProgramGroupMembers(
        @Query("filter") filter: Int?,
        @Query("floor") floor: Int?,
        @Query("ceiling") ceiling: String?,
        @Query("major_area") majorArea: Int?,
        @Query("p5") p5: Any?,
        @Query("company_id") companyId: Int?,
        @Query("min_budget") minBudget: Int?,
        @Query("p8") p8: Any?,
        @Query("p9") p9: String?
    ): Response<ApiResponse<app.response.CourseFacilitatorDetailResponse>>

    /**
     * Nine optional queries, four of them Any? and printed through the string converter;
     * course_id, unit_id, period_id and class_id are numeric.
     */
    @GET("program-group-members-list/get")
    suspend fun getProgramGroupMembersList(
        @Query("course_id") courseId: Int?,
        @Query("unit_id") unitId: Int?,
        @Query("p3") p3: Any?,
        @Query("period_id") periodId: Int?,
        @Query("p5") p5: Any?,
        @Query("p6") p6: Any?,
        @Query("p7") p7: Any?,
        @Query("class_id") classId: Int?,
        @Query("p9") p9: String?
    ): Response<ApiResponse<app.response.CourseFacilitatorTransitionResponse>>

    /**
     * Three optional queries naming the course and the unit plus one text value; the reply fills
     * CourseFacilitatorTasksDetailContentResponse inside the envelope.
     */
    @GET("program-ticket-content/get")
    suspend fun getProgramTicketContent(
        @Query("course_id") courseId: Int?,
        @Query("unit_id") unitId: Int?,
        @Query("p3") p3: String?
    ): Response<ApiResponse<app.response.CourseFacilitatorTasksDetailContentResponse>>

    /**
     * Takes no parameters, so the request is a bare GET of the path; the status options come back
     * as CourseFacilitatorTasksFilterResponse.
     */
    @GET("program-ticket-content-status/get")
    suspend fun getProgramTicketContentStatus(): Response<ApiResponse<app.response.CourseFacilitatorTasksFilterResponse>>

    /**
     * Has the same single course_id query and untyped reply as getProgramDetail, at its own path.
     */
    @GET("program-ticket-facilitator-detail/get")
    suspend fun getProgramTicketFacilitatorDetail(
        @Query("course_id") courseId: Int?
    ): Response<ApiResponse<Any>>

    /**
     * A paged list: page and page_size pick the slice and one text value narrows it; each is
     * omitted when null.
     */
    @GET("program-tickets-for-facilitator/get")
    suspend fun getProgramTicketsForFacilitator(
        @Query("page") page: Int?,
        @Query("page_size") pageSize: Int?,
        @Query("p3") p3: String?
    ): Response<ApiResponse<app.response.CourseAssignmentResponse>>

    /**
     * Only page_size is sent, with no page index, so the server's first page at that size is what
     * returns; the data is untyped.
     */
    @GET("church/load")
    suspend fun loadChurch(
        @Query("page_size") pageSize: Int?
    ): Response<ApiResponse<Any>>

    /**
     * A form POST of record_id and action; a null action leaves only the id in the body, and a
     * null id leaves only the action.
     */
    @FormUrlEncoded
    @POST("program-group-member-transfer/respond")
    suspend fun respondProgramGroupMemberTransfer(
        @Field("record_id") recordId: Int?,
        @Field("action") action: String?
    ): Response<ApiResponse<Any>>

    /**
     * Two numeric form fields; if both are null the form body goes out empty, since Retrofit skips
     * null fields instead of failing.
     */
    @FormUrlEncoded
    @POST("program-ticket-form-answers/submit")
    suspend fun submitProgramTicketFormAnswers(
        @Field("start_value") startValue: Int?,
        @Field("end_value") endValue: Int?
    ): Response<ApiResponse<Any>>

    /** One post-form's answers: formUser = {"id": the form user, "formuseranswers": [...]} as JSON. */
    @FormUrlEncoded
    @POST("program-ticket-form-user/submit")
    suspend fun submitProgramTicketFormUser(@Field("formuser") formUser: String?): Response<ApiResponse<Any>>

    /**
     * The member id is written in decimal and the participant id is sent as given, both as
     * url-encoded form fields.
     */
    @FormUrlEncoded
    @POST("program-group-members/transfer")
    suspend fun transferProgramGroupMembers(
        @Field("member_id") memberId: Int?,
        @Field("participant_id") participantId: String?
    ): Response<ApiResponse<Any>>

    /**
     * Form fields page_size and keyword; the reply carries no typed data, so callers learn only
     * what ApiResponse itself holds.
     */
    @FormUrlEncoded
    @POST("program-ticket-content-answers/update")
    suspend fun updateProgramTicketContentAnswers(
        @Field("page_size") pageSize: Int?,
        @Field("keyword") keyword: String?
    ): Response<ApiResponse<Any>>

    /**
     * Has the fields of updateProgramTicketContentAnswers plus a sort field, posted to the
     * approval path.
     */
    @FormUrlEncoded
    @POST("program-ticket-content-approval/update")
    suspend fun updateProgramTicketContentApproval(
        @Field("page_size") pageSize: Int?,
        @Field("keyword") keyword: String?,
        @Field("sort") sort: String?
    ): Response<ApiResponse<Any>>

    /**
     * Multipart POST: the unnamed file part carries its own name and filename, while first_body
     * and second_body become form-data parts with those names and their RequestBody's content
     * type. Null parts are skipped, and OkHttp refuses to build a multipart body left with no
     * parts, throwing IllegalStateException before any request is made.
     */
    @Multipart
    @POST("program-ticket-document/update")
    suspend fun updateProgramTicketDocument(
        @Part part: MultipartBody.Part?,
        @Part("first_body") firstBody: RequestBody?,
        @Part("second_body") secondBody: RequestBody?
    ): Response<ApiResponse<Any>>

    /**
     * A single unnamed file part; with a null part the multipart body would have no parts, so
     * building it throws IllegalStateException. The stored file is described by
     * ProgramPostFormDocumentResponse.
     */
    @Multipart
    @POST("program-ticket-form-answers/upload")
    suspend fun uploadProgramTicketFormAnswers(
        @Part part: MultipartBody.Part?
    ): Response<ApiResponse<app.response.ProgramPostFormDocumentResponse>>

    /**
     * Same single-part rule and result type as uploadProgramTicketFormAnswers, posted to the
     * answers-file path.
     */
    @Multipart
    @POST("program-ticket-form-answers-file/upload")
    suspend fun uploadProgramTicketFormAnswersFile(
        @Part part: MultipartBody.Part?
    ): Response<ApiResponse<app.response.ProgramPostFormDocumentResponse>>

    /**
     * Four form fields, idx and ns and per numeric, query text; null ones are left out of the
     * body.
     */
    @FormUrlEncoded
    @POST("program-preforms/validate")
    suspend fun validateProgramPreforms(
        @Field("idx") idx: Int?,
        @Field("query") query: String?,
        @Field("ns") ns: Int?,
        @Field("per") per: Int?
    ): Response<ApiResponse<Any>>

    // ---- called from app/devotion ----

    @GET("published-information/get")
    suspend fun getPublishedInformation(
        @Query("page") page: Int?,
        @Query("page_size") pageSize: Int?,
        @Query("month") month: Int?,
        @Query("year") year: Int?,
        @Query("query") query: String?,
        @Query("p6") p6: Int?,
        @Query("category_ids") categoryIds: String?
    ): Response<ApiResponse<InformationPagedResponse>>

    // ---- called from app/di2 ----

    @GET("application-changes/get")
    suspend fun getApplicationChanges(
        @Query("device_id") deviceId: String?,
        @Query("p2") p2: String?,
        @Query("p3") p3: String?
    ): Response<ApiResponse<app.response.UpdateNotesResponse>>

    /**
     * A bare GET with no parameters; the count is parsed into InboxUnreadCountResponse.
     */
    @GET("unread-inbox-count/get")
    suspend fun getUnreadInboxCount(): Response<ApiResponse<app.response.InboxUnreadCountResponse>>

    /**
     * A bare GET; the greeting data comes back as GreetingsResponse inside the envelope.
     */
    @GET("user-greetings/get")
    suspend fun getUserGreetings(): Response<ApiResponse<app.response.GreetingsResponse>>

    /**
     * Declared as a GET, so the value travels in the URL query rather than in a request body; the
     * reply is untyped.
     */
    @GET("user-otp/verify")
    suspend fun verifyUserOtp(
        @Query("query") query: String?
    ): Response<ApiResponse<Any>>

    // ---- called from app/events/ui ----

    @FormUrlEncoded
    @POST("program-ticket/cancel")
    suspend fun cancelProgramTicket(
        @Field("query") query: String?
    ): Response<ApiResponse<ProgramTicketResponse>>

    /**
     * One user_id query, written in decimal; the reply is untyped, so callers read the check's
     * outcome from the envelope themselves.
     */
    @GET("event-participation/check")
    suspend fun checkEventParticipation(
        @Query("user_id") userId: Int?
    ): Response<ApiResponse<Any>>

    /**
     * Eight query values, each dropped when null; only program_id and p3 are numeric, the rest are
     * text sent as given and url-encoded by Retrofit.
     */
    @GET("program-discount/check")
    suspend fun checkProgramDiscount(
        @Query("program_id") programId: Int?,
        @Query("course_id") courseId: String?,
        @Query("p3") p3: Int?,
        @Query("token") token: String?,
        @Query("title") title: String?,
        @Query("category") category: String?,
        @Query("capacity") capacity: String?,
        @Query("type") type: String?
    ): Response<ApiResponse<ProgramDiscountResponse>>

    /**
     * One code sent as a query value; Retrofit url-encodes it, so spaces or symbols in the code
     * stay intact. The reply is untyped.
     */
    @GET("program-meal/check")
    suspend fun checkProgramMeal(
        @Query("code") code: String?
    ): Response<ApiResponse<Any>>

    /**
     * Same shape as checkProgramMeal, one code query and an untyped reply, at the
     * merchandise-variant path.
     */
    @GET("program-merchandise-variant/check")
    suspend fun checkProgramMerchandiseVariant(
        @Query("code") code: String?
    ): Response<ApiResponse<Any>>

    /** A registration's program ticket by its ticket and event codes (ticketId: the ticket, when known). */
    @GET("program-ticket-by-code/get")
    suspend fun getProgramTicketByCode(
        @Query("ticket_code") ticketCode: String?,
        @Query("event_code") eventCode: String?,
        @Query("program_ticket_id") ticketId: Int?
    ): Response<ApiResponse<ProgramTicketResponse>>

    /** The signed-in user's extra participants (isActive 1: the participant step's list, 0: the other one). */
    @GET("user-extra-participants/get")
    suspend fun getUserExtraParticipants(
        @Query("is_active") isActive: Int?
    ): Response<ApiResponse<app.response.UserExtraParticipantsResponse>>

    /**
     * code and secret both go in the URL query; the matching participant is parsed into
     * UserExtraParticipantResponse.
     */
    @GET("user-extra-participant/check")
    suspend fun checkUserExtraParticipant(
        @Query("code") code: String?,
        @Query("secret") secret: String?
    ): Response<ApiResponse<UserExtraParticipantResponse>>

    /**
     * A form POST of index and count; the reply is read as ProgramPostFormResponse.
     */
    @FormUrlEncoded
    @POST("or-get-program-ticket-form-answers/create")
    suspend fun createOrGetProgramTicketFormAnswers(
        @Field("index") index: Int?,
        @Field("count") count: Int?
    ): Response<ApiResponse<app.response.ProgramPostFormResponse>>

    /**
     * Three numeric form fields; null ones are omitted, and with all three null the body is empty.
     */
    @FormUrlEncoded
    @POST("program-ticket-pickup/create")
    suspend fun createProgramTicketPickup(
        @Field("index") index: Int?,
        @Field("start") start: Int?,
        @Field("end") end: Int?
    ): Response<ApiResponse<Any>>

    /**
     * Two numeric form fields, start_page and end_page, each omitted when null.
     */
    @FormUrlEncoded
    @POST("user-family-guardian/create")
    suspend fun createUserFamilyGuardian(
        @Field("start_page") startPage: Int?,
        @Field("end_page") endPage: Int?
    ): Response<ApiResponse<Any>>

    /**
     * One numeric form field; a null id sends an empty form body rather than failing on the
     * client.
     */
    @FormUrlEncoded
    @POST("program-ticket-pickup/delete")
    suspend fun deleteProgramTicketPickup(
        @Field("user_id") userId: Int?
    ): Response<ApiResponse<Any>>

    /**
     * One session_id form field, with the same rule: null leaves the body empty.
     */
    @FormUrlEncoded
    @POST("user-family-guardian/delete")
    suspend fun deleteUserFamilyGuardian(
        @Field("session_id") sessionId: Int?
    ): Response<ApiResponse<Any>>

    /**
     * Three form fields, p1 and key as text and index as a number; the result is parsed as
     * PaymentUrlResponse.
     */
    @FormUrlEncoded
    @POST("espay-payment-url-for-ticket/generate")
    suspend fun generateEspayPaymentUrlForTicket(
        @Field("p1") p1: String?,
        @Field("index") index: Int?,
        @Field("key") key: String?
    ): Response<ApiResponse<app.response.PaymentUrlResponse>>

    /**
     * One index query; the tickets come back as TicketDetailManyResponse.
     */
    @GET("available-program-tickets/get")
    suspend fun getAvailableProgramTickets(
        @Query("index") index: Int?
    ): Response<ApiResponse<app.response.TicketDetailManyResponse>>

    /**
     * Same result type as getAvailableProgramTickets, but keyed by a text name query instead of a
     * numeric index.
     */
    @GET("available-program-tickets-by-date/get")
    suspend fun getAvailableProgramTicketsByDate(
        @Query("name") name: String?
    ): Response<ApiResponse<app.response.TicketDetailManyResponse>>

    /**
     * A paged event list: page, page_size, a text query, three text filters and category_id, in
     * that order in the URL, each left out when null.
     */
    @GET("event-page/get")
    suspend fun getEventPage(
        @Query("page") page: Int?,
        @Query("page_size") pageSize: Int?,
        @Query("query") query: String?,
        @Query("p4") p4: String?,
        @Query("p5") p5: String?,
        @Query("p6") p6: String?,
        @Query("category_id") categoryId: Int?
    ): Response<ApiResponse<EventsResponse>>

    /**
     * One event_id query; the participants come back untyped.
     */
    @GET("event-participants/get")
    suspend fun getEventParticipants(
        @Query("event_id") eventId: Int?
    ): Response<ApiResponse<Any>>

    /**
     * Has the same single event_id query and untyped reply as getEventParticipants, at a different
     * path.
     */
    @GET("event-users-output-su/get")
    suspend fun getEventUsersOutputSU(
        @Query("event_id") eventId: Int?
    ): Response<ApiResponse<Any>>

    /**
     * A single text query value; the reply is read as EventFilterResponse.
     */
    @GET("events/get")
    suspend fun getEvents(
        @Query("p1") p1: String?
    ): Response<ApiResponse<app.response.EventFilterResponse>>

    /**
     * One index query; the reply is read as ProgramApprovalFormResponse.
     */
    @GET("leader-approval-document/get")
    suspend fun getLeaderApprovalDocument(
        @Query("index") index: Int?
    ): Response<ApiResponse<app.response.ProgramApprovalFormResponse>>

    /**
     * Three numeric queries, from, to and size, each dropped when null.
     */
    @GET("program-children/get")
    suspend fun getProgramChildren(
        @Query("from") from: Int?,
        @Query("to") to: Int?,
        @Query("size") size: Int?
    ): Response<ApiResponse<app.response.ProgramChildOnsiteResponse>>

    /**
     * Two numeric queries and one text value; the dated history is read as TicketDateResponse.
     */
    @GET("program-history-by-date/get")
    suspend fun getProgramHistoryByDate(
        @Query("index") index: Int?,
        @Query("count") count: Int?,
        @Query("p3") p3: String?
    ): Response<ApiResponse<app.response.TicketDateResponse>>

    /**
     * Two numeric queries; the hybrid types are read as ProgramHybridResponse.
     */
    @GET("program-hybrid-type/get")
    suspend fun getProgramHybridType(
        @Query("index") index: Int?,
        @Query("p2") p2: Int?
    ): Response<ApiResponse<app.response.ProgramHybridResponse>>

    /**
     * Two numeric queries, the same shape as getProgramHybridType; the meals are read as
     * ProgramMealsResponse.
     */
    @GET("program-meals/get")
    suspend fun getProgramMeals(
        @Query("index") index: Int?,
        @Query("p2") p2: Int?
    ): Response<ApiResponse<ProgramMealsResponse>>

    /**
     * Two numeric queries, like getProgramMeals; the items are read as ProgramMerchandiseResponse.
     */
    @GET("program-merchandise/get")
    suspend fun getProgramMerchandise(
        @Query("index") index: Int?,
        @Query("p2") p2: Int?
    ): Response<ApiResponse<ProgramMerchandiseResponse>>

    /**
     * Three numeric queries; the questions come back untyped.
     */
    @GET("program-preform-questions/get")
    suspend fun getProgramPreformQuestions(
        @Query("index") index: Int?,
        @Query("first") first: Int?,
        @Query("second") second: Int?
    ): Response<ApiResponse<Any>>

    /**
     * Two numeric queries, first and second; the remaining quota is read as EventQuotaResponse.
     */
    @GET("program-remaining-quota/get")
    suspend fun getProgramRemainingQuota(
        @Query("first") first: Int?,
        @Query("second") second: Int?
    ): Response<ApiResponse<EventQuotaResponse>>

    /**
     * One id query; the certificate data is read as CertificateResponse.
     */
    @GET("program-ticket-certificate/get")
    suspend fun getProgramTicketCertificate(
        @Query("id") id: Int?
    ): Response<ApiResponse<app.response.CertificateResponse>>

    /**
     * Four numeric queries; the seat data is read as BookingSeatResponse.
     */
    @GET("seated-program-ticket-attendance/get")
    suspend fun getSeatedProgramTicketAttendance(
        @Query("start_id") startId: Int?,
        @Query("end_id") endId: Int?,
        @Query("type") type: Int?,
        @Query("p4") p4: Int?
    ): Response<ApiResponse<app.response.BookingSeatResponse>>

    /**
     * One index query; the guardians are read as TicketCompanionResponse.
     */
    @GET("user-family-guardians/get")
    suspend fun getUserFamilyGuardians(
        @Query("index") index: Int?
    ): Response<ApiResponse<app.response.TicketCompanionResponse>>

    /**
     * Twenty-two form fields in parameter order. p8 to p13 are Any? and go out through the string
     * converter, so a value is sent in its printed form; latitude and longitude are Int, so they
     * are sent as whole numbers. Each null field is dropped.
     */
    @FormUrlEncoded
    @POST("program/register")
    suspend fun registerProgram(
        @Field("user_id") userId: Int?,
        @Field("name") name: String?,
        @Field("email") email: String?,
        @Field("title") title: String?,
        @Field("tags") tags: String?,
        @Field("p6") p6: Int?,
        @Field("status") status: Int?,
        @Field("p8") p8: Any?,
        @Field("p9") p9: Any?,
        @Field("p10") p10: Any?,
        @Field("p11") p11: Any?,
        @Field("p12") p12: Any?,
        @Field("p13") p13: Any?,
        @Field("p14") p14: Int?,
        @Field("p15") p15: Int?,
        @Field("description") description: String?,
        @Field("location") location: String?,
        @Field("latitude") latitude: Int?,
        @Field("longitude") longitude: Int?,
        @Field("min_age") minAge: Int?,
        @Field("page_token") pageToken: String?,
        @Field("limit") limit: Int?
    ): Response<ApiResponse<app.response.ProgramTicketResponse>>

    /**
     * Sixteen form fields; sort_order is text here, while registerProgramSimple sends it as a
     * number.
     */
    @FormUrlEncoded
    @POST("program-by-user/register")
    suspend fun registerProgramByUser(
        @Field("page_index") pageIndex: Int?,
        @Field("url") url: String?,
        @Field("p3") p3: Int?,
        @Field("p4") p4: Int?,
        @Field("p5") p5: Int?,
        @Field("limit") limit: Int?,
        @Field("title") title: String?,
        @Field("author") author: String?,
        @Field("summary") summary: String?,
        @Field("category") category: String?,
        @Field("tag") tag: String?,
        @Field("rating") rating: Int?,
        @Field("min_rating") minRating: Int?,
        @Field("max_rating") maxRating: Int?,
        @Field("sort_order") sortOrder: String?,
        @Field("page_size") pageSize: Int?
    ): Response<ApiResponse<app.response.ProgramTicketResponse>>

    /**
     * Fifteen form fields in a different order from registerProgramByUser: tag comes after
     * max_rating and sort_order is an Int. The reply is the same ProgramTicketResponse.
     */
    @FormUrlEncoded
    @POST("program-simple/register")
    suspend fun registerProgramSimple(
        @Field("page_index") pageIndex: Int?,
        @Field("url") url: String?,
        @Field("p3") p3: Int?,
        @Field("p4") p4: Int?,
        @Field("p5") p5: Int?,
        @Field("limit") limit: Int?,
        @Field("title") title: String?,
        @Field("author") author: String?,
        @Field("summary") summary: String?,
        @Field("category") category: String?,
        @Field("rating") rating: Int?,
        @Field("min_rating") minRating: Int?,
        @Field("max_rating") maxRating: Int?,
        @Field("tag") tag: String?,
        @Field("sort_order") sortOrder: Int?
    ): Response<ApiResponse<app.response.ProgramTicketResponse>>

    /**
     * Eighteen form fields, including photo_url and max_age, which registerProgram does not send;
     * nulls are skipped.
     */
    @FormUrlEncoded
    @POST("program-with-child-waiting/register")
    suspend fun registerProgramWithChildWaiting(
        @Field("user_id") userId: Int?,
        @Field("name") name: String?,
        @Field("email") email: String?,
        @Field("p4") p4: Int?,
        @Field("p5") p5: Int?,
        @Field("p6") p6: Int?,
        @Field("status") status: Int?,
        @Field("title") title: String?,
        @Field("tags") tags: String?,
        @Field("description") description: String?,
        @Field("location") location: String?,
        @Field("photo_url") photoUrl: String?,
        @Field("latitude") latitude: Int?,
        @Field("longitude") longitude: Int?,
        @Field("min_age") minAge: Int?,
        @Field("max_age") maxAge: Int?,
        @Field("page_token") pageToken: String?,
        @Field("limit") limit: Int?
    ): Response<ApiResponse<app.response.ProgramTicketResponse>>

    /**
     * Has the fields of registerProgramWithChildWaiting except status and max_age.
     */
    @FormUrlEncoded
    @POST("program-with-children-list/register")
    suspend fun registerProgramWithChildrenList(
        @Field("user_id") userId: Int?,
        @Field("name") name: String?,
        @Field("email") email: String?,
        @Field("p4") p4: Int?,
        @Field("p5") p5: Int?,
        @Field("p6") p6: Int?,
        @Field("title") title: String?,
        @Field("tags") tags: String?,
        @Field("description") description: String?,
        @Field("location") location: String?,
        @Field("photo_url") photoUrl: String?,
        @Field("latitude") latitude: Int?,
        @Field("longitude") longitude: Int?,
        @Field("min_age") minAge: Int?,
        @Field("page_token") pageToken: String?,
        @Field("limit") limit: Int?
    ): Response<ApiResponse<app.response.ProgramTicketResponse>>

    /**
     * Nineteen form fields; safe_tags is Any? and printed through the string converter, and extra
     * is sent after photo_url.
     */
    @FormUrlEncoded
    @POST("program-with-participants/register")
    suspend fun registerProgramWithParticipants(
        @Field("user_id") userId: Int?,
        @Field("name") name: String?,
        @Field("email") email: String?,
        @Field("p4") p4: Int?,
        @Field("p5") p5: Int?,
        @Field("p6") p6: Int?,
        @Field("status") status: Int?,
        @Field("title") title: String?,
        @Field("safe_tags") safeTags: Any?,
        @Field("description") description: String?,
        @Field("location") location: String?,
        @Field("photo_url") photoUrl: String?,
        @Field("extra") extra: String?,
        @Field("latitude") latitude: Int?,
        @Field("longitude") longitude: Int?,
        @Field("min_age") minAge: Int?,
        @Field("max_age") maxAge: Int?,
        @Field("page_token") pageToken: String?,
        @Field("limit") limit: Int?
    ): Response<ApiResponse<app.response.ProgramTicketResponse>>

    /**
     * Has the same fields as registerProgramWithParticipants except extra and max_age, seventeen
     * in all.
     */
    @FormUrlEncoded
    @POST("program-with-preform/register")
    suspend fun registerProgramWithPreform(
        @Field("user_id") userId: Int?,
        @Field("name") name: String?,
        @Field("email") email: String?,
        @Field("p4") p4: Int?,
        @Field("p5") p5: Int?,
        @Field("p6") p6: Int?,
        @Field("status") status: Int?,
        @Field("title") title: String?,
        @Field("safe_tags") safeTags: Any?,
        @Field("description") description: String?,
        @Field("location") location: String?,
        @Field("photo_url") photoUrl: String?,
        @Field("latitude") latitude: Int?,
        @Field("longitude") longitude: Int?,
        @Field("min_age") minAge: Int?,
        @Field("page_token") pageToken: String?,
        @Field("limit") limit: Int?
    ): Response<ApiResponse<app.response.ProgramTicketResponse>>

    /**
     * Three form fields; the outcome is read as ProgramTicketApprovalResponse.
     */
    @FormUrlEncoded
    @POST("program-ticket-approval/respond")
    suspend fun respondProgramTicketApproval(
        @Field("request_id") requestId: Int?,
        @Field("timeout") timeout: Int?,
        @Field("p3") p3: String?
    ): Response<ApiResponse<ProgramTicketApprovalResponse>>

    /**
     * couple_id in decimal and one text value as form fields; the reply is untyped.
     */
    @FormUrlEncoded
    @POST("program-ticket-approval-document/update")
    suspend fun updateProgramTicketApprovalDocument(
        @Field("couple_id") coupleId: Int?,
        @Field("p2") p2: String?
    ): Response<ApiResponse<Any>>

    /**
     * Multipart with two named text parts and one unnamed file part added after them; null parts
     * are skipped, and a body with no parts left cannot be built. The stored document is read as
     * CreatedDocumentResponse.
     */
    @Multipart
    @POST("program-ticket-approval-document-file/update")
    suspend fun updateProgramTicketApprovalDocumentFile(
        @Part("first_source") firstSource: RequestBody?,
        @Part("second_source") secondSource: RequestBody?,
        @Part loader: MultipartBody.Part?
    ): Response<ApiResponse<app.response.CreatedDocumentResponse>>

    /**
     * Sends the same two fields as updateProgramTicketApprovalDocument, but the reply is read as
     * ScanQrResponse.
     */
    @FormUrlEncoded
    @POST("program-ticket-attendance/update")
    suspend fun updateProgramTicketAttendance(
        @Field("couple_id") coupleId: Int?,
        @Field("p2") p2: String?
    ): Response<ApiResponse<app.response.ScanQrResponse>>

    /**
     * Two numeric form fields, each omitted when null.
     */
    @FormUrlEncoded
    @POST("program-ticket-cancel-soon/update")
    suspend fun updateProgramTicketCancelSoon(
        @Field("page_index") pageIndex: Int?,
        @Field("p2") p2: Int?
    ): Response<ApiResponse<Any>>

    /**
     * A name and a number as form fields.
     */
    @FormUrlEncoded
    @POST("program-tickets-bulk/update")
    suspend fun updateProgramTicketsBulk(
        @Field("name") name: String?,
        @Field("p2") p2: Int?
    ): Response<ApiResponse<Any>>

    /**
     * Two numeric form fields; the participant comes back as UserExtraParticipantResponse.
     */
    @FormUrlEncoded
    @POST("user-extra-participant/update")
    suspend fun updateUserExtraParticipant(
        @Field("count") count: Int?,
        @Field("p2") p2: Int?
    ): Response<ApiResponse<UserExtraParticipantResponse>>

    /**
     * Four named parts followed by one unnamed file part; each null part is skipped, and building
     * the request throws IllegalStateException if all five are null.
     */
    @Multipart
    @POST("user-family-guardian/update")
    suspend fun updateUserFamilyGuardian(
        @Part("first_attribute") firstAttribute: RequestBody?,
        @Part("second_attribute") secondAttribute: RequestBody?,
        @Part("third_attribute") thirdAttribute: RequestBody?,
        @Part("fourth_attribute") fourthAttribute: RequestBody?,
        @Part callback: MultipartBody.Part?
    ): Response<ApiResponse<Any>>

    /**
     * Same structure as updateUserFamilyGuardian, four named parts and a trailing file part, under
     * source names and with an untyped reply.
     */
    @Multipart
    @POST("multipart-form/upload")
    suspend fun uploadMultipartForm(
        @Part("first_source") firstSource: RequestBody?,
        @Part("second_source") secondSource: RequestBody?,
        @Part("third_source") thirdSource: RequestBody?,
        @Part("fourth_source") fourthSource: RequestBody?,
        @Part loader: MultipartBody.Part?
    ): Response<ApiResponse<Any>>

    // ---- called from app/feature/api ----

    @FormUrlEncoded
    @POST("item/create")
    suspend fun createItem(
        @Field("id") id: Int?
    ): Response<ApiResponse<Any>>

    /**
     * Five form fields naming the appointment, the member, subject, description and location; the
     * result is read as NextGenAppointmentCreateResponse.
     */
    @FormUrlEncoded
    @POST("next-gen-small-group-appointment/create")
    suspend fun createNextGenSmallGroupAppointment(
        @Field("appointment_id") appointmentId: Int?,
        @Field("member_id") memberId: Int?,
        @Field("subject") subject: String?,
        @Field("description") description: String?,
        @Field("location") location: String?
    ): Response<ApiResponse<app.response.NextGenAppointmentCreateResponse>>

    /**
     * One id query; the appointment is read as NextGenAppointmentResponse.
     */
    @GET("by-id/fetch")
    suspend fun fetchById(
        @Query("id") id: Int?
    ): Response<ApiResponse<app.response.NextGenAppointmentResponse>>

    /**
     * A bare GET; the types are read as NextGenAppointmentTypeResponse.
     */
    @GET("default/fetch")
    suspend fun fetchDefault(): Response<ApiResponse<app.response.NextGenAppointmentTypeResponse>>

    /**
     * One group_id query; the members are read as NextGenMembersParticipantResponse.
     */
    @GET("next-gen-small-group-appointment-members/get")
    suspend fun getNextGenSmallGroupAppointmentMembers(
        @Query("group_id") groupId: Int?
    ): Response<ApiResponse<NextGenMembersParticipantResponse>>

    /**
     * One numeric query; the description is read as NextGenInfoResponse.
     */
    @GET("next-gen-small-group-description-by-church/get")
    suspend fun getNextGenSmallGroupDescriptionByChurch(
        @Query("p1") p1: Int?
    ): Response<ApiResponse<NextGenInfoResponse>>

    /**
     * One id query; the group is read as NextGenDetailResponse.
     */
    @GET("next-gen-small-group-detail/get")
    suspend fun getNextGenSmallGroupDetail(
        @Query("id") id: Int?
    ): Response<ApiResponse<NextGenDetailResponse>>

    /**
     * One group_id query; the files use NewSmallGroupFilesResponse, the type getSmallGroupFiles
     * also reads.
     */
    @GET("next-gen-small-group-files/get")
    suspend fun getNextGenSmallGroupFiles(
        @Query("group_id") groupId: Int?
    ): Response<ApiResponse<app.response.NewSmallGroupFilesResponse>>

    /**
     * A bare GET; the options are read as NextGenFilterResponse.
     */
    @GET("next-gen-small-group-filter-options/get")
    suspend fun getNextGenSmallGroupFilterOptions(): Response<ApiResponse<app.response.NextGenFilterResponse>>

    /**
     * One id query; the birthdays are read as NextGenBirthdayResponse.
     */
    @GET("next-gen-small-group-member-birthdays/get")
    suspend fun getNextGenSmallGroupMemberBirthdays(
        @Query("id") id: Int?
    ): Response<ApiResponse<NextGenBirthdayResponse>>

    /**
     * Two numeric queries, page and p2; the member is read as NextGenMemberDetailResponse.
     */
    @GET("next-gen-small-group-member-detail/get")
    suspend fun getNextGenSmallGroupMemberDetail(
        @Query("page") page: Int?,
        @Query("p2") p2: Int?
    ): Response<ApiResponse<app.response.NextGenMemberDetailResponse>>

    /**
     * start and end as numeric queries; the roles are read as NextGenAvailableRolesResponse.
     */
    @GET("next-gen-small-group-member-role-user/get")
    suspend fun getNextGenSmallGroupMemberRoleUser(
        @Query("start") start: Int?,
        @Query("end") end: Int?
    ): Response<ApiResponse<app.response.NextGenAvailableRolesResponse>>

    /**
     * Shares its path with getNextGenMembers but sends nine query values and leaves the reply
     * untyped; p4, p6 and p7 are Any? and printed through the string converter.
     */
    @GET("next-gen-small-group-members/get")
    suspend fun getNextGenSmallGroupMembers(
        @Query("p1") p1: String?,
        @Query("p2") p2: String?,
        @Query("p3") p3: String?,
        @Query("p4") p4: Any?,
        @Query("group_id") groupId: Int?,
        @Query("p6") p6: Any?,
        @Query("p7") p7: Any?,
        @Query("page") page: Int?,
        @Query("page_size") pageSize: Int?
    ): Response<ApiResponse<Any>>

    /**
     * A bare GET; the groups are read as NextGenSelectionResponse.
     */
    @GET("next-gen-small-group-members-for-user/get")
    suspend fun getNextGenSmallGroupMembersForUser(): Response<ApiResponse<app.response.NextGenSelectionResponse>>

    /**
     * One id query; the request is read as NextGenTransitionDetailResponse.
     */
    @GET("next-gen-small-group-request-detail/get")
    suspend fun getNextGenSmallGroupRequestDetail(
        @Query("id") id: Int?
    ): Response<ApiResponse<NextGenTransitionDetailResponse>>

    /**
     * One id query; the requests are read as NextGenTransitionResponse.
     */
    @GET("next-gen-small-group-requests/get")
    suspend fun getNextGenSmallGroupRequests(
        @Query("id") id: Int?
    ): Response<ApiResponse<app.response.NextGenTransitionResponse>>

    /**
     * One text query; the list is read as NextGenAppointmentAttendanceListResponse.
     */
    @GET("small-group-appointment-attendances/get")
    suspend fun getSmallGroupAppointmentAttendances(
        @Query("p1") p1: String?
    ): Response<ApiResponse<NextGenAppointmentAttendanceListResponse>>

    /**
     * Four form fields: the group id, the member id, a status text and a comment, each omitted
     * when null.
     */
    @FormUrlEncoded
    @POST("ngs-community-member-by-status/invite")
    suspend fun inviteNGSCommunityMemberByStatus(
        @Field("next_gen_small_group_id") nextGenSmallGroupId: Int?,
        @Field("next_gen_sc_member_id") nextGenSCMemberId: Int?,
        @Field("member_status") memberStatus: String?,
        @Field("comment") comment: String?
    ): Response<ApiResponse<Any>>

    /**
     * Six form fields; invite_type is Any? and is sent as its printed form, while the ids are
     * numbers.
     */
    @FormUrlEncoded
    @POST("ngs-community-member-with-child/invite")
    suspend fun inviteNGSCommunityMemberWithChild(
        @Field("next_gen_small_group_id") nextGenSmallGroupId: Int?,
        @Field("in_member_type") inMemberType: Int?,
        @Field("invite_type") inviteType: Any?,
        @Field("send_to") sendTo: Int?,
        @Field("user_input_id") userInputId: Int?,
        @Field("member_status") memberStatus: String?
    ): Response<ApiResponse<Any>>

    /**
     * Three form fields, two numeric ids and one text value.
     */
    @FormUrlEncoded
    @POST("next-gen-small-group-member/invite")
    suspend fun inviteNextGenSmallGroupMember(
        @Field("request_id") requestId: Int?,
        @Field("user_id") userId: Int?,
        @Field("p3") p3: String?
    ): Response<ApiResponse<Any>>

    /**
     * request_id, a reason and one text value as form fields.
     */
    @FormUrlEncoded
    @POST("next-gen-small-group-member-reason/invite")
    suspend fun inviteNextGenSmallGroupMemberReason(
        @Field("request_id") requestId: Int?,
        @Field("reason") reason: String?,
        @Field("p3") p3: String?
    ): Response<ApiResponse<Any>>

    /**
     * Three form fields, the same ids and status as inviteNGSCommunityMemberByStatus without the
     * comment.
     */
    @FormUrlEncoded
    @POST("ngs-community-request-for-child/respond")
    suspend fun respondNGSCommunityRequestForChild(
        @Field("next_gen_small_group_id") nextGenSmallGroupId: Int?,
        @Field("next_gen_sc_member_id") nextGenSCMemberId: Int?,
        @Field("member_status") memberStatus: String?
    ): Response<ApiResponse<Any>>

    /**
     * Has the fields of respondNGSCommunityRequestForChild plus approve_message.
     */
    @FormUrlEncoded
    @POST("ngs-community-request-for-parent/respond")
    suspend fun respondNGSCommunityRequestForParent(
        @Field("next_gen_small_group_id") nextGenSmallGroupId: Int?,
        @Field("next_gen_sc_member_id") nextGenSCMemberId: Int?,
        @Field("approve_message") approveMessage: String?,
        @Field("member_status") memberStatus: String?
    ): Response<ApiResponse<Any>>

    /**
     * Four form fields, two numeric ids and two texts.
     */
    @FormUrlEncoded
    @POST("next-gen-small-group-request/respond")
    suspend fun respondNextGenSmallGroupRequest(
        @Field("group_id") groupId: Int?,
        @Field("user_id") userId: Int?,
        @Field("reason") reason: String?,
        @Field("p4") p4: String?
    ): Response<ApiResponse<Any>>

    /**
     * Three form fields, the same three that transferNextGenSmallGroupMember sends, posted to
     * another path.
     */
    @FormUrlEncoded
    @POST("next-gen-small-group-request-with-reason/respond")
    suspend fun respondNextGenSmallGroupRequestWithReason(
        @Field("i") i: Int?,
        @Field("reason") reason: String?,
        @Field("p3") p3: String?
    ): Response<ApiResponse<Any>>

    /**
     * Three form fields, i, reason and p3, matching respondNextGenSmallGroupRequestWithReason.
     */
    @FormUrlEncoded
    @POST("next-gen-small-group-member/transfer")
    suspend fun transferNextGenSmallGroupMember(
        @Field("i") i: Int?,
        @Field("reason") reason: String?,
        @Field("p3") p3: String?
    ): Response<ApiResponse<Any>>

    /**
     * id in decimal and a status text as form fields.
     */
    @FormUrlEncoded
    @POST("event-attendance/update")
    suspend fun updateEventAttendance(
        @Field("id") id: Int?,
        @Field("status") status: String?
    ): Response<ApiResponse<Any>>

    /**
     * id and one text value; the same shape as updateRequestStatus.
     */
    @FormUrlEncoded
    @POST("invite-status/update")
    suspend fun updateInviteStatus(
        @Field("id") id: Int?,
        @Field("p2") p2: String?
    ): Response<ApiResponse<Any>>

    /**
     * The member id, a status text and a reason as form fields.
     */
    @FormUrlEncoded
    @POST("ngs-community-member-with-reason/update")
    suspend fun updateNGSCommunityMemberWithReason(
        @Field("next_gen_sc_member_id") nextGenSCMemberId: Int?,
        @Field("member_status") memberStatus: String?,
        @Field("reason") reason: String?
    ): Response<ApiResponse<Any>>

    /**
     * Three form fields, the last one named string.
     */
    @FormUrlEncoded
    @POST("next-gen-small-group/update")
    suspend fun updateNextGenSmallGroup(
        @Field("i") i: Int?,
        @Field("reason") reason: String?,
        @Field("string") string: String?
    ): Response<ApiResponse<Any>>

    /**
     * Six form fields: the fields of createNextGenSmallGroupAppointment plus attendance_taken as a
     * number, sent third.
     */
    @FormUrlEncoded
    @POST("next-gen-small-group-appointment/update")
    suspend fun updateNextGenSmallGroupAppointment(
        @Field("appointment_id") appointmentId: Int?,
        @Field("member_id") memberId: Int?,
        @Field("attendance_taken") attendanceTaken: Int?,
        @Field("subject") subject: String?,
        @Field("description") description: String?,
        @Field("location") location: String?
    ): Response<ApiResponse<Any>>

    /**
     * Two form fields, the parent appointment id and one text value.
     */
    @FormUrlEncoded
    @POST("next-gen-small-group-appointment-attendance/update")
    suspend fun updateNextGenSmallGroupAppointmentAttendance(
        @Field("parent_appointment_id") parentAppointmentId: Int?,
        @Field("p2") p2: String?
    ): Response<ApiResponse<Any>>

    /**
     * Four form fields; ids is declared Any?, so Retrofit sends one field holding its printed form
     * rather than one field per element, for example a list of 1 and 2 goes out as ids=[1, 2].
     */
    @FormUrlEncoded
    @POST("next-gen-small-group-appointment-attendance-members/update")
    suspend fun updateNextGenSmallGroupAppointmentAttendanceMembers(
        @Field("invitee_id") inviteeId: Int?,
        @Field("ids") ids: Any?,
        @Field("message") message: String?,
        @Field("p4") p4: String?
    ): Response<ApiResponse<Any>>

    /**
     * Four form fields, three numeric ids and one text.
     */
    @FormUrlEncoded
    @POST("next-gen-small-group-member-action/update")
    suspend fun updateNextGenSmallGroupMemberAction(
        @Field("group_id") groupId: Int?,
        @Field("user_id") userId: Int?,
        @Field("role_id") roleId: Int?,
        @Field("p4") p4: String?
    ): Response<ApiResponse<Any>>

    /**
     * Four form fields, three numeric ids and one text.
     */
    @FormUrlEncoded
    @POST("next-gen-small-group-member-role/update")
    suspend fun updateNextGenSmallGroupMemberRole(
        @Field("user_id") userId: Int?,
        @Field("role_id") roleId: Int?,
        @Field("event_id") eventId: Int?,
        @Field("p4") p4: String?
    ): Response<ApiResponse<Any>>

    /**
     * Two numbers and one text as form fields.
     */
    @FormUrlEncoded
    @POST("next-gen-small-group-member-status/update")
    suspend fun updateNextGenSmallGroupMemberStatus(
        @Field("i") i: Int?,
        @Field("i2") i2: Int?,
        @Field("p3") p3: String?
    ): Response<ApiResponse<Any>>

    /**
     * id and one text value as form fields.
     */
    @FormUrlEncoded
    @POST("request-status/update")
    suspend fun updateRequestStatus(
        @Field("id") id: Int?,
        @Field("p2") p2: String?
    ): Response<ApiResponse<Any>>

    // ---- called from app/files/vm ----

    @GET("next-gen-small-groups/get")
    suspend fun getNextGenSmallGroups(
        @Query("query") query: String?,
        @Query("p2") p2: String?,
        @Query("p3") p3: String?,
        @Query("min_age") minAge: Int?,
        @Query("max_age") maxAge: Int?,
        @Query("gender") gender: String?,
        @Query("service_day") serviceDay: String?,
        @Query("min_grade") minGrade: Int?,
        @Query("max_grade") maxGrade: Int?,
        @Query("page") page: Int?,
        @Query("p11") p11: Int?
    ): NextGenListResponse

    // ---- called from app/home ----

    @GET("information-categories-by-type/get")
    suspend fun getInformationCategoriesByType(
        @Query("type") p1: String?
    ): Response<ApiResponse<app.response.ContentCategoryResponse>>

    // ---- called from app/discover ----

    @GET("catalog-content/discover")
    suspend fun getCatalogContentDiscover(): Response<ApiResponse<DiscoverResponse>>

    /**
     * Three queries; the categories use DiscoverResponse, the same type getCatalogContentDiscover
     * returns.
     */
    @GET("information-categories/get")
    suspend fun getInformationCategories(
        @Query("order_by") orderBy: String?,
        @Query("type") type: String?,
        @Query("page") page: Int?
    ): Response<ApiResponse<DiscoverResponse>>

    /**
     * One page_number query; the detail is read as InformationResponse.
     */
    @GET("information-detail/get")
    suspend fun getInformationDetail(
        @Query("page_number") pageNumber: Int?
    ): Response<ApiResponse<InformationResponse>>

    /**
     * Four queries, p3 printed through the string converter; the page is read as
     * InformationPagedResponse, as getPublishedInformation's is.
     */
    @GET("published-information-by-category/get")
    suspend fun getPublishedInformationByCategory(
        @Query("page_number") pageNumber: Int?,
        @Query("page_size") pageSize: Int?,
        @Query("p3") p3: Any?,
        @Query("p4") p4: Int?
    ): Response<ApiResponse<InformationPagedResponse>>

    // ---- called from app/ministry ----

    @FormUrlEncoded
    @POST("ministry-assignment/accept")
    suspend fun acceptMinistryAssignment(
        @Field("title") title: String?,
        @Field("description") description: String?,
        @Field("send_to_upper_leader") sendToUpperLeader: Int?
    ): Response<ApiResponse<MinistryAssignmentResponse>>

    /**
     * Two form fields; the members come back as MinistryAssignmentMemberListResponse.
     */
    @FormUrlEncoded
    @POST("ministry-assignment-members/add")
    suspend fun addMinistryAssignmentMembers(
        @Field("request_id") requestId: Int?,
        @Field("status") status: String?
    ): Response<ApiResponse<MinistryAssignmentMemberListResponse>>

    /**
     * campus_id and role_name as form fields.
     */
    @FormUrlEncoded
    @POST("ministry-request/approve")
    suspend fun approveMinistryRequest(
        @Field("campus_id") campusId: Int?,
        @Field("role_name") roleName: String?
    ): Response<ApiResponse<Any>>

    /**
     * department_id as a number and church_id as text.
     */
    @FormUrlEncoded
    @POST("ministry-request-as-leader/approve")
    suspend fun approveMinistryRequestAsLeader(
        @Field("department_id") departmentId: Int?,
        @Field("church_id") churchId: String?
    ): Response<ApiResponse<Any>>

    /**
     * Three form fields; program_id and assignment_id are sent as text, volunteer_id as a number.
     */
    @FormUrlEncoded
    @POST("ministry-request/cancel")
    suspend fun cancelMinistryRequest(
        @Field("volunteer_id") volunteerId: Int?,
        @Field("program_id") programId: String?,
        @Field("assignment_id") assignmentId: String?
    ): Response<ApiResponse<Any>>

    /**
     * One reason field; the reply is the same MinistryAssignmentResponse that
     * acceptMinistryAssignment returns.
     */
    @FormUrlEncoded
    @POST("ministry-assignment/decline")
    suspend fun declineMinistryAssignment(
        @Field("reason") reason: String?
    ): Response<ApiResponse<MinistryAssignmentResponse>>

    /**
     * Four queries; offset is text here, unlike the numeric offset of getMinistryAssignmentDates.
     */
    @GET("assigned-ministry-assignment-members/get")
    suspend fun getAssignedMinistryAssignmentMembers(
        @Query("offset") offset: String?,
        @Query("sort_by") sortBy: Int?,
        @Query("limit") limit: Int?,
        @Query("lang") lang: Int?
    ): Response<ApiResponse<Any>>

    /**
     * One campus_id query; the reply is untyped.
     */
    @GET("campus-ministries/get")
    suspend fun getCampusMinistries(
        @Query("campus_id") campusId: Int?
    ): Response<ApiResponse<Any>>

    /**
     * Three queries; p3 is Any? and printed through the string converter.
     */
    @GET("events-by-status/get")
    suspend fun getEventsByStatus(
        @Query("program_item_id") programItemId: String?,
        @Query("program_id") programId: String?,
        @Query("p3") p3: Any?
    ): Response<ApiResponse<Any>>

    /**
     * The same single campus_id query and untyped reply as getCampusMinistries, at its own path.
     */
    @GET("ministries-by-campus/get")
    suspend fun getMinistriesByCampus(
        @Query("campus_id") campusId: Int?
    ): Response<ApiResponse<Any>>

    /**
     * Three numeric queries, sort_by, limit and offset.
     */
    @GET("ministry-assignment-dates/get")
    suspend fun getMinistryAssignmentDates(
        @Query("sort_by") sortBy: Int?,
        @Query("limit") limit: Int?,
        @Query("offset") offset: Int?
    ): Response<ApiResponse<MinistryAssignmentDateResponse>>

    /**
     * One request_id query; the assignment is read as MinistryAssignmentResponse.
     */
    @GET("ministry-assignment-detail/get")
    suspend fun getMinistryAssignmentDetail(
        @Query("request_id") requestId: Int?
    ): Response<ApiResponse<MinistryAssignmentResponse>>

    /**
     * A name and two numeric ids as queries; the participants are read as
     * MinistryAssignmentParticipantsResponse.
     */
    @GET("ministry-assignment-family-members/get")
    suspend fun getMinistryAssignmentFamilyMembers(
        @Query("name") name: String?,
        @Query("group_id") groupId: Int?,
        @Query("member_id") memberId: Int?
    ): Response<ApiResponse<app.response.MinistryAssignmentParticipantsResponse>>

    /**
     * Five queries; sort_by and limit are text here, while getMinistryAssignmentDates sends them
     * as numbers.
     */
    @GET("ministry-assignment-members/get")
    suspend fun getMinistryAssignmentMembers(
        @Query("sort_by") sortBy: String?,
        @Query("limit") limit: String?,
        @Query("lang") lang: Int?,
        @Query("offset") offset: Int?,
        @Query("type") type: Int?
    ): Response<ApiResponse<MinistryAssignmentMemberListResponse>>

    /**
     * One request_id query; the detail is read as MinistryAssignmentReplacementsDetailResponse.
     */
    @GET("ministry-assignment-replacement-detail/get")
    suspend fun getMinistryAssignmentReplacementDetail(
        @Query("request_id") requestId: Int?
    ): Response<ApiResponse<app.response.MinistryAssignmentReplacementsDetailResponse>>

    /**
     * Two queries; the reply type is the one getMinistryAssignmentReplacements reads.
     */
    @GET("ministry-assignment-replacement-users/get")
    suspend fun getMinistryAssignmentReplacementUsers(
        @Query("limit") limit: String?,
        @Query("sort_by") sortBy: Int?
    ): Response<ApiResponse<app.response.MinistryAssignmentReplacementsResponse>>

    /**
     * Three queries, limit as text; the list is read as MinistryAssignmentListResponse.
     */
    @GET("ministry-assignments/get")
    suspend fun getMinistryAssignments(
        @Query("sort_by") sortBy: Int?,
        @Query("limit") limit: String?,
        @Query("p3") p3: Int?
    ): Response<ApiResponse<app.response.MinistryAssignmentListResponse>>

    /**
     * Two numeric queries; the ministry is read as MinistryDetailResponse.
     */
    @GET("ministry-detail/get")
    suspend fun getMinistryDetail(
        @Query("request_id") requestId: Int?,
        @Query("p2") p2: Int?
    ): Response<ApiResponse<MinistryDetailResponse>>

    /**
     * Two numeric queries; the files are read as NewMinistryFilesResponse.
     */
    @GET("ministry-files/get")
    suspend fun getMinistryFiles(
        @Query("start_index") startIndex: Int?,
        @Query("end_index") endIndex: Int?
    ): Response<ApiResponse<app.response.NewMinistryFilesResponse>>

    /**
     * Four queries; open_flag2 and description2 are Any? and printed through the string converter.
     */
    @GET("ministry-groups/get")
    suspend fun getMinistryGroups(
        @Query("open_flag2") openFlag2: Any?,
        @Query("keyword") keyword: String?,
        @Query("description") description: String?,
        @Query("description2") description2: Any?
    ): Response<ApiResponse<MinistryGroupListResponse>>

    /**
     * Four queries, one numeric; the invites are read as MinistryInvitedListResponse.
     */
    @GET("ministry-invites/get")
    suspend fun getMinistryInvites(
        @Query("category_id") categoryId: Int?,
        @Query("search_text") searchText: String?,
        @Query("p3") p3: String?,
        @Query("p4") p4: String?
    ): Response<ApiResponse<app.response.MinistryInvitedListResponse>>

    /**
     * One program_id query; the ministry is read as MinistryMasterDetailResponse.
     */
    @GET("ministry-master-detail/get")
    suspend fun getMinistryMasterDetail(
        @Query("program_id") programId: Int?
    ): Response<ApiResponse<MinistryMasterDetailResponse>>

    /**
     * One id query; the member is read as MinistryMemberDetailResponse.
     */
    @GET("ministry-member-detail/get")
    suspend fun getMinistryMemberDetail(
        @Query("id") id: Int?
    ): Response<ApiResponse<MinistryMemberDetailResponse>>

    /**
     * Eight queries: two texts and six numeric filters, each dropped when null.
     */
    @GET("ministry-member-positions/get")
    suspend fun getMinistryMemberPositions(
        @Query("p1") p1: String?,
        @Query("query") query: String?,
        @Query("first_filter") firstFilter: Int?,
        @Query("second_filter") secondFilter: Int?,
        @Query("third_filter") thirdFilter: Int?,
        @Query("fourth_filter") fourthFilter: Int?,
        @Query("fifth_filter") fifthFilter: Int?,
        @Query("sixth_filter") sixthFilter: Int?
    ): Response<ApiResponse<MinistryMemberPositionsResponse>>

    /**
     * A bare GET; the roles are read as MinistryMemberRoleResponse.
     */
    @GET("ministry-member-roles/get")
    suspend fun getMinistryMemberRoles(): Response<ApiResponse<MinistryMemberRoleResponse>>

    /**
     * Six queries, three of them text and three numeric.
     */
    @GET("ministry-members/get")
    suspend fun getMinistryMembers(
        @Query("course_id") courseId: Int?,
        @Query("query") query: String?,
        @Query("p3") p3: String?,
        @Query("p4") p4: String?,
        @Query("min_year") minYear: Int?,
        @Query("max_year") maxYear: Int?
    ): Response<ApiResponse<MinistryMemberListResponse>>

    /**
     * A text query and one number; the positions are read as MinistryPositionListResponse.
     */
    @GET("ministry-positions/get")
    suspend fun getMinistryPositions(
        @Query("query") query: String?,
        @Query("p2") p2: Int?
    ): Response<ApiResponse<MinistryPositionListResponse>>

    /**
     * Two text keys and a number as queries; the positions are read as
     * MinistryMasterPositionListResponse.
     */
    @GET("ministry-positions-by-campus/get")
    suspend fun getMinistryPositionsByCampus(
        @Query("primary_key") primaryKey: String?,
        @Query("secondary_key") secondaryKey: String?,
        @Query("p3") p3: Int?
    ): Response<ApiResponse<app.response.MinistryMasterPositionListResponse>>

    /**
     * request_id is declared Any?, so whatever is passed is printed through the string converter;
     * the applicant is read as MinistryApplicantDetailResponse.
     */
    @GET("ministry-request-detail/get")
    suspend fun getMinistryRequestDetail(
        @Query("request_id") requestId: Any?
    ): Response<ApiResponse<app.response.MinistryApplicantDetailResponse>>

    /**
     * One item_id query; the reply is the same MinistryInviteDetailResponse that
     * respondMinistryInvite returns.
     */
    @GET("ministry-request-detail-by-id/get")
    suspend fun getMinistryRequestDetailById(
        @Query("item_id") itemId: Int?
    ): Response<ApiResponse<MinistryInviteDetailResponse>>

    /**
     * request_id, page and per_page as queries; the applicants are read as
     * MinistryApplicantResponse.
     */
    @GET("ministry-requests/get")
    suspend fun getMinistryRequests(
        @Query("request_id") requestId: Int?,
        @Query("page") page: Int?,
        @Query("per_page") perPage: Int?
    ): Response<ApiResponse<app.response.MinistryApplicantResponse>>

    /**
     * One ministry_id query; the team is read as MinistryTeamDetailResponse.
     */
    @GET("ministry-team-members/get")
    suspend fun getMinistryTeamMembers(
        @Query("ministry_id") ministryId: Int?
    ): Response<ApiResponse<app.response.MinistryTeamDetailResponse>>

    /**
     * One campus_id query; the teams are read as MinistryTeamResponse.
     */
    @GET("ministry-teams/get")
    suspend fun getMinistryTeams(
        @Query("campus_id") campusId: Int?
    ): Response<ApiResponse<MinistryTeamResponse>>

    /**
     * Four numeric queries; the updates are read as MinistryUpdatesResponse.
     */
    @GET("ministry-updates/get")
    suspend fun getMinistryUpdates(
        @Query("sort_order") sortOrder: Int?,
        @Query("p2") p2: Int?,
        @Query("from_id") fromId: Int?,
        @Query("to_id") toId: Int?
    ): Response<ApiResponse<MinistryUpdatesResponse>>

    /**
     * A bare GET; the user's ministries are read as MyMinistryResponse.
     */
    @GET("my-ministry/get")
    suspend fun getMyMinistry(): Response<ApiResponse<MyMinistryResponse>>

    /**
     * Two text queries; the reasons are read as ReasonResponse.
     */
    @GET("reasons/get")
    suspend fun getReasons(
        @Query("p1") p1: String?,
        @Query("role_name") roleName: String?
    ): Response<ApiResponse<ReasonResponse>>

    /**
     * Two form fields, a numeric request_id and one text value.
     */
    @FormUrlEncoded
    @POST("ministry-assignment-replacement/respond")
    suspend fun respondMinistryAssignmentReplacement(
        @Field("request_id") requestId: Int?,
        @Field("p2") p2: String?
    ): Response<ApiResponse<Any>>

    /**
     * Three form fields; the invite is returned as MinistryInviteDetailResponse.
     */
    @FormUrlEncoded
    @POST("ministry-invite/respond")
    suspend fun respondMinistryInvite(
        @Field("campus_id") campusId: Int?,
        @Field("assignment_id") assignmentId: Int?,
        @Field("p3") p3: String?
    ): Response<ApiResponse<MinistryInviteDetailResponse>>

    /**
     * Seven queries: two texts, three numeric ids and two text values.
     */
    @GET("ministries/search")
    suspend fun searchMinistries(
        @Query("p1") p1: String?,
        @Query("text") text: String?,
        @Query("first_id") firstId: Int?,
        @Query("second_id") secondId: Int?,
        @Query("third_id") thirdId: Int?,
        @Query("first_value") firstValue: String?,
        @Query("second_value") secondValue: String?
    ): Response<ApiResponse<Any>>

    /**
     * A single title form field; the reply is untyped.
     */
    @FormUrlEncoded
    @POST("ministry-request/send")
    suspend fun sendMinistryRequest(
        @Field("title") title: String?
    ): Response<ApiResponse<Any>>

    /**
     * Four form fields; the members come back as MinistryMemberListResponse.
     */
    @FormUrlEncoded
    @POST("ministry-member/update")
    suspend fun updateMinistryMember(
        @Field("day_id") dayId: Int?,
        @Field("week_id") weekId: Int?,
        @Field("slot") slot: Int?,
        @Field("note") note: String?
    ): Response<ApiResponse<MinistryMemberListResponse>>

    // ---- called from app/remote ----

    @FormUrlEncoded
    @POST("password/add")
    suspend fun addPassword(
        @Field("item_id") itemId: Int?,
        @Field("title") title: String?,
        @Field("summary") summary: String?,
        @Field("address") address: String?,
        @Field("phone") phone: String?,
        @Field("email") email: String?,
        @Field("website") website: String?,
        @Field("notes") notes: String?
    ): Response<ApiResponse<SignupResponse>>

    /**
     * One item_id form field; a null id sends an empty body.
     */
    @FormUrlEncoded
    @POST("user-family-invite/cancel")
    suspend fun cancelUserFamilyInvite(
        @Field("item_id") itemId: Int?
    ): Response<ApiResponse<Any>>

    /**
     * A bare GET; the reply is untyped, so the answer has to be read from the envelope.
     */
    @GET("allow-deletion/check")
    suspend fun checkAllowDeletion(): Response<ApiResponse<Any>>

    /**
     * email and code both travel as query values in the URL; the user comes back as UserResponse2.
     */
    @GET("otp-by-email/check")
    suspend fun checkOtpByEmail(
        @Query("email") email: String?,
        @Query("code") code: String?
    ): Response<ApiResponse<UserResponse2>>

    /**
     * Same reply type as checkOtpByEmail, with phone and code as query values.
     */
    @GET("otp-by-phone/check")
    suspend fun checkOtpByPhone(
        @Query("phone") first: String?,
        @Query("code") second: String?
    ): Response<ApiResponse<UserResponse2>>

    /**
     * A numeric entry_ref and a text service_id as queries; the result is read as
     * CheckUserResponse.
     */
    @GET("phone-availability/check")
    suspend fun checkPhoneAvailability(
        @Query("entry_ref") entryRef: Int?,
        @Query("service_id") serviceId: String?
    ): Response<ApiResponse<CheckUserResponse>>

    /**
     * One text church_id query; the result uses CheckUserResponse, as checkPhoneAvailability does.
     */
    @GET("username-availability/check")
    suspend fun checkUsernameAvailability(
        @Query("church_id") churchId: String?
    ): Response<ApiResponse<CheckUserResponse>>

    /**
     * Three form fields, a number and two texts; the result is read as UserNonDataResponse.
     */
    @FormUrlEncoded
    @POST("non-user-data/create")
    suspend fun createNonUserData(
        @Field("page_index") pageIndex: Int?,
        @Field("key") key: String?,
        @Field("value") value: String?
    ): Response<ApiResponse<UserNonDataResponse>>

    /**
     * Seven form fields; the created appointment is read as AppointmentCreateResponse.
     */
    @FormUrlEncoded
    @POST("small-group-appointment/create")
    suspend fun createSmallGroupAppointment(
        @Field("item_id") itemId: Int?,
        @Field("parent_id") parentId: Int?,
        @Field("type_id") typeId: Int?,
        @Field("name") name: String?,
        @Field("description") description: String?,
        @Field("notes") notes: String?,
        @Field("p7") p7: String?
    ): Response<ApiResponse<app.response.AppointmentCreateResponse>>

    /** Confirms the couple's program ticket after the companion form's answers are saved (ids -1 when absent). */
    @FormUrlEncoded
    @POST("program-ticket-couple/confirm")
    suspend fun confirmProgramTicketCouple(
        @Field("program_ticket_id") programTicketId: Int,
        @Field("pending_id") pendingId: Int,
        @Field("pending_index") pendingIndex: Int
    ): Response<ApiResponse<Any>>

    /**
     * The single argument is sent as the campus_service_id form field; the reply is untyped.
     */
    @FormUrlEncoded
    @POST("user-campus-service/create")
    suspend fun createUserCampusService(
        @Field("campus_service_id") page: Int?
    ): Response<ApiResponse<Any>>

    /**
     * The two arguments go out as user_id and user2_id form fields.
     */
    @FormUrlEncoded
    @POST("user-family/create")
    suspend fun createUserFamily(
        @Field("user_id") page: Int?,
        @Field("user2_id") limit: Int?
    ): Response<ApiResponse<Any>>

    /**
     * Multipart with six named parts, id, code, name, phone, gender and community_id, plus the
     * unnamed file part; createFamilyChild posts to the same path with different part names.
     */
    @Multipart
    @POST("user-family-child/create")
    suspend fun createUserFamilyChild(
        @Part("id") id: RequestBody?,
        @Part("code") code: RequestBody?,
        @Part("name") name: RequestBody?,
        @Part("phone") phone: RequestBody?,
        @Part("gender") gender: RequestBody?,
        @Part("community_id") communityId: RequestBody?,
        @Part ppFile: MultipartBody.Part?
    ): Response<ApiResponse<Any>>

    /**
     * The two arguments go out as userfamily_id and user_id form fields.
     */
    @FormUrlEncoded
    @POST("user-family-child-by-id/create")
    suspend fun createUserFamilyChildById(
        @Field("userfamily_id") start: Int?,
        @Field("user_id") end: Int?
    ): Response<ApiResponse<Any>>

    /**
     * type and value as form fields.
     */
    @FormUrlEncoded
    @POST("user-contact/change")
    suspend fun changeUserContact(
        @Field("type") type: String?,
        @Field("value") value: String?
    ): Response<ApiResponse<Any>>

    /**
     * One id query; the campuses come back untyped.
     */
    @GET("church-campuses/get")
    suspend fun getChurchCampuses(
        @Query("id") id: Int?
    ): Response<ApiResponse<Any>>

    /**
     * page and page_size as queries; the profiles come back untyped.
     */
    @GET("user-profiles/get")
    suspend fun getUserProfiles(
        @Query("page") page: Int?,
        @Query("page_size") pageSize: Int?
    ): Response<ApiResponse<Any>>

    /**
     * user_id and name as named parts, then the unnamed photo part.
     */
    @Multipart
    @POST("user-profile-picture/update")
    suspend fun uploadUserFile(
        @Part("user_id") id: RequestBody?,
        @Part("name") name: RequestBody?,
        @Part photo: MultipartBody.Part?
    ): Response<ApiResponse<Any>>

    /**
     * Eight form fields to auth/login; the other login overload posts two fields to login and
     * returns LoginResponse without a Response wrapper.
     */
    @FormUrlEncoded
    @POST("auth/login")
    suspend fun login(
        @Field("username") username: String?,
        @Field("password") password: String?,
        @Field("otp") otp: String?,
        @Field("device_token") deviceToken: String?,
        @Field("app_token") appToken: String?,
        @Field("device_name") deviceName: String?,
        @Field("device_os") deviceOs: String?,
        @Field("app_version") appVersion: String?
    ): Response<ApiResponse<LoginResponse>>

    /**
     * token and device_id as form fields.
     */
    @FormUrlEncoded
    @POST("auth/logout")
    suspend fun logout(
        @Field("token") token: String?,
        @Field("device_id") deviceId: String?
    ): Response<ApiResponse<Any>>

    /**
     * The member is read as app.model.SmallGroupMember, not the id_ model imported at the top of
     * this file.
     */
    @GET("small-group-member-detail/get")
    suspend fun getSmallGroupMemberDetail(
        @Query("small_group_member_id") memberId: Int?
    ): Response<ApiResponse<app.model.SmallGroupMember>>

    /**
     * Multipart with userfamily_id, name, birthday, gender, churchage_id and churchagegrade_id
     * parts plus the photo; createUserFamilyChild posts to the same path.
     */
    @Multipart
    @POST("user-family-child/create")
    suspend fun createFamilyChild(
        @Part("userfamily_id") familyId: RequestBody?,
        @Part("name") name: RequestBody?,
        @Part("birthday") birthday: RequestBody?,
        @Part("gender") gender: RequestBody?,
        @Part("churchage_id") churchAgeId: RequestBody?,
        @Part("churchagegrade_id") churchAgeGradeId: RequestBody?,
        @Part photo: MultipartBody.Part?
    ): Response<ApiResponse<Any>>

    /**
     * One course_assignment_id query; the detail is read as CourseAssignmentDetailResponse.
     */
    @GET("course-assignment-announcements/get")
    suspend fun getCourseAssignmentAnnouncements(
        @Query("course_assignment_id") courseAssignmentId: Int?
    ): Response<ApiResponse<CourseAssignmentDetailResponse>>

    /**
     * Four queries, page, page_size, keyword and church_id; the users are read as
     * SmallGroupUserResponse.
     */
    @GET("users/search")
    suspend fun searchUsers(
        @Query("page") page: Int?,
        @Query("page_size") pageSize: Int?,
        @Query("keyword") keyword: String?,
        @Query("church_id") churchId: Int?
    ): Response<ApiResponse<SmallGroupUserResponse>>

    /**
     * A bare GET; the family is read as UserResponse.
     */
    @GET("user-family/get")
    suspend fun getUserFamily(): Response<ApiResponse<UserResponse>>

    /**
     * The parts of createFamilyChild with id in place of userfamily_id, posted to the update path.
     */
    @Multipart
    @POST("user-family-child/update")
    suspend fun updateFamilyChild(
        @Part("id") id: RequestBody?,
        @Part("name") name: RequestBody?,
        @Part("birthday") birthday: RequestBody?,
        @Part("gender") gender: RequestBody?,
        @Part("churchage_id") churchAgeId: RequestBody?,
        @Part("churchagegrade_id") churchAgeGradeId: RequestBody?,
        @Part photo: MultipartBody.Part?
    ): Response<ApiResponse<Any>>

    /**
     * Three text form fields: current, new and confirmation password.
     */
    @FormUrlEncoded
    @POST("password/change")
    suspend fun changePassword(
        @Field("current_password") currentPassword: String?,
        @Field("new_password") newPassword: String?,
        @Field("confirm_password") confirmPassword: String?
    ): Response<ApiResponse<Any>>

    /**
     * The three arguments go out in order as occupation_field_id, occupation_type_id and
     * company_name.
     */
    @FormUrlEncoded
    @POST("user-occupation/create")
    suspend fun createUserOccupation(
        @Field("occupation_field_id") page: Int?,
        @Field("occupation_type_id") limit: Int?,
        @Field("company_name") key: String?
    ): Response<ApiResponse<Any>>

    /**
     * One key form field; the user comes back as UserResponse.
     */
    @FormUrlEncoded
    @POST("user/deactivate")
    suspend fun deactivateUser(
        @Field("key") key: String?
    ): Response<ApiResponse<UserResponse>>

    /**
     * Two text form fields, p1 and devotion_id.
     */
    @FormUrlEncoded
    @POST("bookmark/delete")
    suspend fun deleteBookmark(
        @Field("p1") p1: String?,
        @Field("devotion_id") devotionId: String?
    ): Response<ApiResponse<Any>>

    /**
     * One numeric form field; a null id sends an empty body.
     */
    @FormUrlEncoded
    @POST("member/delete")
    suspend fun deleteMember(
        @Field("member_id") memberId: Int?
    ): Response<ApiResponse<Any>>

    /**
     * One numeric prayer_id form field, with the same null rule.
     */
    @FormUrlEncoded
    @POST("prayer/delete")
    suspend fun deletePrayer(
        @Field("prayer_id") prayerId: Int?
    ): Response<ApiResponse<Any>>

    /**
     * One numeric appointment_id form field, with the same null rule.
     */
    @FormUrlEncoded
    @POST("small-group-appointment/delete")
    suspend fun deleteSmallGroupAppointment(
        @Field("appointment_id") appointmentId: Int?
    ): Response<ApiResponse<Any>>

    /**
     * One numeric page_number form field, with the same null rule.
     */
    @FormUrlEncoded
    @POST("user-family/delete")
    suspend fun deleteUserFamily(
        @Field("page_number") pageNumber: Int?
    ): Response<ApiResponse<Any>>

    /**
     * One numeric subject_id form field, with the same null rule.
     */
    @FormUrlEncoded
    @POST("user-family-child/delete")
    suspend fun deleteUserFamilyChild(
        @Field("subject_id") subjectId: Int?
    ): Response<ApiResponse<Any>>

    /**
     * One text church_id query, url-encoded; the church is read as ChurchCodeResponse.
     */
    @GET("church-by-code/find")
    suspend fun findChurchByCode(
        @Query("church_id") churchId: String?
    ): Response<ApiResponse<ChurchCodeResponse>>

    /**
     * Two text form fields; the result is read as GivingEspayResponse.
     */
    @FormUrlEncoded
    @POST("espay-payment-url/generate")
    suspend fun generateEspayPaymentUrl(
        @Field("p1") p1: String?,
        @Field("phone") phone: String?
    ): Response<ApiResponse<app.response.GivingEspayResponse>>

    /**
     * p1 is Any? and printed through the string converter; the reply is untyped.
     */
    @GET("church-campuses-for-prayer/get")
    suspend fun getChurchCampusesForPrayer(
        @Query("p1") p1: Any?
    ): Response<ApiResponse<Any>>

    /**
     * A bare GET; the contact is read as ChurchContactResponse.
     */
    @GET("church-contact/get")
    suspend fun getChurchContact(): Response<ApiResponse<ChurchContactResponse>>

    /**
     * A bare GET; the countries are read as CountryCodeResponse.
     */
    @GET("countries/get")
    suspend fun getCountries(): Response<ApiResponse<CountryCodeResponse>>

    /**
     * A bare GET; the list is read as NewEducationResponse.
     */
    @GET("education-list/get")
    suspend fun getEducationList(): Response<ApiResponse<NewEducationResponse>>

    /**
     * One numeric query; the envelope's data is itself a list of Feature, with no response class
     * around it.
     */
    @GET("features/get")
    suspend fun getFeatures(
        @Query("p1") p1: Int?
    ): Response<ApiResponse<ArrayList<Feature>>>

    /**
     * Six queries; the same list-of-Feature data as getFeatures.
     */
    @GET("features-by-source/get")
    suspend fun getFeaturesBySource(
        @Query("group_id") groupId: Int?,
        @Query("remove_church_ids") removeChurchIds: Int?,
        @Query("app_version") appVersion: Int?,
        @Query("page") page: Int?,
        @Query("device_model") deviceModel: String?,
        @Query("device_os") deviceOs: String?
    ): Response<ApiResponse<ArrayList<Feature>>>

    /**
     * page and limit as queries; the attendances are read as AppointmentAttendanceListResponse.
     */
    @GET("filtered-small-group-appointment-attendances/get")
    suspend fun getFilteredSmallGroupAppointmentAttendances(
        @Query("page") page: Int?,
        @Query("limit") limit: Int?
    ): Response<ApiResponse<app.response.AppointmentAttendanceListResponse>>

    /**
     * Three text queries; the data is read as LoginDataResponse.
     */
    @GET("login-data/get")
    suspend fun getLoginData(
        @Query("app_version") appVersion: String?,
        @Query("device_name") deviceName: String?,
        @Query("device_os") deviceOs: String?
    ): Response<ApiResponse<LoginDataResponse>>

    /**
     * A bare GET; the statuses are read as MaritalStatusDataResponse.
     */
    @GET("marital-statuses/get")
    suspend fun getMaritalStatuses(): Response<ApiResponse<MaritalStatusDataResponse>>

    /**
     * One user_id query; the result is read as CheckUserVerifiedResponse.
     */
    @GET("non-user-data/get")
    suspend fun getNonUserData(
        @Query("user_id") userID: Int?
    ): Response<ApiResponse<CheckUserVerifiedResponse>>

    /**
     * Shares its path with getNewOccupations but leaves the data untyped.
     */
    @GET("occupations/get")
    suspend fun getOccupations(): Response<ApiResponse<Any>>

    /**
     * One numeric query; the campuses are read as CampusServiceResponse.
     */
    @GET("onsite-church-campuses/get")
    suspend fun getOnsiteChurchCampuses(
        @Query("p1") p1: Int?
    ): Response<ApiResponse<app.response.CampusServiceResponse>>

    /**
     * A bare GET; the tickets are read as TicketConfirmationResponse.
     */
    @GET("pending-cancel-program-tickets/get")
    suspend fun getPendingCancelProgramTickets(): Response<ApiResponse<app.response.TicketConfirmationResponse>>

    /**
     * Both queries default to null, so a call with no arguments requests the bare path; the data
     * is a list of PrayerCategory.
     */
    @GET("prayer-categories/get")
    suspend fun getPrayerCategories(
        @Query("prayer_id") prayerId: Int? = null,
        @Query("cache_version") cacheVersion: Int? = null
    ): Response<ApiResponse<ArrayList<PrayerCategory>>>

    /** The same categories with the prayer form's PIN flags. */
    @GET("prayer-categories/get")
    suspend fun getPrayerPraiseCategories(): Response<ApiResponse<app.response.PrayerPraiseCategoryResponse>>

    /**
     * Shares its path with getPrayerPraisePage, but sends five other queries and leaves the reply
     * untyped.
     */
    @GET("prayers/get")
    suspend fun getPrayers(
        @Query("group_id") groupId: Int?,
        @Query("remove_church_ids") removeChurchIds: Int?,
        @Query("app_version") appVersion: Int?,
        @Query("device_model") deviceModel: String?,
        @Query("device_os") deviceOs: String?
    ): Response<ApiResponse<Any>>

    /** The prayer/praise form's submit: a new request (prayerprev_id: the entry it follows, "" for none). */
    @FormUrlEncoded
    @POST("prayer/store")
    suspend fun storePrayer(
        @Field("prayertype_id") typeId: Int?,
        @Field("prayercategory_id") categoryId: Int?,
        @Field("churchcampus_id") campusId: Int?,
        @Field("description") description: String?,
        @Field("prayerprev_id") previousId: String?
    ): Response<ApiResponse<Any>>

    /** The form's submit for an entry being edited (prayer_id: the entry shown, absent when editing from the list). */
    @FormUrlEncoded
    @POST("prayer/update")
    suspend fun updatePrayer(
        @Field("prayer_id") prayerId: Int?,
        @Field("prayertype_id") typeId: Int?,
        @Field("prayercategory_id") categoryId: Int?,
        @Field("churchcampus_id") campusId: Int?,
        @Field("description") description: String?,
        @Field("prayerprev_id") previousId: String?
    ): Response<ApiResponse<Any>>

    /**
     * Shares its path with getUserPrayerRequests, sending page_a and page_b instead of page and
     * paginate.
     */
    @GET("prayers-by-user/get")
    suspend fun getPrayersByUser(
        @Query("page_a") pageA: Int?,
        @Query("page_b") pageB: Int?
    ): Response<ApiResponse<Any>>

    /**
     * The single argument goes out as the church_id query; the groups are read as
     * ChurchAgeGroupResponse.
     */
    @GET("church-age-groups/get")
    suspend fun getRecord(
        @Query("church_id") pageIndex: Int?
    ): Response<ApiResponse<ChurchAgeGroupResponse>>

    /**
     * A bare GET; the data is read as RegencyProvinceResponse.
     */
    @GET("regency-provinces/get")
    suspend fun getRegencyProvinces(): Response<ApiResponse<RegencyProvinceResponse>>

    /**
     * A bare GET; the history is read as SearchHistoryResponse.
     */
    @GET("search-history/get")
    suspend fun getSearchHistory(): Response<ApiResponse<SearchHistoryResponse>>

    /**
     * One page_number query; the appointment is read as AppointmentResponse.
     */
    @GET("small-group-appointment-detail/get")
    suspend fun getSmallGroupAppointmentDetail(
        @Query("page_number") pageNumber: Int?
    ): Response<ApiResponse<app.response.AppointmentResponse>>

    /**
     * One id query; the data is a list of AppointmentAttendee.
     */
    @GET("small-group-appointment-members/get")
    suspend fun getSmallGroupAppointmentMembers(
        @Query("id") id: Int?
    ): Response<ApiResponse<ArrayList<id_.norrilor.android.data.model.AppointmentAttendee>>>

    /** The same members read as getSmallGroupAppointmentMembers, as the attendees screen types it. */
    @GET("small-group-appointment-members/get")
    suspend fun getSmallGroupAppointmentMemberList(
        @Query("id") id: Int?
    ): Response<ApiResponse<id_.norrilor.android.data.model.SmallGroupMembersResponse>>

    /**
     * A bare GET; the types are read as AppointmentCategoryResponse.
     */
    @GET("small-group-appointment-types-raw/get")
    suspend fun getSmallGroupAppointmentTypesRaw(): Response<ApiResponse<app.response.AppointmentCategoryResponse>>

    /**
     * Returns User with no envelope and no Response, so the body itself must be the user and a
     * non-2xx reply throws HttpException.
     */
    @GET("user/get")
    suspend fun getUser(
        @Query("token") token: String?
    ): User

    /**
     * One page_count query; the child is read as UserChildResponse.
     */
    @GET("user-family-child-detail/get")
    suspend fun getUserFamilyChildDetail(
        @Query("page_count") pageCount: Int?
    ): Response<ApiResponse<app.response.UserChildResponse>>

    /**
     * A bare GET; the profile is read as UserResponse.
     */
    @GET("user-profile/get")
    suspend fun getUserProfile(): Response<ApiResponse<app.response.UserResponse>>

    /**
     * The single argument goes out as the user_id query.
     */
    @GET("user-profile-by-id/get")
    suspend fun getUserProfileById(
        @Query("user_id") pageIndex: Int?
    ): Response<ApiResponse<UserResponse>>

    /**
     * One phone query, url-encoded, so a leading plus sign is escaped rather than read as a space.
     */
    @GET("user-profile-by-type/get")
    suspend fun getUserProfileByType(
        @Query("phone") phone: String?
    ): Response<ApiResponse<UserResponse>>

    /**
     * One text query; the profile comes back untyped.
     */
    @GET("user-profile-full/get")
    suspend fun getUserProfileFull(
        @Query("p1") p1: String?
    ): Response<ApiResponse<Any>>

    /**
     * Eight queries; gender_rule and marital_status are Any? and printed through the string
     * converter.
     */
    @GET("users-by-family/get")
    suspend fun getUsersByFamily(
        @Query("church_id") churchId: Int?,
        @Query("church_age_id") churchAgeId: Int?,
        @Query("profile") profile: String?,
        @Query("gender_rule") genderRule: Any?,
        @Query("fields") fields: String?,
        @Query("page") page: Int?,
        @Query("size") size: Int?,
        @Query("marital_status") maritalStatus: Any?
    ): Response<ApiResponse<Any>>

    /**
     * Five queries: the church_id, profile, gender_rule and fields of getUsersByFamily, with
     * grade_id in place of church_age_id.
     */
    @GET("users-page/get")
    suspend fun getUsersPage(
        @Query("church_id") churchId: Int?,
        @Query("grade_id") gradeId: Int?,
        @Query("profile") profile: String?,
        @Query("gender_rule") genderRule: Any?,
        @Query("fields") fields: String?
    ): Response<ApiResponse<Any>>

    /**
     * The queries of getUsersPage plus a numeric age_rule before gender_rule.
     */
    @GET("users-with-member/get")
    suspend fun getUsersWithMember(
        @Query("church_id") churchId: Int?,
        @Query("grade_id") gradeId: Int?,
        @Query("profile") profile: String?,
        @Query("age_rule") ageRule: Int?,
        @Query("gender_rule") genderRule: Any?,
        @Query("fields") fields: String?
    ): Response<ApiResponse<Any>>

    /**
     * A bare GET; the codes come back untyped.
     */
    @GET("volunteer-program-codes/get")
    suspend fun getVolunteerProgramCodes(): Response<ApiResponse<Any>>

    /**
     * Two form fields to login; LoginResponse is returned directly, so an HTTP error throws
     * HttpException instead of arriving as a Response.
     */
    @FormUrlEncoded
    @POST("login")
    suspend fun login(
        @Field("church_id") churchId: String?,
        @Field("token") token: String?
    ): LoginResponse

    /**
     * One query form field; the reply is untyped.
     */
    @FormUrlEncoded
    @POST("password/reset")
    suspend fun resetPassword(
        @Field("query") query: String?
    ): Response<ApiResponse<Any>>

    /**
     * A keyword and a numeric type as queries; the results are read as SearchResponse.
     */
    @GET("mobile/search")
    suspend fun searchMobile(
        @Query("keyword") keyword: String?,
        @Query("type") type: Int?
    ): Response<ApiResponse<app.response.SearchResponse>>

    /**
     * The two arguments go out as user_id and type form fields.
     */
    @FormUrlEncoded
    @POST("otp-by-user/send")
    suspend fun sendOtpByUser(
        @Field("user_id") userId: Int?,
        @Field("type") church: String?
    ): Response<ApiResponse<Any>>

    /**
     * Two text form fields, p1 and text.
     */
    @FormUrlEncoded
    @POST("bookmark/store")
    suspend fun storeBookmark(
        @Field("p1") p1: String?,
        @Field("text") text: String?
    ): Response<ApiResponse<Any>>

    /**
     * Two text form fields, first and second.
     */
    @FormUrlEncoded
    @POST("details/submit")
    suspend fun submitDetails(
        @Field("first") first: String?,
        @Field("second") second: String?
    ): Response<ApiResponse<Any>>

    /**
     * Five form fields; LoginResponse comes inside the envelope here, unlike the two-field login.
     */
    @FormUrlEncoded
    @POST("registration/submit")
    suspend fun submitRegistration(
        @Field("first_name") firstName: String?,
        @Field("last_name") lastName: String?,
        @Field("email") email: String?,
        @Field("phone") phone: String?,
        @Field("platform") platform: String?
    ): Response<ApiResponse<LoginResponse>>

    /**
     * A numeric user_id and two password texts as form fields.
     */
    @FormUrlEncoded
    @POST("password/update")
    suspend fun updatePassword(
        @Field("user_id") userId: Int?,
        @Field("current_password") currentPassword: String?,
        @Field("new_password") newPassword: String?
    ): Response<ApiResponse<Any>>

    /**
     * Shares prayer/update with the six-argument updatePrayer; this overload sends group, church,
     * feature and version ids with title, p6 and description instead.
     */
    @FormUrlEncoded
    @POST("prayer/update")
    suspend fun updatePrayer(
        @Field("group_id") groupId: Int?,
        @Field("church_id") churchId: Int?,
        @Field("feature_id") featureId: Int?,
        @Field("version") version: Int?,
        @Field("title") title: String?,
        @Field("p6") p6: String?,
        @Field("description") description: String?
    ): Response<ApiResponse<Any>>

    /**
     * Eight form fields, the first four numeric and the last four text.
     */
    @FormUrlEncoded
    @POST("small-group-appointment/update")
    suspend fun updateSmallGroupAppointment(
        @Field("codes") codes: Int?,
        @Field("group_keys") groupKeys: Int?,
        @Field("weekdays") weekdays: Int?,
        @Field("last_ref") lastRef: Int?,
        @Field("active") active: String?,
        @Field("with_members") withMembers: String?,
        @Field("min_offset") minOffset: String?,
        @Field("p8") p8: String?
    ): Response<ApiResponse<Any>>

    /**
     * list is Any? and is sent as one field holding its printed form, not one field per element.
     */
    @FormUrlEncoded
    @POST("small-group-appointment-attendance/update")
    suspend fun updateSmallGroupAppointmentAttendance(
        @Field("id") id: Int?,
        @Field("list") list: Any?,
        @Field("key") key: String?,
        @Field("p4") p4: String?
    ): Response<ApiResponse<Any>>

    /**
     * appointment_id and a status text as form fields.
     */
    @FormUrlEncoded
    @POST("small-group-appointment-status/update")
    suspend fun updateSmallGroupAppointmentStatus(
        @Field("appointment_id") appointmentId: Int?,
        @Field("status") status: String?
    ): Response<ApiResponse<Any>>

    /**
     * Five form fields: two numbers and three texts.
     */
    @FormUrlEncoded
    @POST("user-address/update")
    suspend fun updateUserAddress(
        @Field("page_index") pageIndex: Int?,
        @Field("key") key: String?,
        @Field("value") value: String?,
        @Field("attr_id") attrId: Int?,
        @Field("parties") parties: String?
    ): Response<ApiResponse<Any>>

    /**
     * date is Any? and is printed through the string converter; the other three arguments go out
     * as user_id, church_name and city.
     */
    @FormUrlEncoded
    @POST("user-baptism/update")
    suspend fun updateUserBaptism(
        @Field("user_id") rowId: Int?,
        @Field("church_name") title: String?,
        @Field("city") body: String?,
        @Field("date") dateStr: Any?
    ): Response<ApiResponse<Any>>

    /**
     * The two arguments go out as id and campus_service_id form fields.
     */
    @FormUrlEncoded
    @POST("user-campus-service/update")
    suspend fun updateUserCampusService(
        @Field("id") startIndex: Int?,
        @Field("campus_service_id") endIndex: Int?
    ): Response<ApiResponse<Any>>

    /**
     * Three numeric form fields.
     */
    @FormUrlEncoded
    @POST("user-education/update")
    suspend fun updateUserEducation(
        @Field("page_number") pageNumber: Int?,
        @Field("start_index") startIndex: Int?,
        @Field("end_index") endIndex: Int?
    ): Response<ApiResponse<Any>>

    /**
     * item_id and name as form fields.
     */
    @FormUrlEncoded
    @POST("user-email/update")
    suspend fun updateUserEmail(
        @Field("item_id") itemId: Int?,
        @Field("name") name: String?
    ): Response<ApiResponse<Any>>

    /**
     * The same six named parts and file part as createUserFamilyChild, at the update path that
     * updateFamilyChild also uses.
     */
    @Multipart
    @POST("user-family-child/update")
    suspend fun updateUserFamilyChild(
        @Part("id") id: RequestBody?,
        @Part("code") code: RequestBody?,
        @Part("name") name: RequestBody?,
        @Part("phone") phone: RequestBody?,
        @Part("gender") gender: RequestBody?,
        @Part("community_id") communityId: RequestBody?,
        @Part ppFile: MultipartBody.Part?
    ): Response<ApiResponse<Any>>

    /**
     * A numeric page_number and a name as form fields.
     */
    @FormUrlEncoded
    @POST("user-family-marriage/update")
    suspend fun updateUserFamilyMarriage(
        @Field("page_number") pageNumber: Int?,
        @Field("name") name: String?
    ): Response<ApiResponse<Any>>

    /**
     * Two named parts, first and second, then the unnamed file part.
     */
    @Multipart
    @POST("user-name-and-id/update")
    suspend fun updateUserNameAndId(
        @Part("first") first: RequestBody?,
        @Part("second") second: RequestBody?,
        @Part callback: MultipartBody.Part?
    ): Response<ApiResponse<Any>>

    /**
     * The four arguments go out as id, occupation_field_id, occupation_type_id and company_name,
     * the fields of createUserOccupation with the record id first.
     */
    @FormUrlEncoded
    @POST("user-occupation/update")
    suspend fun updateUserOccupation(
        @Field("id") first: Int?,
        @Field("occupation_field_id") second: Int?,
        @Field("occupation_type_id") third: Int?,
        @Field("company_name") name: String?
    ): Response<ApiResponse<Any>>

    /**
     * The two arguments go out as id and phone form fields.
     */
    @FormUrlEncoded
    @POST("user-phone/update")
    suspend fun updateUserPhone(
        @Field("id") visitId: Int?,
        @Field("phone") lookupKey: String?
    ): Response<ApiResponse<Any>>

    /**
     * Eleven form fields; p3 is Any? and printed through the string converter, the rest are
     * numbers or text sent as given.
     */
    @FormUrlEncoded
    @POST("user-profile/update")
    suspend fun updateUserProfile(
        @Field("page_index") pageIndex: Int?,
        @Field("title") title: String?,
        @Field("p3") p3: Any?,
        @Field("note") note: String?,
        @Field("severity") severity: Int?,
        @Field("duration_days") durationDays: Int?,
        @Field("symptom_type") symptomType: String?,
        @Field("category_id") categoryId: Int?,
        @Field("category") category: String?,
        @Field("tags") tags: String?,
        @Field("color_tag") colorTag: Int?
    ): Response<ApiResponse<Any>>

    /**
     * Url-encoded form fields, not multipart, despite the upload path; six fields, three numeric
     * and three text.
     */
    @FormUrlEncoded
    @POST("upload")
    suspend fun upload(
        @Field("id_a") idA: Int?,
        @Field("id_b") idB: Int?,
        @Field("id_c") idC: Int?,
        @Field("title_a") titleA: String?,
        @Field("p5") p5: String?,
        @Field("title_b") titleB: String?
    ): Response<ApiResponse<Any>>

    // ---- called from app/scan ----

    @FormUrlEncoded
    @POST("qr-code/scan")
    suspend fun scanQrCode(
        @Field("query") query: String?,
        @Field("p2") p2: Int?
    ): Response<ApiResponse<ScanQrResponse>>

    // ---- called from app/smallgroup2 ----

    @GET("document-viewer/count")
    suspend fun countDocumentViewer(
        @Query("document_id") documentId: Int?
    ): Response<ApiResponse<Any>>

    /**
     * small_group_id as a number and member_id as text.
     */
    @FormUrlEncoded
    @POST("small-group-member/delete")
    suspend fun deleteSmallGroupMember(
        @Field("small_group_id") smallGroupId: Int?,
        @Field("member_id") memberId: String?
    ): Response<ApiResponse<Any>>

    /**
     * One page query; the list uses app.smallgroup2's SmallGroupMemberListResponse, the type
     * reloadPage also reads.
     */
    @GET("list/fetch")
    suspend fun fetchList(
        @Query("page") page: Int?
    ): Response<ApiResponse<app.smallgroup2.SmallGroupMemberListResponse>>

    /**
     * One group_id form field; the reply is untyped.
     */
    @FormUrlEncoded
    @POST("promotion-form/generate")
    suspend fun generatePromotionForm(
        @Field("group_id") groupId: Int?
    ): Response<ApiResponse<Any>>

    /**
     * Fourteen queries; the nine filters typed Any? are each sent as one printed value through the
     * string converter, not as one parameter per element, while page, limit and the excluded group
     * are numbers.
     */
    @GET("filtered-small-groups/get")
    suspend fun getFilteredSmallGroups(
        @Query("query") query: Any?,
        @Query("location_ids") locationIds: Any?,
        @Query("category_ids") categoryIds: Any?,
        @Query("age_ids") ageIds: Any?,
        @Query("day_ids") dayIds: Any?,
        @Query("mode_of_meeting_ids") modeOfMeetingIds: Any?,
        @Query("preferred_meeting_day_ids") preferredMeetingDayIds: Any?,
        @Query("marital_status_ids") maritalStatusIds: Any?,
        @Query("occupation_ids") occupationIds: Any?,
        @Query("group_status") groupStatus: String?,
        @Query("view_type") viewType: Int?,
        @Query("page") page: Int?,
        @Query("limit") limit: Int?,
        @Query("excluded_small_group_id") excludedSmallGroupId: Int?
    ): Response<ApiResponse<SmallGroupListResponse>>

    /**
     * One page_number query; the dashboard is read as SmallGroupDashboardResponse.
     */
    @GET("small-group-dashboard/get")
    suspend fun getSmallGroupDashboard(
        @Query("page_number") pageNumber: Int?
    ): Response<ApiResponse<SmallGroupDashboardResponse>>

    /**
     * GroupViewModel.fetchAnomaly posts Loading, calls this with its group id through
     * CoroutineRunner, and turns the Response into the Resource2 it publishes with toResource.
     */
    @GET("small-group-dashboard-anomaly/get")
    suspend fun getSmallGroupDashboardAnomaly(
        @Query("index") index: Int?
    ): Response<ApiResponse<app.response.SmallGroupAnomalyResponse>>

    /**
     * A bare GET; the description is read as SmallGroupInfoResponse.
     */
    @GET("small-group-description-by-church/get")
    suspend fun getSmallGroupDescriptionByChurch(): Response<ApiResponse<SmallGroupInfoResponse>>

    /**
     * Shares its path with getSmallGroupDetailById, but sends range_start and range_end and reads
     * SmallGroupListResponse.
     */
    @GET("small-group-detail/get")
    suspend fun getSmallGroupDetail(
        @Query("range_start") rangeStart: Int?,
        @Query("range_end") rangeEnd: Int?
    ): Response<ApiResponse<SmallGroupListResponse>>

    /**
     * A bare GET; the options are read as SmallGroupFilterResponse.
     */
    @GET("small-group-filter-options/get")
    suspend fun getSmallGroupFilterOptions(): Response<ApiResponse<SmallGroupFilterResponse>>

    /**
     * Three queries, two numeric and one text; the reply is untyped.
     */
    @GET("small-group-invitee/get")
    suspend fun getSmallGroupInvitee(
        @Query("page_number") pageNumber: Int?,
        @Query("page_size") pageSize: Int?,
        @Query("p3") p3: String?
    ): Response<ApiResponse<Any>>

    /**
     * One index query; the birthdays are read as SmallGroupBirthdayResponse.
     */
    @GET("small-group-member-birthdays/get")
    suspend fun getSmallGroupMemberBirthdays(
        @Query("index") index: Int?
    ): Response<ApiResponse<app.response.SmallGroupBirthdayResponse>>

    /**
     * A bare GET; the data is read as SmallGroupAllResponse.
     */
    @GET("small-group-members-for-user/get")
    suspend fun getSmallGroupMembersForUser(): Response<ApiResponse<app.response.SmallGroupAllResponse>>

    /**
     * One page query; the page is read as SmallGroupOutputPageModel.
     */
    @GET("page/load")
    suspend fun loadPage(
        @Query("page") page: Int?
    ): Response<ApiResponse<app.smallgroup2.SmallGroupOutputPageModel>>

    /**
     * A form POST of page; the result is read as SmallGroupMemberOverviewResponse.
     */
    @FormUrlEncoded
    @POST("page/refresh")
    suspend fun refreshPage(
        @Field("page") page: Int?
    ): Response<ApiResponse<app.response.SmallGroupMemberOverviewResponse>>

    /**
     * A form POST of page; the result uses the member list type that fetchList also reads.
     */
    @FormUrlEncoded
    @POST("page/reload")
    suspend fun reloadPage(
        @Field("page") page: Int?
    ): Response<ApiResponse<app.smallgroup2.SmallGroupMemberListResponse>>

    /**
     * Four form fields, group_id and user_id in decimal, then two texts.
     */
    @FormUrlEncoded
    @POST("small-group-invite/respond")
    suspend fun respondSmallGroupInvite(
        @Field("group_id") groupId: Int?,
        @Field("user_id") userId: Int?,
        @Field("p3") p3: String?,
        @Field("p4") p4: String?
    ): Response<ApiResponse<Any>>

    /**
     * Three form fields, the fields of respondSmallGroupInvite without p4.
     */
    @FormUrlEncoded
    @POST("small-group-invite-by-user/respond")
    suspend fun respondSmallGroupInviteByUser(
        @Field("group_id") groupId: Int?,
        @Field("user_id") userId: Int?,
        @Field("p3") p3: String?
    ): Response<ApiResponse<Any>>

    /**
     * invite_id, inbox_id and one text value as form fields.
     */
    @FormUrlEncoded
    @POST("small-group-invite-with-action/respond")
    suspend fun respondSmallGroupInviteWithAction(
        @Field("invite_id") inviteId: Int?,
        @Field("inbox_id") inboxId: Int?,
        @Field("p3") p3: String?
    ): Response<ApiResponse<Any>>

    /**
     * Three form fields; the outcome is read as SmallGroupRequestResponse.
     */
    @FormUrlEncoded
    @POST("small-group-request/respond")
    suspend fun respondSmallGroupRequest(
        @Field("page_number") pageNumber: Int?,
        @Field("p2") p2: String?,
        @Field("reason") reason: String?
    ): Response<ApiResponse<SmallGroupRequestResponse>>

    /**
     * One text value and page as form fields.
     */
    @FormUrlEncoded
    @POST("small-group-request-by-status/respond")
    suspend fun respondSmallGroupRequestByStatus(
        @Field("p1") p1: String?,
        @Field("page") page: Int?
    ): Response<ApiResponse<Any>>

    /**
     * Four form fields; small_group_id is text here while id and member_id are numbers.
     */
    @FormUrlEncoded
    @POST("small-group-request-for-member/respond")
    suspend fun respondSmallGroupRequestForMember(
        @Field("status") status: String?,
        @Field("id") id: Int?,
        @Field("member_id") memberId: Int?,
        @Field("small_group_id") smallGroupId: String?
    ): Response<ApiResponse<Any>>

    /**
     * Three form fields, one numeric group_id.
     */
    @FormUrlEncoded
    @POST("small-group-request-with-reason/respond")
    suspend fun respondSmallGroupRequestWithReason(
        @Field("p1") p1: String?,
        @Field("group_id") groupId: Int?,
        @Field("message") message: String?
    ): Response<ApiResponse<Any>>

    /** The join form's answers: the previous church, how long in this church, served there before. */
    @FormUrlEncoded
    @POST("small-group-request-with-church/submit")
    suspend fun submitSmallGroupRequestWithChurch(
        @Field("group_id") groupId: Int?,
        @Field("user_id") userId: Int?,
        @Field("previous_church") previousChurch: String?,
        @Field("length") length: String?,
        @Field("reason") reason: String?,
        @Field("serve_in_previous_church") serve: Any?
    ): Response<ApiResponse<Any>>

    /** The edit form's values in the order its save (ActionClickListener2) sends them. */
    @FormUrlEncoded
    @POST("small-group/update")
    suspend fun updateSmallGroup(
        @Field("small_group_id") smallGroupId: Int?,
        @Field("status") status: String?,
        @Field("small_group_category_id") categoryId: Int?,
        @Field("age_range_ids") ageRangeIds: String?,
        @Field("marital_status_ids") maritalStatusIds: String?,
        @Field("occupation_type_ids") occupationTypeIds: String?,
        @Field("small_group_meeting_preference_id") meetingPreferenceId: Int?,
        @Field("small_group_meeting_frequency_id") meetingFrequencyId: Int?,
        @Field("address_postal_code") postalCode: String?,
        @Field("regency_id") regencyId: Int?,
        @Field("appointment_default_time") time: String?,
        @Field("appointment_default_day") day: Int?,
        @Field("address_full") addressFull: String?,
        @Field("address") address: String?
    ): Response<ApiResponse<SmallGroupListResponse>>

    /**
     * core_team is a Boolean?, so it is sent as core_team=true or core_team=false, and null leaves
     * it out.
     */
    @FormUrlEncoded
    @POST("small-group-member-core-team/update")
    suspend fun updateSmallGroupMemberCoreTeam(
        @Field("member_id") memberId: Int?,
        @Field("core_team") coreTeam: Boolean?
    ): Response<ApiResponse<Any>>

    // ---- called from course/history ----

    @GET("program-history/get")
    suspend fun getProgramHistory(
        @Query("page") page: Int?,
        @Query("p2") p2: Int?,
        @Query("type") type: String?
    ): CourseHistoryResponse

    // ---- called from inbox ----

    @GET("inbox-detail/get")
    suspend fun getInboxDetail(
        @Query("page") page: Int?
    ): Response<ApiResponse<id_.norrilor.android.data.model.InboxItem>>

    /**
     * A bare GET; the groups are read as InboxCategoryResponse.
     */
    @GET("user-inbox-category-groups/get")
    suspend fun getUserInboxCategoryGroups(): Response<ApiResponse<app.response.InboxCategoryResponse>>

    /**
     * Four queries; InboxResponse is returned directly, so a non-2xx reply throws HttpException.
     */
    @GET("user-inbox-page/get")
    suspend fun getUserInboxPage(
        @Query("page") page: Int?,
        @Query("p2") p2: Int?,
        @Query("category_id") categoryId: Int?,
        @Query("group_id") groupId: Int?
    ): InboxResponse

    // ---- called from support ----

    @FormUrlEncoded
    @POST("cache/clear")
    suspend fun clearCache(
        @Field("cache_key") cacheKey: String?
    ): Response<ApiResponse<SupportStatusesResponse>>

    // ---- called from app/remote (AccountRepository through RequestSender) ----

    @FormUrlEncoded
    @POST("register")
    suspend fun register(
        @Field("church_id") churchId: Int?,
        @Field("fullname") fullName: String?,
        @Field("email") email: String?,
        @Field("phone_number") phone: String?,
        @Field("gender") gender: String?,
        @Field("user_id") userId: Int?,
        @Field("churchage_id") churchAgeId: Int?,
        @Field("churchagegrade_id") churchAgeGradeId: Int?,
        @Field("password") password: String?,
        @Field("device_token") deviceToken: String?,
        @Field("app_token") appToken: String?,
        @Field("device_name") deviceName: String?
    ): Response<ApiResponse<SignupResponse>>

    /** The ministries of one campus. */
    @GET("ministry-campuses/get")
    suspend fun getMinistryCampuses(
        @Query("campus_id") campusId: Int?
    ): Response<ApiResponse<app.response.MinistryCampusListResponse>>

    /** The applicants of one ministry, for the given positions (ids joined by commas). */
    @GET("ministry-applicants/get")
    suspend fun getMinistryApplicants(
        @Query("ministry_id") ministryId: Int?,
        @Query("position_ids") positionIds: String?
    ): Response<ApiResponse<Any>>

    /** The ministries of the chosen campuses and groups (ids joined by commas). */
    @GET("ministries-by-filter/get")
    suspend fun getMinistriesByFilters(
        @Query("campus_ids") campusIds: String?,
        @Query("group_ids") groupIds: String?
    ): Response<ApiResponse<app.response.MinistryListResponse>>

    /** Saves the user's answers to the ministries' requirements (JSON text). */
    @FormUrlEncoded
    @POST("ministry-requirements/update")
    suspend fun updateMinistryRequirements(
        @Field("requirements") requirements: String?
    ): Response<ApiResponse<Any>>

    /** Asks to join a ministry in the given role. */
    @FormUrlEncoded
    @POST("ministry-join-request/send")
    suspend fun sendMinistryJoinRequest(
        @Field("ministry_member_id") memberId: Int?,
        @Field("role_id") roleId: Int?
    ): Response<ApiResponse<Any>>

    /** Declines a ministry invitation, with the reason given. */
    @FormUrlEncoded
    @POST("ministry-invite/reject")
    suspend fun rejectMinistryInvite(
        @Field("request_id") requestId: Int?,
        @Field("user_inbox_id") userInboxId: Int?,
        @Field("reason") reason: String?
    ): Response<ApiResponse<Any>>

    /** Runs an inbox button's action: a GET of the button's own url. */
    @GET
    suspend fun markAsRead(@Url url: String): Response<ApiResponse<Any>>

    /** Saves the personal-info form (birthday as yyyy-MM-dd). */
    @FormUrlEncoded
    @POST("user-personal-info/update")
    suspend fun updateUserPersonalInfo(
        @Field("user_id") userId: Int?,
        @Field("gender") gender: String?,
        @Field("birthday") birthday: String?,
        @Field("birthplace") birthplace: String?,
        @Field("address") address: String?,
        @Field("province") province: String?,
        @Field("city") city: String?,
        @Field("postal_code") postalCode: String?,
        @Field("marital_status") maritalStatus: String?,
        @Field("churchage_id") churchAgeId: Int?,
        @Field("churchagegrade_id") churchAgeGradeId: Int?,
        @Field("blood_type") bloodType: String?
    ): Response<ApiResponse<Any>>

    /** The occupation form's options (the same list as getOccupations, typed). */
    @GET("occupations/get")
    suspend fun getNewOccupations(): Response<ApiResponse<app.response.NewOccupationsResponse>>

    /** The prayer requests and praise reports, a page at a time. */
    @GET("prayers/get")
    suspend fun getPrayerPraisePage(
        @Query("page") page: Int?,
        @Query("paginate") paginate: Int?
    ): Response<ApiResponse<app.response.PrayersResponse>>

    /** The signed-in user's own prayer requests, a page at a time. */
    @GET("prayers-by-user/get")
    suspend fun getUserPrayerRequests(
        @Query("page") page: Int?,
        @Query("paginate") paginate: Int?
    ): Response<ApiResponse<app.response.PrayersResponse>>

    /** The payment page's confirmation read for one ticket. */
    @GET("program-ticket-payment-confirmation/get")
    suspend fun getProgramTicketPaymentConfirmation(
        @Query("programticket_id") programTicketId: Int
    ): Response<ApiResponse<Any>>

    /** Stores the payment page's url for one ticket. */
    @FormUrlEncoded
    @POST("program-ticket-payment-url/set")
    suspend fun setPaymentUrl(
        @Field("programticket_id") programTicketId: Int,
        @Field("url") url: String
    ): Response<ApiResponse<Any>>

    // ---- the PIN that guards the signed-in user's sensitive screens ----

    /** Checks the PIN the server asked for. */
    @FormUrlEncoded
    @POST("pin/verify")
    suspend fun verifyPin(@Field("pin") pin: String): Response<ApiResponse<Any>>

    /** Whether the user has a PIN (isrequirepin) or must create one (iscreatepin). */
    @GET("pin/get")
    suspend fun getPinStatus(): Response<ApiResponse<Any>>

    /** Forgot PIN: asks for a reset (the server sends the reset code). */
    @FormUrlEncoded
    @POST("pin-reset/request")
    suspend fun requestPinReset(@Field("type") type: String? = null): Response<ApiResponse<Any>>

    /** Sets the new PIN after a reset. */
    @FormUrlEncoded
    @POST("pin/reset")
    suspend fun resetPin(@Field("pin") pin: String): Response<ApiResponse<Any>>

    /** Creates the user's PIN. */
    @FormUrlEncoded
    @POST("pin/create")
    suspend fun createPin(@Field("pin") pin: String, @Field("confirm_pin") confirmPin: String): Response<ApiResponse<Any>>

    /** Whether the user may register for a program, and what is missing if not. */
    @GET("program-eligible-by-id/check")
    suspend fun getProgramRequirements(
        @Query("program_id") programId: Int?
    ): Response<ApiResponse<app.response.ProgramRequirementsResponse>>

    /** A leader rejects a ministry or small-group leader request, with the reason chosen. */
    @FormUrlEncoded
    @POST("ministry-request/reject")
    suspend fun rejectMinistryRequest(
        @Field("request_id") requestId: Int?,
        @Field("reason") reason: String?
    ): Response<ApiResponse<Any>>

    /** An assignment's replacement requests. */
    @GET("ministry-assignment-replacements/get")
    suspend fun getMinistryAssignmentReplacements(
        @Query("ministry_assignment_id") ministryAssignmentId: Int?
    ): Response<ApiResponse<app.response.MinistryAssignmentReplacementsResponse>>

    /** The programs (departments) a program group's participants may be transferred to. */
    @GET("program-group-transfer-programs/get")
    suspend fun getProgramGroupTransferPrograms(
        @Query("program_group_id") programGroupId: Int?,
        @Query("program_id") programId: Int?
    ): Response<ApiResponse<app.response.TransferDepartmentResponse>>

    /** Invites a member to a ministry for the chosen positions (ids joined by commas). */
    @FormUrlEncoded
    @POST("ministry-invite/send")
    suspend fun inviteMinistryVolunteer(
        @Field("user_id") userId: Int?,
        @Field("ministry_id") ministryId: Int?,
        @Field("ministry_position_ids") positionIds: String?
    ): Response<ApiResponse<Any>>

    /** A next-gen group's members, one page (the typed twin of getNextGenSmallGroupMembers). */
    @GET("next-gen-small-group-members/get")
    suspend fun getNextGenMembers(
        @Query("page") page: Int?,
        @Query("page_size") pageSize: Int?,
        @Query("group_id") groupId: Int?
    ): Response<ApiResponse<app.response.NextGenMembersResponse>>

    /** A small group's files, as next-gen-small-group-files/get lists a next-gen group's. */
    @GET("small-group-files/get")
    suspend fun getSmallGroupFiles(
        @Query("small_group_member_role_id") roleId: Int?
    ): Response<ApiResponse<app.response.NewSmallGroupFilesResponse>>

    /** A group's join requests as its leader sees them (pending, probation, transferred). */
    @GET("small-group-requests/get")
    suspend fun getSmallGroupRequests(
        @Query("small_group_member_id") memberId: Int?,
        @Query("small_group_member_role_id") roleId: Int?
    ): Response<ApiResponse<app.response.SmallGroupRequestResponse>>

    /** Removes one document of a ticket approval, as program-ticket-approval-document/update changes one. */
    @FormUrlEncoded
    @POST("program-ticket-approval-document/delete")
    suspend fun deleteProgramTicketApprovalDocument(
        @Field("id") id: Int?
    ): Response<ApiResponse<Any>>

    /** One small group's detail (smallgroup, viewtype): small-group-detail/get as its detail readers type it. */
    @GET("small-group-detail/get")
    suspend fun getSmallGroupDetailById(
        @Query("small_group_id") smallGroupId: Int?,
        @Query("small_group_member_id") smallGroupMemberId: Int?
    ): Response<ApiResponse<app.response.SmallGroupDetailResponse2>>
}
