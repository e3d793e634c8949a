package app.course.list

import androidx.documentfile.provider.DocumentFile
import androidx.lifecycle.map
import app.api.ApiService
import app.menu.ApiResult
import app.response.CourseDetailResponse
import app.checkin.ui.inflate
import app.di2.ScopeContext
import app.features.FeatureFinder
import app.remote.RemoteApi3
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
import state.UriRequestBody

/**
 * Implements RemoteApi3 by building one loader per call around api and running it either on
 * Dispatchers.IO or through CoroutineRunner.execute, so callers may invoke these from the main
 * thread.
 */
class RegistrationViewModel (
        private val api: ApiService,
        private val featureFinder: FeatureFinder,
        private val context: ScopeContext,
) : RemoteApi3 {
    // Paged course list: pages are fetched on the IO executor and delivered on the main executor
    override fun observeCourses(): app.checkin.ui.Listing<Course> {
        // A single factory backs networkState, refreshState and refresh, so all three follow the
        // same sourceLiveData; each call to observeCourses gets its own factory.
        val factory = CoursePagingSourceFactory(api)

        val config = buildConfig(z0.H_2.c_2.a_2())
        // The same dispatcher instance goes into every slot below that takes flowSource.
        val flowSource = q.c_2.d.asCoroutineDispatcher()
        val pager = z0.A_2(config, null, z0.X_2(
                flowSource,
                z0.j(
                        flowSource,
                        factory
                )
        ), q.c_2.c.asCoroutineDispatcher(), flowSource)
        return app.checkin.ui.Listing(
                pagedList = pager,
                networkState = factory.sourceLiveData.map {
                    // Re-emits only when sourceLiveData posts a new source, not on every load.
                    it.networkState
                },
                refreshState = factory.sourceLiveData.map {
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

    override suspend fun registerUser(id: Int?, className: String?, periodId: String?): ItemResult = withContext(Dispatchers.IO) {
        SyncBackCourseMobile(api, id, className, periodId).loadInternal()
    }

    override suspend fun updateCourseProgress(authToken: Int?, courseId: Int?): SimpleListResult = withContext(Dispatchers.IO) {
        LoadCourseMobile(api, authToken, courseId).loadInternal()
    }

    override suspend fun loadPageRange(pageSize: Int, churchId: Int, file: Int?): ItemResult = CoroutineRunner.execute {
        CoursePageLoadCoroutine(api, pageSize, churchId, file).loadInternal()
    }

    override suspend fun uploadFile(file: File): SimpleListResult {
        // A missing file is not an error here; the request is still sent, with a null file part.
        val filePart = if(file.exists()) {
            // The part is always labelled multipart/form-data, whatever the file actually holds.
            val requestFile = file.asRequestBody("multipart/form-data".toMediaType())
            MultipartBody.Part.createFormData(
                    "file",
                    file.name,
                    requestFile
            )
        } else {
            null
        }
        // Only the loader call moves to IO; asRequestBody just wraps the File, and its bytes are
        // read when the request body is written.
        return withContext(Dispatchers.IO) {
            ResetJob(api, filePart).loadInternal()
        }
    }

    /**
     * Blocks the calling thread until the lookup finishes; a null displayName gives an empty
     * string.
     */
    override fun getToken(): String = runBlocking {
        featureFinder.findFeature("home", "class").displayName.orEmpty()
    }

    override suspend fun fetchLessons(pageSize: Int, pageNo: Int): SimpleListResult = CoroutineRunner.execute {
        CourseFetchCoroutine(api, pageSize, pageNo).loadInternal()
    }

    override suspend fun saveNote(arg1: Int?, arg3: String): SimpleListResult = withContext(Dispatchers.IO) {
        CourseFetchLambda(api, arg1, arg3).loadInternal()
    }

    override suspend fun searchChurches(query: Int): SimpleListResult = CoroutineRunner.execute {
        CancelCoroutine(api, query).loadInternal()
    }

    override suspend fun uploadImage(user_id: Int, file: File): ItemResult {
        // Sent as plain-text form fields: the user id as decimal text (42 becomes "42") and the
        // fixed value "Upload".
        val userIdBody = user_id.toString().toRequestBody("text/plain".toMediaType())
        val uploadBody = "Upload".toRequestBody("text/plain".toMediaType())
        val filePart = if(file.exists()) {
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
                    api,
                    filePart,
                    userIdBody,
                    uploadBody
            ).loadInternal()
        }
    }

    override suspend fun uploadDocument(user_id: Int, file: DocumentFile): ItemResult {
        val userIdBody = user_id.toString().toRequestBody("text/plain".toMediaType())
        val uploadBody = "Upload".toRequestBody("text/plain".toMediaType())
        val filePart = if(file.c()) {
            // The length comes from DocumentFile, which reports 0 when it cannot tell.
            val length = file.length()
            // The content is streamed through the content resolver using the document's uri, since
            // a DocumentFile need not map to a readable File path.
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
            } else
                null
        } else
            null
        return withContext(Dispatchers.IO) {
            SearchJob(
                    api,
                    filePart,
                    userIdBody,
                    uploadBody
            ).loadInternal()
        }
    }

    override suspend fun deleteItem(user_id: Int): SimpleListResult = withContext(Dispatchers.IO) {
        CancelCoroutine(api,user_id).loadInternal()
    }

    override suspend fun fetchHistory(fileId: Int, displayOrder: Int): ItemResult = CoroutineRunner.execute {
        // Sends the fixed status "Delete" for the given file and display order.
        api.changeFileStatus(fileId, displayOrder, "Delete")
    }

    override suspend fun fetchCourseDetail(fileId: Int): ApiResult<CourseDetailResponse> = CoroutineRunner.execute { api.fetchCourseDetail(fileId)
    }
    override suspend fun submitForm(): ItemResult = withContext(Dispatchers.IO) { RefreshSuspend(api).loadInternal() }

    override suspend fun createEvent(requestId: Int?, podId: Int?, arg1: Int?, arg2: Int?): ItemResult = withContext(Dispatchers.IO) {
        FetchJob(api, requestId, podId, arg1, arg2).loadInternal()
    }

    override suspend fun fetchReport(podId: Int, termId: Int): ItemResult = CoroutineRunner.execute {
        LoadCourseFilesSuspend(api, podId, termId).loadInternal()
    }

    override suspend fun loadChurch(pageSize: String): ItemResult = withContext(Dispatchers.IO) { CoroutineRunner.execute { api.loadChurch(pageSize) } }

    override suspend fun loadProfile(request_status_id: Int?): ItemResult = withContext(Dispatchers.IO) {
        ApproveCoroutine(api, request_status_id).loadInternal()
    }
    override suspend fun updateNote(pod_id: Int?, note_text: String): ItemResult = withContext(Dispatchers.IO) {
        StatusUpdateCoroutine(api, pod_id, note_text).loadInternal()
    }

    override suspend fun createSchedule(type: Int?, pod_id: Int?, id: String, student_ids: Int?, service_date: Int?, status: Int?): ItemResult = withContext(Dispatchers.IO) {
        CreateScheduleLambda(api, type, pod_id, id, student_ids, service_date, status).loadInternal()
    }

    override suspend fun fetchAnnouncements(organizationId: Int): ItemResult = CoroutineRunner.execute { LoadCourseFilesPageSuspend(api, organizationId).loadInternal() }

    override suspend fun removeMember(arg1: Int?): ItemResult = withContext(Dispatchers.IO) {
        CourseCountCoroutine(api, arg1).loadInternal()
    }

    override suspend fun searchUsers(startDate: String, endDate: String?, churchId: Int?, arg2: Int?): ItemResult = withContext(Dispatchers.IO) {
        SearchUsersLambda(api, startDate, endDate, churchId, arg2).loadInternal()
    }

    override suspend fun fetchLessonsPage(arg1: Int, arg2: String, arg3: Int?, arg4: Int?): SimpleListResult = CoroutineRunner.execute {
        PageLoadJob(api, arg1, arg2, arg3, arg4).loadInternal()
    }

    override suspend fun fetchAttendance(classId: Int, studentId: Int): ItemResult = withContext(Dispatchers.IO) {
        DateRangeCoroutine(api, classId, studentId).loadInternal()
    }

    override suspend fun loadNotifications(request_status_id: Int?): ItemResult = withContext(Dispatchers.IO) {
        RejectCoroutine(api, request_status_id).loadInternal()
    }

    override suspend fun postComment(arg1: Int?, arg2: Int?, arg3: String, arg4: Int?): ItemResult = withContext(Dispatchers.IO) {
        PostCommentLambda(api, arg1, arg2, arg3, arg4).loadInternal()
    }

    override suspend fun syncData(file: DocumentFile): ItemResult {
        // Builds the part the same way as uploadDocument but sends no user id or upload field.
        val filePart = if(file.c()) {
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
            ReloadJob(api, filePart).loadInternal()
        }
    }

    override suspend fun loadStatus(statusId: Int?): ItemResult = withContext(Dispatchers.IO) {
        StatusLoadCoroutine(api, statusId).loadInternal()
    }
}
