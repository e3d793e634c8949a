package app.program

import android.content.Intent
import android.os.Looper
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.test.core.app.ApplicationProvider
import id_.norrilor.android.R
import id_.norrilor.android.feature.app.MainApplication
import id_.norrilor.android.feature.form.ApprovalFormActivity
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf

/** A leader approves a ticket's approval request ("Approve & Upload", ApprovalFormActivity from the inbox message). */
@RunWith(RobolectricTestRunner::class)
class ApprovalFormTest {
    @get:Rule val stub = testing.StubServerRule()
    private val app = ApplicationProvider.getApplicationContext<MainApplication>()

    @Before
    fun signIn() {
        testing.signIn(stub)
    }

    private fun settle() = repeat(30) { shadowOf(Looper.getMainLooper()).idleFor(java.time.Duration.ofMillis(50)); Thread.sleep(30) }

    private fun texts(view: View): List<String> = when {
        view.visibility != View.VISIBLE -> emptyList()
        view is TextView -> listOf(view.text.toString())
        view is ViewGroup -> (0 until view.childCount).flatMap { texts(view.getChildAt(it)) }
        else -> emptyList()
    }

    private fun approval() = stub.server.table<MutableMap<String, Any?>>("p11.approvals").first()

    private fun open() = Robolectric.buildActivity(ApprovalFormActivity::class.java,
        Intent(app, ApprovalFormActivity::class.java).putExtra("ticket_approval_id", 1)).setup().get().also { settle() }

    @Test
    fun leaderApprovesTheRequest() {
        val activity = open()

        assertTrue(texts(activity.window.decorView).toString(), texts(activity.window.decorView).containsAll(listOf("Consent form.pdf", "Approve & Submit All")))

        activity.findViewById<View>(R.id.uploadButton)!!.performClick()
        settle()
        assertEquals("Accepted", approval()["status"])
        assertEquals(1, approval()["inbox_id"])
        assertTrue(activity.isFinishing)
    }

    @Test
    fun anAnsweredRequestCannotBeAnsweredAgain() {
        approval()["status"] = "Accepted"
        val activity = open()
        assertTrue(texts(activity.window.decorView).containsAll(listOf("Submit All", "Bring the signed form on the first day.")))

        activity.findViewById<View>(R.id.uploadButton)!!.performClick()
        settle()
        assertFalse(activity.isFinishing)
        assertEquals("Accepted", approval()["status"])
    }
}
