package app.course

import android.content.Context
import android.os.Looper
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.test.core.app.ApplicationProvider
import app.data.dao.AppPreferences
import app.di2.AppComponent2
import id_.norrilor.android.data.model.Feature
import id_.norrilor.android.data.model.FeatureGroup
import id_.norrilor.android.feature.app.MainApplication
import kotlin.concurrent.thread
import id_.norrilor.android.R
import id_.norrilor.android.feature.course.CourseActivity
import java.time.Duration
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf

/** The class jobs, each started the way the app opens CourseActivity, against the stand-in server. */
@RunWith(RobolectricTestRunner::class)
class CourseJobsTest {
    @get:Rule val stub = testing.StubServerRule()
    private val context = ApplicationProvider.getApplicationContext<Context>()

    @Before
    fun signIn() {
        AppPreferences.getInstance(context)
        AppPreferences.setUserToken(stub.server.issueToken(stub.server.table<Any>("users").first()))
        // The home screen stores the feature groups the class screens take their names from.
        val db = ((context as MainApplication).generatedComponent() as AppComponent2).database.get()
        val classes = Feature(1, 1, "class", "Class", "", "", "", "", 0, false)
        thread { db.getFeatureDao().insertAll(listOf(FeatureGroup(1, 1, "home", "Home", "", "", arrayListOf(classes)))) }.join()
    }

    private fun open(referenceId: Int?, ticketAssignmentId: Int?) =
        Robolectric.buildActivity(CourseActivity::class.java, CourseActivity.createIntent(context, referenceId, ticketAssignmentId, false))
            .setup().get()

    /** Runs the main looper until [done] or 5 s. */
    private fun settle(done: () -> Boolean) {
        val deadline = System.currentTimeMillis() + 5000
        do {
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100))
            Thread.sleep(20)
        } while (!done() && System.currentTimeMillis() < deadline)
    }

    private fun texts(view: View): List<String> = when {
        view.visibility != View.VISIBLE -> emptyList()
        view is TextView -> listOfNotNull(view.text?.toString()?.takeIf { it.isNotBlank() })
        view is ViewGroup -> (0 until view.childCount).flatMap { texts(view.getChildAt(it)) }
        else -> emptyList()
    }

    @Test
    fun myClassesAreListedByStatus() {
        val activity = open(null, null)
        settle { "Leadership 101" in texts(activity.window.decorView) }
        val shown = texts(activity.window.decorView)
        assertTrue(shown.toString() + stub.server.calls(), "Foundations of Faith" in shown && "Marriage Course" in shown)
    }

    @Test
    fun aClassOpensOnItsDetail() {
        val activity = open(202, null)
        settle { "Leadership 101" in texts(activity.window.decorView) }
        assertTrue(stub.server.calls().toString(), "Leadership 101" in texts(activity.window.decorView))
    }

    @Test
    fun theSortActionOpensMyClassHistory() {
        val activity = open(null, null)
        settle { "All Class" in texts(activity.window.decorView) }
        shadowOf(activity).clickMenuItem(R.id.action_sort_courses)
        settle { "Alpha Course" in texts(activity.window.decorView) }
        assertTrue(stub.server.calls().toString(), "Alpha Course" in texts(activity.window.decorView))
    }
}
