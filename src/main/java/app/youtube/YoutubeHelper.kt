/*
 * Builds thumbnail addresses, pulls video ids out of video links, and answers whether the app runs
 * as an instant app. It caches that answer together with the application context it was computed
 * for.
 */
package app.youtube

import android.content.Context
import android.net.Uri
import app.platform.InstantAppChecker
import java.util.Locale

object YoutubeHelper {
    var cachedResult: Boolean? = null
    var cachedContext: Context? = null

    fun buildThumbnailUrl(videoId: String): String {
        val rawUrl = "http://img.youtube.com/vi/$videoId/0.jpg"
        return rawUrl.replaceFirst("http://", "https://")
    }

    /**
     * ".../shorts/abc" returns "abc", ".../watch?v=xyz" returns "xyz", and a link like ".../abc"
     * returns its first segment "abc"; the check on the first segment ignores case.
     */
    fun extractVideoId(url: String): String {
        val uri = Uri.parse(url)
        val pathSegment0 = uri.pathSegments[0] ?: ""
        val pathSegment1 = if (uri.pathSegments.size > 1) uri.pathSegments[1] ?: "" else ""
        val firstSegment = pathSegment0.lowercase(Locale.getDefault())
        return when {
            firstSegment == "shorts" -> pathSegment1
            firstSegment == "watch" -> uri.getQueryParameter("v") ?: ""
            else -> pathSegment0
        }
    }

    /**
     * Synchronized so that the two cache fields are read and updated together.
     */
    @Synchronized
    fun isInstantApp(context: Context): Boolean {
        val appContext = context.applicationContext
        // Reuse the cached answer while the application context is unchanged
        return cachedResult?.takeIf { cachedContext != null && cachedContext === appContext } ?: run {
            cachedResult = null
            // When InstantAppChecker.isSupported() is true, the package manager answers. Otherwise
            // the result depends on whether the instant-apps runtime class can be loaded by name.
            if (InstantAppChecker.isSupported()) {
                cachedResult = appContext.packageManager.isInstantApp
            } else {
                try {
                    context.classLoader.loadClass("com.google.android.instantapps.supervisor.InstantAppsRuntime")
                    cachedResult = true
                } catch (ignored: ClassNotFoundException) {
                    cachedResult = false
                }
            }
            cachedContext = appContext
            cachedResult!!
        }
    }
}
