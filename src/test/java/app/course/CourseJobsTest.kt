package app.course

import android.content.Context
import android.os.Looper
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.test.core.app.ApplicationProvider
import id_.norrilor.android.R
import id_.norrilor.android.feature.course.CourseActivity
import java.time.Duration
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowDialog

/** The class jobs, each started the way the app opens CourseActivity, against the stand-in server. */
@RunWith(RobolectricTestRunner::class)
class CourseJobsTest {
    @get:Rule val stub = testing.StubServerRule()
    private val context = ApplicationProvider.getApplicationContext<Context>()

    @Before
    fun signIn() {
        testing.signIn(stub)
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
        settle { "Marriage Course" in texts(activity.findViewById(R.id.pending_list)!!) }
        val shown = texts(activity.window.decorView)
        assertTrue(shown.toString() + stub.server.calls(), "Foundations of Faith" in shown && "Marriage Course" in shown)
        // Each status section keeps only its own classes.
        val pending = texts(activity.findViewById(R.id.pending_list)!!)
        assertTrue(pending.toString(), "Marriage Course" in pending && "Leadership 101" !in pending && "Foundations of Faith" !in pending)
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
        settle { "All Classes" in texts(activity.window.decorView) }
        shadowOf(activity).clickMenuItem(R.id.action_sort_courses)
        settle { "Alpha Course" in texts(activity.window.decorView) }
        assertTrue(stub.server.calls().toString(), "Alpha Course" in texts(activity.window.decorView))
    }

    @Test
    fun aFacilitatorOpensTheirProgramGroup() {
        val activity = open(null, 301)
        settle { "Participants" in texts(activity.window.decorView) }
        val shown = texts(activity.window.decorView)
        assertTrue(shown.toString() + stub.server.calls(), "Foundations of Faith" in shown && "Participants" in shown)
    }

    @Test
    fun aFinishedClassDownloadsItsCertificate() {
        val activity = open(204, null)
        settle { "Discipleship 1" in texts(activity.window.decorView) }
        activity.findViewById<View>(R.id.cv_certificate)!!.performClick()
        settle { shadowOf(activity).peekNextStartedActivity() != null }
        assertEquals("https://example.org/certificates/77.pdf", shadowOf(activity).nextStartedActivity.dataString)
    }

    @Test
    fun aClassTheServerDoesNotKnowSaysItCouldNotLoad() {
        open(999, null)
        settle { ShadowDialog.getLatestDialog() != null }
        assertTrue(texts(ShadowDialog.getLatestDialog().window!!.decorView).toString(),
            context.getString(R.string.course_load_failed) in texts(ShadowDialog.getLatestDialog().window!!.decorView))
    }
}
