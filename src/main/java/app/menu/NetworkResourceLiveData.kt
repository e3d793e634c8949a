package app.menu

import Mb.C_2
import Mb.S_2
import Mb.d_2
import Mb.f_2
import androidx.lifecycle.LiveData
import app.response.ApiError
import app.response.ApiResponse
import app.response.ApiSuccess
import app.response.ApiSuccessResponse
import java.util.concurrent.atomic.AtomicBoolean

class NetworkResourceLiveData(
    private val call: C_2
) : LiveData<ApiResponse<Any>>() {

    private val started = AtomicBoolean(false)

    override fun g() {
        // Only the first run of g() wins compareAndSet, so the request starts at most once per
        // instance.
        if (started.compareAndSet(false, true)) {
            call.J0(object : f_2<Any> {
                override fun a(call: d_2<Any>, response: S_2<Any>) {
                    val raw = response.a
                    val body = response.b
                    val result: ApiResponse<Any> =
                        if (raw.f()) {
                            // A null body or u equal to 204 yields ApiSuccess with no payload.
                            if (body != null && raw.u != 204) {
                                ApiSuccessResponse(body)
                            } else {
                                ApiSuccess()
                            }
                        } else {
                            // Fallback order is a non-empty c?.g(), then raw.t, then "unknown
                            // error".
                            val msg =
                                response.c?.g()
                                    ?.takeIf(String::isNotEmpty)
                                    ?: raw.t
                                    ?: "unknown error"
                            ApiError(msg)
                        }

                    this@NetworkResourceLiveData.i(result)
                }

                override fun b(call: d_2<Any>, e: Throwable) {
                    // A throwable with no message still produces an ApiError.
                    val msg = e.message ?: "unknown error"
                    this@NetworkResourceLiveData.i(ApiError(msg))
                }
            })
        }
    }
}
