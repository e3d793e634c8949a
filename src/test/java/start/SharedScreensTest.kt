package start

import id_.norrilor.android.feature.auth.AuthActivity
import id_.norrilor.android.feature.common.WebViewActivity
import app.menu.WebViewLauncher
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

    private fun page(url: String, pdf: Boolean): WebViewActivity {
        WebViewLauncher.open(launch(AuthActivity::class.java), url, "Church Bulletin", pdf)
        return launch(WebViewActivity::class.java, next()!!)
    }

    @Test
    fun aPageOpensItsAddressUnderItsTitleAndAPdfOpensInTheViewer() {
        val page = page("https://example.org/bulletin", false)
        assertEquals("https://example.org/bulletin", shadowOf(page.findViewById<android.webkit.WebView>(id_.norrilor.android.R.id.web_view)!!).lastLoadedUrl)
        assert(texts(page.window.decorView).contains("Church Bulletin")) { texts(page.window.decorView) }
        assertEquals("https://docs.google.com/viewer?embedded=true&url=https://example.org/bulletin.pdf",
            shadowOf(page("https://example.org/bulletin.pdf", true).findViewById<android.webkit.WebView>(id_.norrilor.android.R.id.web_view)!!).lastLoadedUrl)
    }
}
