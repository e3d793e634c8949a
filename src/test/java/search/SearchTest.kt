package search

import home.shown
import home.signedIn
import android.content.Intent
import android.view.View
import id_.norrilor.android.feature.app.MainActivity
import id_.norrilor.android.feature.devotion.DevotionActivity
import id_.norrilor.android.feature.prayerpraise.history.PrayerPraiseDetailActivity
import start.app
import start.launch
import androidx.appcompat.widget.SearchView
import app.profile.ui.SearchFragment
import id_.norrilor.android.R
import id_.norrilor.android.feature.search.SearchActivity
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.shadows.ShadowToast
import norrilor.android.feature.ministry.MinistryActivity
import app.course.detail.CourseDetailFragment
import app.course3.EventDetailFragment
import app.norrilor.android.feature.smallgroup.SmallGroupActivity
import id_.norrilor.android.feature.nextgen.NextGenActivity
import android.os.Looper
import app.ministry.settle
import org.robolectric.Shadows.shadowOf
import start.next
import start.tap
import start.texts
import start.press

/** The search screen (SearchActivity) against the stand-in server. */
@RunWith(RobolectricTestRunner::class)
class SearchTest {
    @get:Rule val stub = testing.StubServerRule()

    /** The search once it has read the stored feature groups its rows are opened by. */
    private fun ready(search: SearchActivity) = runCatching { search.shown<SearchFragment>().viewModel.featureGroups.value != null }.getOrDefault(false)

    @Test
    fun oneQueryFillsTheSectionsAndOpensAResult() {
        val search = signedIn(stub, SearchActivity::class.java, ready = ::ready)
        val screen = search.window.decorView
        screen.findViewById<SearchView>(R.id.search_view)!!.setQuery("choir", true)
        settle { "Choir" in texts(screen) }
        // Only the sections that found something are shown, each with its chip.
        val results = search.shown<SearchFragment>().binding!!
        assertEquals(listOf(View.VISIBLE, View.VISIBLE, View.GONE, View.GONE),
            listOf(results.layoutMinistries, results.chipMinistries, results.layoutEvents, results.layoutClasses).map { it.visibility })
        // A hidden section's "See all" goes with it.
        assertFalse(results.tvClassesSeeAll.isShown)
        tap(screen, "Choir")
        assertEquals(MinistryActivity::class.java.name, next()!!.component!!.className)
    }

    /** SearchQueryListener's rule: a query under 3 characters is refused on the spot. */
    @Test
    fun aQueryUnderThreeCharactersIsNotSent() {
        val search = signedIn(stub, SearchActivity::class.java, ready = ::ready)
        search.findViewById<SearchView>(R.id.search_view)!!.setQuery("ch", true)
        shadowOf(Looper.getMainLooper()).idle()
        assertEquals("Please input at least 3 characters", ShadowToast.getTextOfLatestToast())
        assertTrue(stub.server.calls().toString(), stub.server.calls().none { it.endsWith("mobile/search") })
    }

    /** Devotions found are read as Information rows: their section's "see all" opens the devotions; a prayer opens its detail. */
    @Test
    fun foundDevotionsAndPrayersOpenTheirScreens() {
        stub.server.table<MutableMap<String, Any?>>("resources.informations").forEach { it["name"] = "Zeta ${it["name"]}" }
        stub.server.table<MutableMap<String, Any?>>("resources.prayers").first()["name"] = "Zeta prayer"
        // The home stores the feature groups the search reads, as when the search is opened from it.
        signedIn(stub, MainActivity::class.java) { "Support" in texts(it.homeFragment.requireView()) }
        val search = launch(SearchActivity::class.java, Intent(app, SearchActivity::class.java)).also { settle { ready(it) } }
        search.findViewById<SearchView>(R.id.search_view)!!.setQuery("zeta", true)
        settle { "Please pray for request 1." in texts(search.window.decorView) }
        val results = search.shown<SearchFragment>().binding!!
        assertEquals(listOf(View.VISIBLE, View.VISIBLE), listOf(results.layoutDevotions, results.tvDevotionsSeeAll).map { it.visibility })
        results.tvDevotionsSeeAll.press()
        assertEquals(DevotionActivity::class.java.name, next()!!.component!!.className)
        tap(search.window.decorView, "Please pray for request 1.")
        assertEquals(PrayerPraiseDetailActivity::class.java.name, next()!!.component!!.className)
    }

    /** The other sections' rows open their screens: a small group, a next-gen group, a class, an event. */
    @Test
    fun foundGroupsClassesAndEventsOpenTheirScreens() {
        listOf("events.events" to "Zeta event", "course.classes" to "Zeta class", "smallgroup.groups" to "Zeta group", "nextgen.groups" to "Zeta children")
            .forEach { (table, name) -> stub.server.table<MutableMap<String, Any?>>(table).first().let { it["name"] = name; it["title"] = name } }
        // The home stores the feature groups the search reads, as when the search is opened from it.
        signedIn(stub, MainActivity::class.java) { "Support" in texts(it.homeFragment.requireView()) }
        fun found() = launch(SearchActivity::class.java).also {
            settle { ready(it) }
            it.findViewById<SearchView>(R.id.search_view)!!.setQuery("zeta", true)
            settle { "Zeta group" in texts(it.window.decorView) }
        }
        val search = found()
        tap(search.window.decorView, "Zeta group")
        assertEquals(SmallGroupActivity::class.java.name, next()!!.component!!.className)
        tap(search.window.decorView, "Zeta children")
        assertEquals(NextGenActivity::class.java.name, next()!!.component!!.className)
        tap(search.window.decorView, "Zeta class")
        settle { runCatching { search.shown<CourseDetailFragment>() }.isSuccess }
        search.shown<CourseDetailFragment>()
        val again = found()
        tap(again.window.decorView, "Zeta event")
        settle { runCatching { again.shown<EventDetailFragment>() }.isSuccess }
        again.shown<EventDetailFragment>()
    }
}
