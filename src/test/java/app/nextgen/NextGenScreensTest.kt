package app.nextgen

import android.app.Activity
import android.content.Intent
import android.os.Looper
import id_.norrilor.android.feature.nextgen.NextGenActivity
import org.junit.Assert.assertTrue
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import start.app
import start.launch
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

    private fun Activity.await(text: String) = also {
        val deadline = System.currentTimeMillis() + 5000
        while (text !in texts() && System.currentTimeMillis() < deadline) {
            shadowOf(Looper.getMainLooper()).idle()
            Thread.sleep(20)
        }
        assertTrue("$text not in ${texts()}", text in texts())
    }

    @Test
    fun theNextGenHomeShowsTheChurchsGroups() {
        open().await("What is NextGen?")
    }
}
