/*
 * Implements the course remote API over ApiService. Each member either calls api directly or
 * builds a one-shot loader object around this service, invokes it and returns the ApiResult it
 * produces. The upload members first turn a local file or document into a multipart part named
 * "file", or null when it is missing or its type is unknown, and only then switch to the IO
 * dispatcher. Loader results that arrive untyped are cast by typed to the response type the
 * interface declares. Only observeCourses returns a live paged Listing instead of a single
 * suspended result.
 */
package app.course.list

import android.content.Context
import androidx.documentfile.provider.DocumentFile
import androidx.arch.core.executor.ArchTaskExecutor
import androidx.lifecycle.map
import androidx.paging.LivePagedListBuilder
import androidx.paging.PagedList
import app.api.ApiService
import app.menu.ApiResult
import app.response.CourseAssignmentDetailResponse
import app.response.CourseAssignmentResponse
import app.response.CourseDetailResponse
import app.response.CourseFacilitatorDetailResponse
import app.response.CourseFacilitatorTasksDetailContentResponse
import app.response.CourseFacilitatorTasksFilterResponse
import app.response.CourseFacilitatorTasksResponse
import app.response.CourseFacilitatorTransitionResponse
import app.response.CourseListResponse
import app.response.ProgramPostFormDocumentResponse
import app.response.ProgramPostFormResponse
import app.features.FeatureFinder
import app.remote.CourseRemoteApi
import app.util3.buildConfig
import course.history.CoursePagingSourceFactory
import id_.norrilor.android.data.model.Course
import java.io.File
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.asCoroutineDispatcher
import kotlinx.coroutines.runBlocking
import kotlinx.coroutines.withContext
import okhttp3.MediaType.Companion.toMediaType
import okhttp3.MediaType.Companion.toMediaTypeOrNull
import okhttp3.MultipartBody
import okhttp3.RequestBody.Companion.asRequestBody
import okhttp3.RequestBody.Companion.toRequestBody
import app.menu.CoroutineRunner
import app.state.UriRequestBody

/**
 * Implements CourseRemoteApi by building one loader per call around api and running it either on
 * Dispatchers.IO or through CoroutineRunner.execute, so callers may invoke these from the main
 * thread.
 */
