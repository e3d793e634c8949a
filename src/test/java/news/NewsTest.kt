package news

import id_.norrilor.android.feature.news.NewsActivity
import org.junit.Assert.assertTrue
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import start.launch
import start.next
import start.signIn
import start.tap
import start.texts

/** The news feed (NewsActivity) against the stand-in server. */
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
}
