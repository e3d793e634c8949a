/*
 * Wraps a five-part multipart upload as a callable object. Invoking it runs uploadMultipartForm
 * through CoroutineRunner's runSuspending, so callers get that runner's result type, not the raw
 * response.
 */
package app.events.ui

import app.menu.CoroutineRunner
import okhttp3.MultipartBody
import okhttp3.RequestBody

class ParallelLoadLambda(
    private val repository: PageRepository,
    private val firstSource: RequestBody,
    private val secondSource: RequestBody,
    private val thirdSource: RequestBody,
    private val fourthSource: RequestBody,
    private val loader: MultipartBody.Part?
) {
    suspend operator fun invoke() =
        CoroutineRunner.instance.runSuspending {
            // The four bodies keep their constructor order, and the last part may be null.
            repository.api.uploadMultipartForm(
                firstSource,
                secondSource,
                thirdSource,
                fourthSource,
                loader
            )
        }
}
