package app.remote

import app.menu.ApiResult
import app.response.CourseAssignmentDetailResponse
import app.response.CourseDetailResponse
import app.checkin.ui.Listing
import androidx.documentfile.provider.DocumentFile
import id_.norrilor.android.data.model.Course
import java.io.File

/**
 * Most members suspend and return Any, so callers must cast results themselves.
 */
interface RemoteApi3 {
    suspend fun updateCourseProgress(
        courseId: Int?,
        progress: Int?
    ): Any

    /**
     * pageNumber may be null, while both indices are always required.
     */
    suspend fun loadPageRange(
        startIndex: Int,
        endIndex: Int,
        pageNumber: Int?
    ): Any
    /**
     * Not suspending, so it can be called outside a coroutine.
     */
    fun getToken(): String

    suspend fun fetchLessons(
        limit: Int,
        sort: Int
    ): Any

    suspend fun saveNote(
        noteId: Int?,
        content: String?
    ): Any

    suspend fun searchChurches(
        query: String?
    ): Any

    suspend fun uploadFile(
        file: File?
    ): Any

    suspend fun deleteItem(
        id: Int?
    ): Any

    suspend fun fetchCourseDetail(
        courseId: Int
    ): ApiResult<CourseDetailResponse>

    /** The class feature's title, as the course list shows it (the same text getToken reads). */
    fun getCourseTitle(): String = getToken()

    suspend fun submitForm(): Any

    suspend fun createEvent(
        orgId: Int?,
        chatId: Int?,
        title: Int?,
        start: Int?
    ): Any

    suspend fun fetchReport(
        startIndex: Int,
        endIndex: Int
    ): Any

    suspend fun loadChurch(
        churchId: Int
    ): Any

    suspend fun uploadImage(
        id: Int,
        file: File?
    ): Any

    suspend fun updateNote(
        noteId: Int?,
        content: String?
    ): Any

    suspend fun createSchedule(
        courseId: Int?,
        classId: Int?,
        title: String?,
        dayOfWeek: Int?,
        startHour: Int?,
        endHour: Int?
    ): Any

    suspend fun fetchLessonsPage(
        courseId: Int,
        query: String?,
        page: Int?,
        pageSize: Int?
    ): Any

    suspend fun searchUsers(
        name: String?,
        email: String?,
        page: Int?,
        pageSize: Int?
    ): Any

    suspend fun removeMember(
        memberId: Int?
    ): Any

    suspend fun fetchMembers(
        groupId: Int
    ): Any

    /**
     * Takes a DocumentFile, so storage-access documents with no filesystem path can be passed.
     */
    suspend fun uploadDocument(
        groupId: Int,
        file: DocumentFile?
    ): Any

    suspend fun fetchAttendance(
        startIndex: Int,
        endIndex: Int
    ): Any

    suspend fun loadNotifications(
        userId: Int?
    ): Any

    suspend fun fetchHistory(
        startIndex: Int,
        endIndex: Int
    ): Any

    suspend fun loadProfile(
        userId: Int?
    ): Any

    suspend fun postComment(
        postId: Int?,
        parentId: Int?,
        text: String?,
        userId: Int?
    ): Any

    suspend fun fetchAnnouncements(
        courseAssignmentId: Int
    ): ApiResult<CourseAssignmentDetailResponse>

    suspend fun registerUser(
        churchId: Int?,
        firstName: String?,
        lastName: String?
    ): Any

    /**
     * Returns a Listing instead of suspending, so callers observe results rather than awaiting
     * one.
     */
    fun observeCourses(

    ): Listing<Course>

    /**
     * Like uploadDocument, accepts a DocumentFile rather than java.io.File.
     */
    suspend fun syncData(
        file: DocumentFile?
    ): Any
}
