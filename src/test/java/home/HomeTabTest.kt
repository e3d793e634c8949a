package home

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

    /** Adds features to the church's home group (the login data's first group). */
    private fun addHomeFeatures(vararg names: String) {
        val home = stub.server.table<MutableMap<String, Any?>>("p03.featuregroups").first()
        @Suppress("UNCHECKED_CAST") val features = home["applicationfeatures"] as MutableList<Any?>
        for (name in names) {
            val order = features.size + 1
            features += mapOf("name" to name.lowercase(), "type" to "mobile", "showorder" to order, "applicationfeaturechurches" to
                listOf(mapOf("id" to stub.server.nextId(), "isactive" to true, "showorder" to order, "showname" to name, "description" to name)))
        }
    }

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
        addHomeFeatures("News", "Counseling", "Discover")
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
}
