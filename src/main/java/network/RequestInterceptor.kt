package network

import okhttp3.Interceptor
import okhttp3.Response

/**
 * Asks the server for JSON on every call; the session token travels as each call's own header.
 */
class RequestInterceptor : Interceptor {
    override fun intercept(chain: Interceptor.Chain): Response {
        val request = chain.request().newBuilder()
            .header("Accept", "application/json")
            .build()
        return chain.proceed(request)
    }
}
