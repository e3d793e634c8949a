/*
 * When run, this resumes the held continuation with the stored exception through its intercepted
 * form, so the failure is delivered via the continuation's interceptor.
 */
package coroutine.resume

import kotlin.coroutines.intrinsics.intercepted
import kotlin.coroutines.Continuation
import kotlin.coroutines.resumeWithException

internal class ResumeWithFailure(
    private val continuation: Continuation<Any?>,
    private val exception: Throwable
) : Runnable {
    override fun run() {
        continuation.intercepted().resumeWithException(exception)
    }
}
