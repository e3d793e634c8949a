/*
 * Sends an optional multipart part and two request bodies to the ticket-document update call,
 * which is run through CoroutineRunner and returned as an ApiResult.
 */
package app.course.list

import app.menu.CoroutineRunner
import app.menu.ApiResult
import okhttp3.MultipartBody
import okhttp3.RequestBody

class RefreshJob(private val model: CourseRemoteService, private val part: MultipartBody.Part?, private val firstBody: RequestBody, private val secondBody: RequestBody) {
    suspend operator fun invoke(): ApiResult<Any> {
        return CoroutineRunner.runSuspending { model.api.updateProgramTicketDocument(part, firstBody, secondBody)}
    }
}
