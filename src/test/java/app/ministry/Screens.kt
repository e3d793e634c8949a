package app.ministry

import android.app.Activity
import android.os.Looper
import android.view.View
import java.time.Duration
import org.junit.Assert.assertTrue
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowDialog
import start.tap
import start.texts

/** What the next-gen, appointment and ministry tests share: waiting for the stand-in's answers, reading and tapping what is shown. */
fun Activity.texts() = texts(window.decorView)

/** Runs the main looper (its clock on by 100 ms a turn) and the stand-in's answers until [done] holds, 10 s at most. */
fun settle(done: () -> Boolean) {
    val deadline = System.currentTimeMillis() + 10000
    while (!done() && System.currentTimeMillis() < deadline) {
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100))
        Thread.sleep(20)
    }
}

/** The screen once it shows [text]. */
fun <A : Activity> A.await(text: String): A = also { settle { text in texts() } }.also { assertTrue("$text not in ${texts()}", text in texts()) }

/** The dialog shown last. */
fun dialog(): View = ShadowDialog.getLatestDialog().window!!.decorView

fun dialogTexts() = ShadowDialog.getLatestDialog()?.window?.decorView?.let { texts(it) }.orEmpty()

/** Waits until the last dialog shows [text]. */
fun awaitDialog(text: String) = settle { text in dialogTexts() }.also { assertTrue(dialogTexts().toString(), text in dialogTexts()) }

/** Taps the shown [text] under [root] and lets what it starts run. */
fun tapShown(root: View, text: String) = tap(root, text).also { shadowOf(Looper.getMainLooper()).idle() }

fun Activity.click(text: String) = tapShown(window.decorView, text)
