/*
 * Opens Discover the way the home tab's More sheet does, then checks what it lists and what it
 * opens. open chains sign-in, the More sheet, the tap on Discover and the launch of the intent
 * that tap started, then waits for a given text.
 */
package discover

import home.signedIn
import android.view.View
import id_.norrilor.android.feature.app.MainActivity
import id_.norrilor.android.feature.common.WebViewActivity
import id_.norrilor.android.feature.discover.DiscoverActivity
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import app.ministry.dialogTexts
import app.ministry.settle
import org.robolectric.shadows.ShadowDialog
import start.launch
import start.next
import start.tap
import start.texts

/** Discover (DiscoverActivity) against the stand-in server. */
@RunWith(RobolectricTestRunner::class)
class DiscoverTest {
    @get:Rule val stub = testing.StubServerRule()

    /** Discover as the home tab's "Discover" feature (in its More sheet) opens it, once it [shows] the answer's text. */
    private fun open(shows: String): View {
        // Waits for "More" on the home tab, which appears only once the features are loaded.
        val main = signedIn(stub, MainActivity::class.java) { "More" in texts(it.homeFragment.requireView()) }
        tap(main.homeFragment.requireView(), "More")
        settle { "Discover" in dialogTexts() }
        tap(ShadowDialog.getLatestDialog().window!!.decorView, "Discover")
        // next() is the intent the Discover tap started; it is launched by hand so the test holds
        // the new activity.
        val discover = launch(DiscoverActivity::class.java, next()!!)
        settle { shows in texts(discover.window.decorView) }
        return discover.window.decorView
    }

    @Test
    fun discoverListsTheCategoriesAndOpensAnItemsPage() {
        val screen = open("Next steps")
        // The message lists the shown texts, so a failure says what was on screen.
        assertTrue(texts(screen).toString(), texts(screen).containsAll(listOf("Get to know us", "Our story", "Next steps")))
        tap(screen, "Our story")
        val page = next()!!
        // Tapping an item starts a WebViewActivity on the item's page, passed as the "url" extra.
        assertEquals(WebViewActivity::class.java.name, page.component!!.className)
        assertEquals("https://example.org/our-story", page.getStringExtra("url"))
    }

    @Test
    fun withNothingToDiscoverItSaysSo() {
        // With the discover table emptied the server returns no categories, and the screen shows
        // its empty text instead.
        stub.server.table<Any>("home.discover").clear()
        val screen = open("No discover available.")
        assertTrue(texts(screen).toString(), "No discover available." in texts(screen))
    }
}
