package app.util

import okhttp3.internal.platform.Platform
import okhttp3.logging.HttpLoggingInterceptor

/**
 * Sends every message to OkHttp's platform log at its default level (HttpLoggingInterceptor's default logger).
 */
class MessageLogger : HttpLoggingInterceptor.Logger {
    override fun log(message: String) {
        Platform.get().log(message)
    }
}
