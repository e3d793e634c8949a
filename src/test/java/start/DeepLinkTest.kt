package start

import android.content.Intent
import android.net.Uri
import app.data.dao.AppPreferences
import id_.norrilor.android.feature.app.MainActivity
import id_.norrilor.android.feature.auth.AuthActivity
import id_.norrilor.android.feature.event.EventActivity
import id_.norrilor.android.feature.news.NewsActivity
import id_.norrilor.android.feature.onboarding.DeepLinkActivity
import id_.norrilor.android.feature.support.SupportActivity
import org.junit.Assert.assertEquals
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf

/** DeepLinkActivity as the inbox opens it (DeepLinkIntentFactory), against the stand-in server. */
@RunWith(RobolectricTestRunner::class)
class DeepLinkTest {
    @get:Rule val stub = testing.StubServerRule()

    private fun opened(link: String) =
        Intent(app, DeepLinkActivity::class.java).putExtra("dynamic_link", link)

    @Test
    fun aSignedOutMemberIsSentToSignIn() {
        AppPreferences.getInstance(app)
        AppPreferences.setUserToken("")
        launch(DeepLinkActivity::class.java, opened("https://example.org/news?id=5"))
        assertEquals(AuthActivity::class.java.name, next()!!.component!!.className)
    }

    @Test
    fun eachLinkOpensItsScreen() {
        testing.signIn(stub)
        val links = launch(DeepLinkActivity::class.java, opened("https://example.org/news?id=5"))
        // Resolving the link needs Google Play services (absent here): the activity falls back to MainActivity.
        next()
        shadowOf(app).clearNextStartedActivities()
        fun route(link: String): Intent {
            links.routeDeepLink(Uri.parse(link))
            return shadowOf(app).nextStartedActivity
        }
        val news = route("https://example.org/news?id=5")
        assertEquals(NewsActivity::class.java.name to 5, news.component!!.className to news.getIntExtra("intent_id", 0))
        assertEquals(EventActivity::class.java.name, route("https://example.org/events/ticket?id=3").component!!.className)
        val help = route("https://example.org/help?id=x")
        assertEquals(SupportActivity::class.java.name to -1, help.component!!.className to help.getIntExtra("id", 0))
        assertEquals(MainActivity::class.java.name, route("https://example.org/somewhere-else").component!!.className)
    }
}
