package app.nextgen

import android.app.Activity
import android.content.Intent
import android.os.Looper
import android.view.View
import id_.norrilor.android.R
import id_.norrilor.android.feature.nextgen.NextGenActivity
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowDialog
import start.app
import start.launch
import start.tap
import start.texts

/** The next-gen jobs as NextGenActivity opens them, on the stand-in server. */
@RunWith(RobolectricTestRunner::class)
class NextGenScreensTest {
    @get:Rule val stub = testing.StubServerRule()

    private fun open(intent: Intent = Intent(app, NextGenActivity::class.java)): NextGenActivity {
        testing.signIn(stub)
        return launch(NextGenActivity::class.java, intent)
    }

    private fun Activity.texts() = texts(window.decorView)

    private fun settle(done: () -> Boolean) {
        val deadline = System.currentTimeMillis() + 5000
        while (!done() && System.currentTimeMillis() < deadline) {
            shadowOf(Looper.getMainLooper()).idle()
            Thread.sleep(20)
        }
    }

    private fun Activity.await(text: String) = also { settle { text in texts() } }.also { assertTrue("$text not in ${texts()}", text in texts()) }

    private fun dialogTexts() = ShadowDialog.getLatestDialog()?.window?.decorView?.let { texts(it) }.orEmpty()

    @Test
    fun theNextGenHomeShowsTheChurchsGroups() {
        open().await("What is NextGen?")
    }

    @Test
    fun aSearchedGroupIsAskedToJoin() {
        val screen = open(Intent(app, NextGenActivity::class.java).putExtra("next_gen_from_search", true).putExtra("next_gen_search", "Kids"))
        screen.await("Kids Grade 3").let { tap(it.window.decorView, "Kids Grade 3") }
        screen.await("Since -").findViewById<View>(R.id.button)!!.performClick()
        settle { "Request sent" in dialogTexts() }
        assertTrue(dialogTexts().toString(), "Request sent" in dialogTexts())
        val requests = stub.server.table<Map<String, Any?>>("p07.requests")
        assertEquals(listOf(70 to 1001), requests.map { it["nextgensmallgroup_id"] to it["user_id"] })
    }
}
