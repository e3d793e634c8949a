package app.analytics

/**
 * Sends the screens' named events (a page view, an action, a newsfeed item opened) through
 * AnalyticsManager.
 */
class AnalyticsTracker {
    fun track(event: String) {
        AnalyticsManager().logEvent(event)
    }

    fun trackPage(page: String) {
        AnalyticsManager().logEvent(page)
    }

    fun trackNewsfeed(name: String) {
        AnalyticsManager().logEvent(name)
    }
}
