/*
 * Tests shared screens against the stub server: the web page screen that WebViewLauncher opens,
 * the full-screen image a thumbnail opens, and BaseFragment's error handling, called on the events
 * screen's TicketListFragment. Screens are launched with Robolectric. An intent the app starts is
 * read with next() and passed back into launch to build the following screen. Error dialogs are
 * read through ShadowDialog's latest dialog and closed by tapping their buttons.
 */
package start

import id_.norrilor.android.feature.auth.AuthActivity
import id_.norrilor.android.feature.common.WebViewActivity
import app.menu.WebViewLauncher
import android.content.Intent
import android.os.Looper
import app.data.dao.AppPreferences
import id_.norrilor.android.feature.auth.logout.LogoutActivity
import id_.norrilor.android.feature.event.EventActivity
import id_.norrilor.android.feature.program.ProgramActivity
import org.robolectric.shadows.ShadowDialog
import android.view.ViewGroup
import app.ticket.TicketListFragment
import id_.norrilor.android.util.ServerFailedException
import java.net.UnknownHostException
import id_.norrilor.android.feature.common.EnlargedThumbnailActivity
import id_.norrilor.android.feature.common.ui.ThumbnailComponent
import org.junit.Assert.assertEquals
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf

/** The shared web page screen (WebViewActivity) as WebViewLauncher opens it. */
@RunWith(RobolectricTestRunner::class)
class SharedScreensTest {
    @get:Rule val stub = testing.StubServerRule()

    /**
     * An AuthActivity serves as the activity WebViewLauncher starts from; the intent it started is
     * then launched as the page.
     */
    private fun page(url: String, pdf: Boolean): WebViewActivity {
        WebViewLauncher.open(launch(AuthActivity::class.java), url, "Church Bulletin", pdf)
        return launch(WebViewActivity::class.java, next()!!)
    }

    /** BaseFragment's error handling: a 401 shows the session dialog, whose Continue logs out. */
    @Test
    fun anExpiredSessionAsksToLogInAgainAndContinueLogsOut() {
        testing.signIn(stub)
        // Signs in first, then replaces the token with one the server won't accept, so the
        // screen's first call gets the 401.
        AppPreferences.setUserToken("expired-token")
        launch(EventActivity::class.java, Intent(app, EventActivity::class.java).putExtra("intent_type", ProgramActivity.IntentType.Ticket))
        // Twenty idles with 30 ms sleeps, about 600 ms in all, let the ticket list's server call
        // return and its dialog open.
        repeat(20) { shadowOf(Looper.getMainLooper()).idle(); Thread.sleep(30) }
        val dialog = ShadowDialog.getLatestDialog().window!!.decorView
        assert(texts(dialog).contains("Your session has ended. Please log in again.")) { texts(dialog) }
        tap(dialog, "Continue")
        assertEquals(LogoutActivity::class.java.name, next()!!.component!!.className)
    }

    /** BaseFragment's error handling: each kind of failure to the dialog (or the empty page) it shows. */
    @Test
    fun eachFailureShowsItsOwnMessage() {
        testing.signIn(stub)
        val events = launch(EventActivity::class.java, Intent(app, EventActivity::class.java).putExtra("intent_type", ProgramActivity.IntentType.Ticket))
        repeat(20) { shadowOf(Looper.getMainLooper()).idle(); Thread.sleep(30) }
        val screen = events.supportFragmentManager.fragments.filterIsInstance<TicketListFragment>().single()
        fun failed(code: Int, message: String) = ServerFailedException(message).apply { errorCode = code }
        // Counts the calls of the dialog's OK callback.
        var okTapped = 0
        // Shows the dialog for one failure and reads its texts, then taps OK before returning,
        // which runs the callback once.
        fun shown(failure: Throwable): List<String> {
            screen.handleErrorWithDialog(failure) { okTapped++ }
            shadowOf(Looper.getMainLooper()).idle()
            val dialog = ShadowDialog.getLatestDialog().window!!.decorView
            return texts(dialog).also { tap(dialog, "OK"); shadowOf(Looper.getMainLooper()).idle() }
        }
        fun assertShows(failure: Throwable, vararg expected: String) =
            shown(failure).let { assert(it.containsAll(expected.toList())) { it } }
        // A 429 replaces the server's message with a fixed one; a 503 keeps the server's message
        // under a general title; a code of 200 shows the message alone.
        assertShows(failed(429, "slow down"), "Too many requests", "The service received too many requests. Please try again in a moment.")
        assertShows(failed(503, "Down for maintenance"), "Something went wrong", "Down for maintenance")
        assertShows(failed(200, "The ticket is sold out."), "The ticket is sold out.")
        // A failed host lookup counts as no connection.
        assertShows(UnknownHostException(), "No connection", "Check your internet connection and try again.")
        // A parse failure shows a generic message that ends in its own code, 101.
        assert(shown(IllegalStateException("Expected BEGIN_OBJECT")).any { it.endsWith("(code 101).") })
        // Five failures and five OK taps, each running the callback once.
        assertEquals(5, okTapped)
        // In a view, a failure shows the empty page in place of the content.
        val content = android.widget.FrameLayout(events).also { (screen.requireView() as ViewGroup).addView(it) }
        // Given a view to fill, the same 429 shows its title in that view rather than in a dialog.
        screen.handleError(failed(429, "slow down"), content)
        assert(texts(content).contains("Too many requests")) { texts(content) }
    }

    @Test
    fun aTappedThumbnailOpensItsImageFullScreenAndATapClosesIt() {
        // A plain AppCompatActivity hosts the thumbnail, which is set as its content view because
        // press needs a laid-out, visible view.
        val host = launch(androidx.appcompat.app.AppCompatActivity::class.java)
        val thumbnail = ThumbnailComponent(host).also { host.setContentView(it) }
        thumbnail.setImageUrl("https://example.org/photo.jpg")
        thumbnail.press()
        val opened = next()!!
        // The image's address is passed on in the image_url extra.
        assertEquals("https://example.org/photo.jpg", opened.getStringExtra("image_url"))
        val image = launch(EnlargedThumbnailActivity::class.java, opened)
        image.binding.frameLayout.press()
        // A tap anywhere on the full-screen frame finishes the activity.
        assert(image.isFinishing)
    }

    @Test
    fun aPageOpensItsAddressUnderItsTitleAndAPdfOpensInTheViewer() {
        val page = page("https://example.org/bulletin", false)
        // Without the pdf flag, the WebView loads the address as given.
        assertEquals("https://example.org/bulletin", shadowOf(page.findViewById<android.webkit.WebView>(id_.norrilor.android.R.id.web_view)!!).lastLoadedUrl)
        assert(texts(page.window.decorView).contains("Church Bulletin")) { texts(page.window.decorView) }
        // With the flag, the file is loaded through an embedded document viewer whose url
        // parameter carries the file's address.
        assertEquals("https://docs.google.com/viewer?embedded=true&url=https://example.org/bulletin.pdf",
            shadowOf(page("https://example.org/bulletin.pdf", true).findViewById<android.webkit.WebView>(id_.norrilor.android.R.id.web_view)!!).lastLoadedUrl)
    }
}
