/*
 * Makes the same document-update call as RefreshJob with an optional part and two request bodies;
 * invoking it suspends until CoroutineRunner returns the wrapped ApiResult.
 */
package app.course.list

import app.menu.CoroutineRunner
import app.menu.ApiResult
import okhttp3.MultipartBody
import okhttp3.RequestBody

/**
 * Sends a multipart part with two request bodies through [CoroutineRunner].
 */
class SearchJob(private val model: CourseRemoteService, private val part: MultipartBody.Part?, private val firstBody: RequestBody, private val secondBody: RequestBody) {
    suspend operator fun invoke(): ApiResult<Any> {
        return CoroutineRunner.runSuspending { model.api.updateProgramTicketDocument(part, firstBody, secondBody)}
    }
}
