/*
 * Wraps the platform's callback-based MeasurementManager calls as suspend functions. a_2 gets the
 * manager from the given Context once. b, c and d each suspend on a cancellable coroutine and pass
 * its continuation, wrapped by O.d_2, to the platform call along with k_2(). The caller resumes
 * only when that call reports back.
 */
package F0

import android.adservices.measurement.MeasurementManager
import android.annotation.SuppressLint
import android.content.Context
import android.net.Uri
import android.view.InputEvent
import kotlinx.coroutines.suspendCancellableCoroutine

abstract class l_2 {

    @SuppressLint("NewApi", "ClassVerificationFailure")
    class a_2(context: Context) : l_2() {
        /**
         * Looked up once at construction and shared by b, c and d.
         */
        val a: MeasurementManager = context
            .getSystemService(MeasurementManager::class.java)

        suspend fun a(request: F0.a_2) = suspendCancellableCoroutine<Unit> {
            h_2.a()
            throw NullPointerException()
        }

        /**
         * Suspends until the platform delivers the measurement API status as an Int.
         */
        suspend fun b() = suspendCancellableCoroutine<Int> { continuation ->
            a.getMeasurementApiStatus(
                k_2(),
                O.d_2(continuation)
            )
        }

        suspend fun c(
            uri: Uri,
            inputEvent: InputEvent?
        ) {
            // Typed Any because the delivered result is dropped; c itself returns Unit.
            suspendCancellableCoroutine<Any> { continuation ->
                a.registerSource(
                    uri,
                    inputEvent,
                    k_2(),
                    O.d_2(continuation)
                )
            }
        }

        suspend fun d(
            trigger: Uri
        ) {
            suspendCancellableCoroutine<Any> { continuation ->
                a.registerTrigger(
                    trigger,
                    k_2(),
                    O.d_2(continuation)
                )
            }
        }

        suspend fun e(request: m_2) = suspendCancellableCoroutine<Unit> {
            i_2.a()
            throw NullPointerException()
        }

        suspend fun f(request: n_2) = suspendCancellableCoroutine<Unit> {
            j.a()
            throw NullPointerException()
        }
    }
}
