package app.remote

import app.menu.ApiResult
import app.response.CourseAssignmentDetailResponse
import app.response.CourseDetailResponse
import app.response.CourseFacilitatorTasksDetailContentResponse
import app.response.CourseListResponse
import app.response.ProgramPostFormResponse
import app.response.ProgramPostFormDocumentResponse
import app.response.CourseFacilitatorTasksFilterResponse
import app.response.CourseFacilitatorTransitionResponse
import app.response.CourseAssignmentResponse
import app.response.CourseFacilitatorDetailResponse
import app.response.CourseFacilitatorTasksResponse
import app.checkin.ui.Listing
import androidx.documentfile.provider.DocumentFile
import id_.norrilor.android.data.model.Course
import java.io.File

/**
 * The course repository: each member suspends and answers the server's result as an ApiResult.
 */
interface CourseRemoteApi {
    suspend fun updateCourseProgress(
        courseId: Int?,
        progress: Int?
    ): ApiResult<CourseFacilitatorTasksDetailContentResponse>

    /**
     * filter may be null, while page and pageSize are always required.
     */
    suspend fun loadPageRange(
        page: Int,
        pageSize: Int,
        filter: Int?
    ): ApiResult<CourseListResponse>
    /**
     * Not suspending, so it can be called outside a coroutine.
     */
    fun getToken(): String

    suspend fun fetchLessons(
        limit: Int,
        sort: Int
    ): ApiResult<ProgramPostFormResponse?>

    suspend fun saveNote(
        noteId: Int?,
        content: String?
    ): ApiResult<Any>

    suspend fun searchChurches(
        query: String?
    ): ApiResult<Any>

    suspend fun uploadFile(
        file: File?
    ): ApiResult<ProgramPostFormDocumentResponse>

    suspend fun deleteItem(
        id: Int?
    ): ApiResult<Any>

    suspend fun fetchCourseDetail(
        courseId: Int
    ): ApiResult<CourseDetailResponse>

    /** The class feature's title, as the course list shows it (the same text getToken reads). */
    fun getCourseTitle(): String = getToken()

    suspend fun submitForm(): ApiResult<CourseFacilitatorTasksFilterResponse>

    suspend fun createEvent(
        page: Int?,
        perPage: Int?,
        programId: Int?,
        category: Int?
    ): ApiResult<CourseFacilitatorTransitionResponse>

    suspend fun fetchReport(
        startIndex: Int,
        endIndex: Int
    ): ApiResult<CourseAssignmentResponse>

    suspend fun loadChurch(
        churchId: Int
    ): ApiResult<Any>

    suspend fun uploadImage(
        id: Int,
        file: File?
    ): ApiResult<Any>

    suspend fun updateNote(
        noteId: Int?,
        content: String?
    ): ApiResult<Any>

    suspend fun createSchedule(
        startDate: Int?,
        endDate: Int?,
        eventTypeId: String?,
        programId: Int?,
        statusId: Int?,
        category: Int?
    ): ApiResult<CourseFacilitatorDetailResponse>

    suspend fun fetchLessonsPage(
        courseId: Int,
        query: String?,
        page: Int?,
        pageSize: Int?
    ): ApiResult<Any>

    suspend fun searchUsers(
        name: String?,
        email: String?,
        page: Int?,
        pageSize: Int?
    ): ApiResult<Any>

    suspend fun removeMember(
        memberId: Int?
    ): ApiResult<Any>

    suspend fun fetchMembers(
        groupId: Int
    ): ApiResult<Any>

    /**
     * Takes a DocumentFile, so storage-access documents with no filesystem path can be passed.
     */
    suspend fun uploadDocument(
        groupId: Int,
        file: DocumentFile?
    ): ApiResult<Any>

    suspend fun fetchAttendance(
        startIndex: Int,
        endIndex: Int
    ): ApiResult<Any>

    suspend fun loadNotifications(
        userId: Int?
    ): ApiResult<Any>

    suspend fun fetchHistory(
        startIndex: Int,
        endIndex: Int
    ): ApiResult<Any>

    suspend fun loadProfile(
        userId: Int?
    ): ApiResult<Any>

    suspend fun postComment(
        postId: Int?,
        parentId: Int?,
        text: String?,
        userId: Int?
    ): ApiResult<CourseFacilitatorTasksResponse>

    suspend fun fetchAnnouncements(
        courseAssignmentId: Int
    ): ApiResult<CourseAssignmentDetailResponse>

    suspend fun registerUser(
        churchId: Int?,
        firstName: String?,
        lastName: String?
    ): ApiResult<Any>

    /**
     * Returns a Listing instead of suspending, so callers observe results rather than awaiting
     * one.
     */
    fun observeCourses(

    ): Listing<Course>

    /** The pre-form answers' submit (program-preforms/validate, the call fetchLessonsPage makes). */
    suspend fun loadCourse(programId: Int, answersJson: String?, hybridTypeId: Int?, perPage: Int?): ApiResult<Any> =
        fetchLessonsPage(programId, answersJson, hybridTypeId, perPage)

    /** The program ticket's form answers' submit: the same pre-form validation, flag in the last field. */
    suspend fun fetchTicketResult(programId: Int, answersJson: String?, hybridTypeId: Int?, flag: Int?): ApiResult<Any> =
        fetchLessonsPage(programId, answersJson, hybridTypeId, flag)

    /** A pre-form answer's file upload, as uploadFile sends it. */
    suspend fun loadFile(file: File): ApiResult<ProgramPostFormDocumentResponse> = uploadFile(file)

    /** A pre-form answer's document upload, as syncData sends it. */
    suspend fun loadDocument(source: DocumentFile): ApiResult<ProgramPostFormDocumentResponse> = syncData(source)

    /** The signed-in user's courses, as the paged listing observeCourses builds. */
    val courses: Listing<Course>
        get() = observeCourses()

    /**
     * Like uploadDocument, accepts a DocumentFile rather than java.io.File.
     */
    suspend fun syncData(
        file: DocumentFile?
    ): ApiResult<ProgramPostFormDocumentResponse>

    /** A task's submitted tickets, searched and filtered (the implementer names the endpoint). */
    suspend fun fetchTickets(search: String?, filter: String?, programId: Int?, contentId: Int?): ApiResult<app.response.CourseFacilitatorTasksDetailResponse>

    /** A transition participant's data and status. */
    suspend fun getParticipantData(programGroupMemberId: Int?): ApiResult<Any>
    suspend fun getParticipantStatus(programGroupMemberId: Int?): ApiResult<Any>
}
