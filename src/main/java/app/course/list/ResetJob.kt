/*
 * Holds an optional multipart part and, when invoked, sends it to the form-answers upload call,
 * returning the result wrapped as an ApiResult.
 */
package app.course.list

import app.menu.CoroutineRunner
import app.menu.ApiResult
import okhttp3.MultipartBody

/**
 * Uploads a multipart part through [CoroutineRunner].
 */
class ResetJob(private val model: CourseRemoteService, private val part: MultipartBody.Part?) {
    suspend operator fun invoke(): ApiResult<Any> {
        return CoroutineRunner.runSuspending { model.api.uploadProgramTicketFormAnswers(part)}
    }
}
