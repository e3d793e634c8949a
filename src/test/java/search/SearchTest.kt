package search

import androidx.appcompat.widget.SearchView
import id_.norrilor.android.R
import id_.norrilor.android.feature.search.SearchActivity
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.shadows.ShadowToast
import norrilor.android.feature.ministry.MinistryActivity
import start.launch
import start.next
import start.signIn
import start.tap
import start.texts

/** The search screen (SearchActivity) against the stand-in server. */
@RunWith(RobolectricTestRunner::class)
class SearchTest {
    @get:Rule val stub = testing.StubServerRule()

    @Test
    fun oneQueryFillsTheSectionsAndOpensAResult() {
        signIn(stub.server)
        val search = launch(SearchActivity::class.java)
        next()
        val screen = search.window.decorView
        screen.findViewById<SearchView>(R.id.search_view)!!.setQuery("choir", true)
        next()
        tap(screen, "Choir")
        assertEquals(MinistryActivity::class.java.name, next()!!.component!!.className)
    }

    /** SearchQueryListener's rule: a query under 3 characters is refused on the spot. */
    @Test
    fun aQueryUnderThreeCharactersIsNotSent() {
        signIn(stub.server)
        val search = launch(SearchActivity::class.java)
        next()
        search.findViewById<SearchView>(R.id.search_view)!!.setQuery("ch", true)
        next()
        assertEquals("Please input at least 3 characters", ShadowToast.getTextOfLatestToast())
        assertTrue(stub.server.calls().toString(), stub.server.calls().none { it.endsWith("mobile/search") })
    }
}
