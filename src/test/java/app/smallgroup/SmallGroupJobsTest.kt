package app.smallgroup

import android.content.Context
import android.os.Looper
import androidx.test.core.app.ApplicationProvider
import app.norrilor.android.feature.smallgroup.SmallGroupActivity
import org.junit.Assert.assertEquals
import org.junit.Before
import app.norrilor.android.feature.smallgroup.SmallGroupFragment
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf

/** The small group jobs, each started as the app starts it, against the stand-in server. */
@RunWith(RobolectricTestRunner::class)
class SmallGroupJobsTest {
    @get:Rule val stub = testing.StubServerRule()
    private val context = ApplicationProvider.getApplicationContext<Context>()

    @Before
    fun setUp() {
        testing.signIn(stub)
    }

    private fun settle() = repeat(20) { shadowOf(Looper.getMainLooper()).idle(); Thread.sleep(20) }

    private fun open(vararg extras: Pair<String, Any?>): SmallGroupActivity {
        val intent = SmallGroupActivity.createIntent(context, false, null, null)
        extras.forEach { (k, v) -> if (v is Int) intent.putExtra(k, v) else intent.putExtra(k, v as String?) }
        return Robolectric.buildActivity(SmallGroupActivity::class.java, intent).setup().get().also { settle() }
    }

    private inline fun <reified F> SmallGroupActivity.screen(): F =
        supportFragmentManager.fragments.filterIsInstance<F>().single()

    @Test
    fun findGroupsBySearch() {
        val search = open().screen<SmallGroupFragment>()
        assertEquals(10, search.adapter.itemCount)
        search.binding!!.searchView.setQuery("young", true)
        settle()
        assertEquals(listOf("Young Adults"), search.adapter.currentList!!.map { it.name })
    }
}
