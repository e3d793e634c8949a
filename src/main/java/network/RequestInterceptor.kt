package network

import app.data.dao.AppPreferences
import okhttp3.Interceptor
import okhttp3.Response

/**
 * Adds the stored user token to every request to the app's server as a bearer token. Without a
 * stored token (before log-in) the request goes out unchanged.
 */
class RequestInterceptor : Interceptor {
    override fun intercept(chain: Interceptor.Chain): Response {
        val token = AppPreferences.userToken
        val request = chain.request()
        if (token.isEmpty()) {
            return chain.proceed(request)
        }
        return chain.proceed(request.newBuilder().header("Authorization", "Bearer $token").build())
    }
}
