package network

import app.data.dao.AppPreferences
import okhttp3.Interceptor
import okhttp3.Response

/**
 * Asks the server for JSON on every call and adds the stored user token as a bearer token. Without
 * a stored token (before log-in) no Authorization header is sent.
 */
class RequestInterceptor : Interceptor {
    override fun intercept(chain: Interceptor.Chain): Response {
        val builder = chain.request().newBuilder()
            .header("Accept", "application/json")
        val token = AppPreferences.userToken
        if (token.isNotEmpty()) {
            builder.header("Authorization", "Bearer $token")
        }
        return chain.proceed(builder.build())
    }
}
