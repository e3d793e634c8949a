package news

import android.view.View
import id_.norrilor.android.R
import id_.norrilor.android.feature.home.content.ContentFilterActivity
import id_.norrilor.android.feature.news.NewsActivity
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import start.launch
import start.next
import start.signIn
import start.tap
import start.texts

/** The news feed (NewsActivity) and its content filter against the stand-in server. */
@RunWith(RobolectricTestRunner::class)
class NewsTest {
    @get:Rule val stub = testing.StubServerRule()

    @Test
    fun theFeedListsTheNewsAndOpensOne() {
        signIn(stub.server)
        val news = launch(NewsActivity::class.java)
        next()
        val screen = news.window.decorView
        tap(screen, "Devotion 2")
        next()
        assertTrue(texts(screen).toString(), "Read and pray, day 2." in texts(screen))
    }

    @Test
    fun theCategoryChosenInTheFilterIsKeptAndNamesTheFeed() {
        testing.signIn(stub)
        val controller = Robolectric.buildActivity(NewsActivity::class.java).setup()
        val news = controller.get()
        next()
        news.findViewById<View>(R.id.activitiesContainer)!!.performClick()
        val request = next()!!
        assertEquals(ContentFilterActivity::class.java.name, request.component!!.className)
        val filter = launch(ContentFilterActivity::class.java, request)
        next()
        assertTrue(texts(filter.window.decorView).toString(), texts(filter.window.decorView).containsAll(listOf("All Categories", "Morning", "Evening")))
        tap(filter.window.decorView, "Morning")
        shadowOf(filter).clickMenuItem(R.id.action_apply)
        assertTrue(filter.isFinishing)
        shadowOf(news).receiveResult(request, shadowOf(filter).resultCode, shadowOf(filter).resultIntent)
        controller.pause().resume()
        next()
        assertTrue(texts(news.window.decorView).toString(), "Morning" in texts(news.window.decorView))
    }
}
