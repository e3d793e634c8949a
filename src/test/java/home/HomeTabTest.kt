package home

import app.ui.events.HomeFragment
import id_.norrilor.android.feature.app.MainActivity
import id_.norrilor.android.feature.discover.DiscoverActivity
import id_.norrilor.android.feature.support.SupportActivity
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.shadows.ShadowDialog
import start.launch
import start.next
import start.signIn
import start.tap
import start.texts

/** The home tab of a signed-in member, against the stand-in server. */
@RunWith(RobolectricTestRunner::class)
class HomeTabTest {
    @get:Rule val stub = testing.StubServerRule()

    @Test
    fun homeShowsTheChurchsFeaturesAndOpensOne() {
        signIn(stub.server)
        val main = launch(MainActivity::class.java)
        next()
        val home = main.homeFragment.requireView()
        assertTrue(texts(home).toString(), texts(home).containsAll(listOf("Events", "Devotion", "Prayer", "Inbox", "Support")))
        tap(home, "Support")
        assertEquals(SupportActivity::class.java.name, next()!!.component!!.className)
    }

    @Test
    fun moreOpensTheSheetOfTheFeaturesPastTheSeventhAndOneOpensItsScreen() {
        addHomeFeatures(stub.server, "News", "Counseling", "Discover")
        signIn(stub.server)
        val main = launch(MainActivity::class.java)
        next()
        val home = main.homeFragment.requireView()
        assertTrue(texts(home).toString(), "Discover" !in texts(home))
        tap(home, "More")
        next()
        val sheet = ShadowDialog.getLatestDialog().window!!.decorView
        assertTrue(texts(sheet).toString(), "Discover" in texts(sheet))
        tap(sheet, "Discover")
        assertEquals(DiscoverActivity::class.java.name, next()!!.component!!.className)
    }

    @Test
    fun aSongAmongTheLatestResourcesPlaysInTheHomePlayer() {
        signIn(stub.server)
        val main = launch(MainActivity::class.java)
        next()
        val home = main.homeFragment as HomeFragment
        home.binding!!.resourceList.scrollToPosition(6)
        next()
        tap(home.binding!!.resourceList, "Song 1")
        next()
        assertEquals("Song 1", home.viewModel.currentAudio?.name)
        assertTrue(home.audioPlayer!!.playWhenReady)
    }
}
