package app.menu

import androidx.lifecycle.LiveData
import app.response.ApiErrorResponse
import app.response.ApiResponse
import app.response.ApiSuccess
import app.response.ApiSuccessResponse
import java.util.concurrent.atomic.AtomicBoolean
import retrofit2.Call
import retrofit2.Callback
import retrofit2.Response

class NetworkResourceLiveData(
    private val call: Call<Any>
) : LiveData<ApiResponse<Any>>() {

    private val started = AtomicBoolean(false)

    override fun onActive() {
        // Only the first run of onActive() wins compareAndSet, so the request starts at most once per
        // instance.
        if (started.compareAndSet(false, true)) {
            call.enqueue(object : Callback<Any> {
                override fun onResponse(call: Call<Any>, response: Response<Any>) {
                    val raw = response.raw()
                    val body = response.body()
                    val result: ApiResponse<Any> =
                        if (raw.isSuccessful) {
                            // A null body or code 204 yields ApiSuccess with no payload.
                            if (body != null && raw.code != 204) {
                                ApiSuccessResponse(body)
                            } else {
                                ApiSuccess()
                            }
                        } else {
                            // Fallback order is a non-empty error body, then raw.message, then "unknown
                            // error".
                            val msg =
                                response.errorBody()?.string()
                                    ?.takeIf(String::isNotEmpty)
                                    ?: raw.message
                                    ?: "unknown error"
                            ApiErrorResponse(msg)
                        }

                    this@NetworkResourceLiveData.postValue(result)
                }

                override fun onFailure(call: Call<Any>, e: Throwable) {
                    // A throwable with no message still produces an ApiErrorResponse.
                    val msg = e.message ?: "unknown error"
                    this@NetworkResourceLiveData.postValue(ApiErrorResponse(msg))
                }
            })
        }
    }
}
