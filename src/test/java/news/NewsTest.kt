/*
 * Drives the news feed screen under Robolectric against the stub server rule. Each test signs in
 * through signedIn with a readiness predicate, taps items by their visible text, and waits with
 * settle until a text appears before asserting, because the loads answer asynchronously. The share
 * tests read the intent captured by next(), unwrap the ACTION_SEND intent stored under
 * EXTRA_INTENT, and check only the start of its EXTRA_TEXT. The filter test keeps the feed's
 * activity controller so that it can hand the filter's result back by hand and then cycle the feed
 * through pause and resume.
 */
package news

import home.signedIn
import android.content.Intent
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
import app.ministry.settle
import start.launch
import start.next
import start.tap
import start.texts
import start.press

/** The news feed (NewsActivity), one item and its share, and the content filter against the stand-in server. */
@RunWith(RobolectricTestRunner::class)
class NewsTest {
    /**
     * JUnit builds a new NewsTest for each test method, so each test gets its own rule instance,
     * and the server tables it edits and reads are not shared across tests.
     */
    @get:Rule val stub = testing.StubServerRule()

    @Test
    fun theFeedListsTheNewsAndOpensOne() {
        val news = signedIn(stub, NewsActivity::class.java) { "Devotion 2" in texts(it.window.decorView) }
        val screen = news.window.decorView
        tap(screen, "Devotion 2")
        settle { "Read and pray, day 2." in texts(screen) }
        // The failure message is the full list of screen texts, so a miss shows what the screen
        // held instead of a bare false.
        assertTrue(texts(screen).toString(), "Read and pray, day 2." in texts(screen))
    }

    @Test
    fun theOpenedItemIsSharedWithItsNameAndText() {
        val news = signedIn(stub, NewsActivity::class.java) { "Devotion 2" in texts(it.window.decorView) }
        tap(news.window.decorView, "Devotion 2")
        settle { "Read and pray, day 2." in texts(news.window.decorView) }
        news.findViewById<View>(R.id.news_fragment_share)!!.press()
        // The started intent wraps the send intent under EXTRA_INTENT, as Intent.createChooser
        // does, so the ACTION_SEND intent has to be pulled out before its action and text are
        // checked.
        val shared = next()!!.getParcelableExtra<Intent>(Intent.EXTRA_INTENT)!!
        assertEquals(Intent.ACTION_SEND, shared.action)
        // startsWith rather than equals, so text appended after the item's body does not fail the
        // test; the name and the text are expected to be separated by one blank line.
        assertTrue(shared.getStringExtra(Intent.EXTRA_TEXT)!!, shared.getStringExtra(Intent.EXTRA_TEXT)!!.startsWith("Devotion 2\n\nRead and pray, day 2."))
    }

    /** An item with a file that is neither an image nor a video is shared with the file's link before its name and text. */
    @Test
    fun anItemWithAFileIsSharedWithItsLink() {
        // The row is changed before the activity launches, so the feed reads the new document map
        // on its first load. Its type is PDF, which is neither an image nor a video. single throws
        // if there is no row named Devotion 2 or more than one.
        stub.server.table<MutableMap<String, Any?>>("resources.informations").single { it["name"] == "Devotion 2" }["document"] =
            mapOf("id" to 5, "url" to "https://files.example.org/devotion-2.pdf", "documenttype" to mapOf("id" to 3, "name" to "PDF"))
        val news = signedIn(stub, NewsActivity::class.java) { "Devotion 2" in texts(it.window.decorView) }
        tap(news.window.decorView, "Devotion 2")
        settle { "Read and pray, day 2." in texts(news.window.decorView) }
        news.findViewById<View>(R.id.news_fragment_share)!!.press()
        val shared = next()!!.getParcelableExtra<Intent>(Intent.EXTRA_INTENT)!!
        assertEquals(Intent.ACTION_SEND, shared.action)
        assertTrue(shared.getStringExtra(Intent.EXTRA_TEXT)!!,
            shared.getStringExtra(Intent.EXTRA_TEXT)!!.startsWith("https://files.example.org/devotion-2.pdf\n\nDevotion 2\n\nRead and pray, day 2."))
    }

    @Test
    fun theCategoryChosenInTheFilterIsKeptAndNarrowsTheFeed() {
        // Signs in without signedIn because the test needs the ActivityController itself, so it
        // can pause and resume the feed later.
        testing.signIn(stub)
        val controller = Robolectric.buildActivity(NewsActivity::class.java).setup()
        val news = controller.get()
        settle { "Devotion 2" in texts(news.window.decorView) }
        // The press starts ContentFilterActivity for a result. next() returns that request intent,
        // which serves both to launch the filter and to route its result back to the feed.
        news.findViewById<View>(R.id.activitiesContainer)!!.press()
        val request = next()!!
        assertEquals(ContentFilterActivity::class.java.name, request.component!!.className)
        val filter = launch(ContentFilterActivity::class.java, request)
        settle { "Evening" in texts(filter.window.decorView) }
        assertTrue(texts(filter.window.decorView).toString(), texts(filter.window.decorView).containsAll(listOf("All Categories", "Morning", "Evening")))
        tap(filter.window.decorView, "Morning")
        // The apply menu item must set the result and finish the filter; isFinishing is checked
        // before the result code and data are read from the shadow.
        shadowOf(filter).clickMenuItem(R.id.action_apply)
        assertTrue(filter.isFinishing)
        // The two activities are built separately, so the filter's result code and data are handed
        // to the feed through receiveResult with the same request intent.
        shadowOf(news).receiveResult(request, shadowOf(filter).resultCode, shadowOf(filter).resultIntent)
        // Runs the feed through onPause and onResume before the wait below, which expects the feed
        // to show only the kept category.
        controller.pause().resume()
        // The feed holds only the chosen category's items (Morning: the even days).
        settle { "Morning" in texts(news.window.decorView) && "Devotion 1" !in texts(news.window.decorView) }
        assertTrue(texts(news.window.decorView).toString(), texts(news.window.decorView).containsAll(listOf("Morning", "Devotion 2")))
        assertTrue(texts(news.window.decorView).toString(), "Devotion 1" !in texts(news.window.decorView))
    }
}
