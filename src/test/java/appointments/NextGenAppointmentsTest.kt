package appointments

import android.app.Activity
import android.content.Intent
import android.os.Looper
import android.view.View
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

/** A next-gen member's appointments, opened as the "/nextgen-small-group/appointment" link opens them, on the stand-in server. */
@RunWith(RobolectricTestRunner::class)
class NextGenAppointmentsTest {
    @get:Rule val stub = testing.StubServerRule()

    private fun openAppointments(): Activity {
        testing.signIn(stub)
        return launch(NextGenActivity::class.java, Intent(app, NextGenActivity::class.java).putExtra("redirect_to", "appointment")
            .putExtra("next_gen_id", 70).putExtra("next_gen_member_id", 7).putExtra("is_leader", 0))
    }

    private fun Activity.texts() = texts(window.decorView)

    private fun settle(done: () -> Boolean) {
        val deadline = System.currentTimeMillis() + 5000
        while (!done() && System.currentTimeMillis() < deadline) {
            shadowOf(Looper.getMainLooper()).idle()
            Thread.sleep(20)
        }
    }

    private fun attendances() = stub.server.table<MutableMap<String, Any?>>("p07.attendances")

    private fun status(id: Int) = attendances().first { it["id"] == id }["status"]

    private fun dialog(): View = ShadowDialog.getLatestDialog().window!!.decorView

    private fun tapShown(root: View, text: String) = tap(root, text).also { shadowOf(Looper.getMainLooper()).idle() }

    @Test
    fun theMemberSeesTheAppointmentsAndAttendsOne() {
        val screen = openAppointments()
        settle { "Family Picnic" in screen.texts() }
        assertTrue(screen.texts().containsAll(listOf("Sunday Gathering", "Family Picnic")))
        tapShown(screen.window.decorView, "Attend")
        assertTrue("Are you sure you want to accept this appointment instead?" in texts(dialog()))
        tapShown(dialog(), "Yes")
        settle { "Attendance updated" in texts(dialog()) }
        assertEquals(listOf("present", "invited"), listOf(status(171), status(172)))
        tapShown(dialog(), "OK")
        settle { "Unattend" in screen.texts() }
        assertTrue(screen.texts().toString(), "Unattend" in screen.texts())
    }

    @Test
    fun unattendingAnAttendedAppointmentDeclinesIt() {
        attendances().first { it["id"] == 172 }["status"] = "present"
        val screen = openAppointments()
        settle { "Unattend" in screen.texts() }
        tapShown(screen.window.decorView, "Unattend")
        assertTrue("Are you sure you want to decline this appointment instead?" in texts(dialog()))
        tapShown(dialog(), "Yes")
        settle { status(172) == "absent" }
        assertEquals(listOf("invited", "absent"), listOf(status(171), status(172)))
    }

    @Test
    fun anAppointmentTheServerNoLongerHasShowsItsAnswer() {
        val screen = openAppointments()
        settle { "Family Picnic" in screen.texts() }
        attendances().removeIf { it["id"] == 171 }
        tapShown(screen.window.decorView, "Attend")
        tapShown(dialog(), "Yes")
        settle { "Attendance not found" in texts(dialog()) }
        assertTrue(texts(dialog()).toString(), "Attendance not found" in texts(dialog()))
    }
}