class CourseRemoteService (
        val api: ApiService,
        private val featureFinder: FeatureFinder,
        private val context: Context,
) : CourseRemoteApi {
    // Paged course list: pages are fetched on the IO executor and delivered on the main executor
    override fun observeCourses(): app.checkin.ui.Listing<Course> {
        // The factory publishes each paging source it creates through sourceLiveData, and the
        // states and refresh below always follow the newest source.
        val factory = CoursePagingSourceFactory(api)

        // The page sizes and prefetch come from buildConfig applied to a fresh builder.
        val config = buildConfig(PagedList.Config.Builder())
        val pager = LivePagedListBuilder(factory, config)
                .setFetchExecutor(ArchTaskExecutor.getIOThreadExecutor())
                .build()
        // refresh reads sourceLiveData.value, so before the first source exists a refresh call
        // does nothing.
        return app.checkin.ui.Listing(
                pagedList = pager,
                networkState = factory.sourceLiveData.map {
                    // Each time the factory replaces its source, this mapping switches to the new
                    // source's network state.
                    it.networkState
                },
                refreshState = factory.sourceLiveData.map {
                    // The refresh state is the current source's setsInitialLoad value, which is
                    // re-read whenever a new source appears.
                    it.setsInitialLoad
                },
                refresh = {
                    factory.sourceLiveData.value?.invalidateLatest()
                },
                retry = {
                    // TODO
                }
        )
    }

    /**
     * Null names become empty strings before reaching the loader, while churchId is passed on
     * unchanged, null included.
     */
    override suspend fun registerUser(churchId: Int?, firstName: String?, lastName: String?): ApiResult<Any> = withContext(Dispatchers.IO) {
        CourseSubmitLambda(this@CourseRemoteService, churchId, firstName.orEmpty(), lastName.orEmpty())()
    }

    /**
     * The loader's untyped result is cast to the task content response the callers expect.
     */
    override suspend fun updateCourseProgress(courseId: Int?, progress: Int?): ApiResult<CourseFacilitatorTasksDetailContentResponse> = withContext(Dispatchers.IO) {
        LoadCourseMobile(this@CourseRemoteService, courseId, progress)().typed()
    }

    override suspend fun loadPageRange(page: Int, pageSize: Int, filter: Int?): ApiResult<CourseListResponse> = CoroutineRunner.execute {
        loadCoursePage(this, page, pageSize, filter)
    }.typed()

    /**
     * The multipart part is built on the caller's thread. asRequestBody does not read the file
     * here; its bytes are streamed only when the request body is written.
     */
    override suspend fun uploadFile(file: File?): ApiResult<ProgramPostFormDocumentResponse> {
        // A null file or a path that does not exist gives no part, and the job still runs with a
        // null part.
        val filePart = if(file != null && file.exists()) {
            val requestFile = file.asRequestBody("multipart/form-data".toMediaType())
            MultipartBody.Part.createFormData(
                    "file",
                    file.name,
                    requestFile
            )
        } else {
            null
        }
        // Only the network call made by ResetJob runs on the IO dispatcher.
        return withContext(Dispatchers.IO) {
            ResetJob(this@CourseRemoteService, filePart)().typed()
        }
    }

    /**
     * runBlocking holds the calling thread until findFeature returns. A null displayName for the
     * "home"/"class" feature comes back as an empty string.
     */
    override fun getToken(): String = runBlocking {
        featureFinder.findFeature("home", "class").displayName.orEmpty()
    }

    override suspend fun fetchLessons(limit: Int, sort: Int): ApiResult<ProgramPostFormResponse?> = CoroutineRunner.execute {
        fetchCourses(this, limit, sort)
    }.typed()

    /**
     * Null note content is sent as an empty string, and noteId is passed through as is.
     */
    override suspend fun saveNote(noteId: Int?, content: String?): ApiResult<Any> = withContext(Dispatchers.IO) {
        CourseFetchLambda(this@CourseRemoteService, noteId, content.orEmpty())()
    }

    override suspend fun searchChurches(query: String?): ApiResult<Any> = withContext(Dispatchers.IO) {
        // The query, null included, goes straight to api, wrapped by runSuspending inside the IO
        // context.
        CoroutineRunner.runSuspending { api.submitProgramTicketFormUser(query) }
    }

    override suspend fun uploadImage(user_id: Int, file: File?): ApiResult<Any> {
        // The user id goes as a text/plain part; for example, 42 becomes the body "42".
        val userIdBody = user_id.toString().toRequestBody("text/plain".toMediaType())
        // Each upload also carries the fixed text part "Upload" alongside the id.
        val uploadBody = "Upload".toRequestBody("text/plain".toMediaType())
        val filePart = if(file != null && file.exists()) {
            val requestFile = file.asRequestBody("*/*".toMediaType())
            MultipartBody.Part.createFormData(
                    "file",
                    file.name,
                    requestFile
            )
        } else {
            null
        }
        return withContext(Dispatchers.IO) {
            RefreshJob(
                    this@CourseRemoteService,
                    filePart,
                    userIdBody,
                    uploadBody
            )()
        }
    }

    /**
     * Uses the same id and "Upload" text parts as uploadImage, but reads the file through the
     * content resolver by its uri and not by a path.
     */
    override suspend fun uploadDocument(user_id: Int, file: DocumentFile?): ApiResult<Any> {
        val userIdBody = user_id.toString().toRequestBody("text/plain".toMediaType())
        val uploadBody = "Upload".toRequestBody("text/plain".toMediaType())
        val filePart = if(file != null && file.exists()) {
            // The length is read once here and given to the body, so the part declares this size.
            val length = file.length()
            val contentResolver = context.contentResolver
            // A null type, or one that OkHttp cannot parse, yields a null media type.
            val mediaType = file.type?.toMediaTypeOrNull()
            // Without a known media type no file part is sent
            if (mediaType != null) {
                val requestFile = UriRequestBody(
                        mediaType,
                        contentResolver,
                        file.uri,
                        length
                )
                MultipartBody.Part.createFormData(
                        "file",
                        file.name,
                        requestFile
                )
            } else
                null
        } else
            null
        return withContext(Dispatchers.IO) {
            SearchJob(
                    this@CourseRemoteService,
                    filePart,
                    userIdBody,
                    uploadBody
            )()
        }
    }

    override suspend fun deleteItem(user_id: Int?): ApiResult<Any> = withContext(Dispatchers.IO) {
        // Inside withContext, this is the coroutine scope, and that scope is what the loader is
        // invoked with; the service itself is passed to its constructor.
        CancelCoroutine(this@CourseRemoteService,user_id)(this)
    }

    override suspend fun fetchHistory(fileId: Int, displayOrder: Int): ApiResult<Any> = CoroutineRunner.execute {
        // The status string is fixed to "Delete", and displayOrder is passed through as the second
        // argument.
        api.changeFileStatus(fileId, displayOrder, "Delete")
    }

    override suspend fun fetchCourseDetail(fileId: Int): ApiResult<CourseDetailResponse> = CoroutineRunner.execute { api.fetchCourseDetail(fileId)
    }
    /**
     * RefreshSessionJob takes no arguments beyond the service, and its untyped result is cast to
     * the filter response.
     */
    override suspend fun submitForm(): ApiResult<CourseFacilitatorTasksFilterResponse> = withContext(Dispatchers.IO) { RefreshSessionJob(this@CourseRemoteService)().typed() }

    /**
     * All four paging and filter values are passed unchanged, nulls included, in the order
     * received.
     */
    override suspend fun createEvent(page: Int?, perPage: Int?, programId: Int?, category: Int?): ApiResult<CourseFacilitatorTransitionResponse> = withContext(Dispatchers.IO) {
        LoadCourseDetailsJob(this@CourseRemoteService, page, perPage, programId, category)().typed()
    }

    /**
     * No dispatcher switch happens here, so the called suspend function runs in whatever context
     * the caller uses.
     */
    override suspend fun fetchReport(startIndex: Int, endIndex: Int): ApiResult<CourseAssignmentResponse> =
        loadCourseFilesPagedSuspend(startIndex, endIndex).typed()

    /**
     * The call is wrapped twice: first moved to the IO dispatcher, then run through
     * CoroutineRunner.execute.
     */
    override suspend fun loadChurch(churchId: Int): ApiResult<Any> = withContext(Dispatchers.IO) { CoroutineRunner.execute { api.loadChurch(churchId) } }

    /**
     * Like loadNotifications, this takes a request status id, but it hands that id to
     * ApproveCoroutine rather than RejectCoroutine.
     */
    override suspend fun loadProfile(request_status_id: Int?): ApiResult<Any> = withContext(Dispatchers.IO) {
        ApproveCoroutine(this@CourseRemoteService, request_status_id)(this)
    }
    override suspend fun updateNote(pod_id: Int?, note_text: String?): ApiResult<Any> = withContext(Dispatchers.IO) {
        // A null note text becomes an empty string, and pod_id stays nullable.
        StatusUpdateCoroutine(this@CourseRemoteService, pod_id, note_text.orEmpty())(this)
    }

    override suspend fun createSchedule(startDate: Int?, endDate: Int?, eventTypeId: String?, programId: Int?, statusId: Int?, category: Int?): ApiResult<CourseFacilitatorDetailResponse> = withContext(Dispatchers.IO) {
        // assistMe receives the six filters in the same order as this member's parameters.
        assistMe(startDate, endDate, eventTypeId, programId, statusId, category).typed()
    }

    override suspend fun fetchAnnouncements(courseAssignmentId: Int): ApiResult<CourseAssignmentDetailResponse> = CoroutineRunner.execute { api.getCourseAssignmentAnnouncements(courseAssignmentId) }

    override suspend fun removeMember(memberId: Int?): ApiResult<Any> = withContext(Dispatchers.IO) {
        // countCourses is called with the service and the member id, and its result is returned
        // without a cast.
        countCourses(this@CourseRemoteService, memberId)
    }

    /**
     * As with fetchReport, there is no withContext, so the caller's dispatcher applies.
     */
    override suspend fun fetchMembers(groupId: Int): ApiResult<Any> = loadCourseFilesSuspend(groupId)

    override suspend fun searchUsers(name: String?, email: String?, page: Int?, pageSize: Int?): ApiResult<Any> = withContext(Dispatchers.IO) {
        authScreenArgs(name, email, page, pageSize)
    }

    /**
     * A null query becomes an empty string before PageLoadJob runs, and page and pageSize stay
     * nullable.
     */
    override suspend fun fetchLessonsPage(courseId: Int, query: String?, page: Int?, pageSize: Int?): ApiResult<Any> = CoroutineRunner.execute {
        PageLoadJob(this, courseId, query.orEmpty(), page, pageSize)()
    }

    override suspend fun fetchAttendance(startIndex: Int, endIndex: Int): ApiResult<Any> = withContext(Dispatchers.IO) {
        // The start and end indexes reach DateRangeCoroutine unchanged, together with the IO
        // scope.
        DateRangeCoroutine(this@CourseRemoteService, startIndex, endIndex)(this)
    }

    override suspend fun loadNotifications(request_status_id: Int?): ApiResult<Any> = withContext(Dispatchers.IO) {
        RejectCoroutine(this@CourseRemoteService, request_status_id)(this)
    }

    override suspend fun postComment(postId: Int?, parentId: Int?, text: String?, userId: Int?): ApiResult<CourseFacilitatorTasksResponse> = withContext(Dispatchers.IO) {
        // The result of loadProgramContentsSuspend is cast to the task response, and all four
        // arguments may be null.
        loadProgramContentsSuspend(postId, parentId, text, userId).typed()
    }

    /**
     * Builds the document part exactly as uploadDocument does, but sends no user id or "Upload"
     * parts.
     */
    override suspend fun syncData(file: DocumentFile?): ApiResult<ProgramPostFormDocumentResponse> {
        val filePart = if(file != null && file.exists()) {
            val length = file.length()
            val contentResolver = context.contentResolver
            val mediaType = file.type?.toMediaTypeOrNull()
            // Without a known media type no file part is sent
            if (mediaType != null) {
                val requestFile = UriRequestBody(
                        mediaType,
                        contentResolver,
                        file.uri,
                        length
                )
                MultipartBody.Part.createFormData(
                        "file",
                        file.name,
                        requestFile
                )
            } else null
        } else null
        return withContext(Dispatchers.IO) {
            // ReloadJob receives only the part, which may be null, and its result is cast to the
            // document response type.
            ReloadJob(this@CourseRemoteService, filePart)().typed()
        }
    }

    /** A task's submitted tickets: the challenge participants of the task content, searched and filtered. */
    override suspend fun fetchTickets(search: String?, filter: String?, programId: Int?, contentId: Int?): ApiResult<app.response.CourseFacilitatorTasksDetailResponse> =
        CoroutineRunner.execute { api.getProgramChallengeParticipants(search, filter, contentId, programId, null, null) }.typed()

    /** A transition participant's data: the facilitator detail of the group member's ticket. */
    override suspend fun getParticipantData(programGroupMemberId: Int?): ApiResult<Any> =
        CoroutineRunner.execute { api.getProgramTicketFacilitatorDetail(programGroupMemberId) }.typed()

    /** A transition participant's status: the group member's facilitators. */
    override suspend fun getParticipantStatus(programGroupMemberId: Int?): ApiResult<Any> =
        CoroutineRunner.execute { api.getProgramFacilitators(programGroupMemberId, null) }.typed()

    /** The loaders hand the server's data on untyped; each member gives it the type its callers read. */
    @Suppress("UNCHECKED_CAST")
    private fun <T> ApiResult<Any?>.typed(): ApiResult<T> = this as ApiResult<T>
}
