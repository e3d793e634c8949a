package appointments

import android.app.Activity
import android.content.Intent
import app.ministry.await
import app.ministry.awaitDialog
import app.ministry.click
import app.ministry.dialog
import app.ministry.settle
import app.ministry.tapShown
import id_.norrilor.android.feature.nextgen.NextGenActivity
import org.junit.Assert.assertEquals
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import start.app
import start.launch

/** A next-gen member's appointments, opened as the "/nextgen-small-group/appointment" link opens them, on the stand-in server. */
@RunWith(RobolectricTestRunner::class)
class NextGenAppointmentsTest {
    @get:Rule val stub = testing.StubServerRule()

    private fun openAppointments(): Activity {
        testing.signIn(stub)
        return launch(NextGenActivity::class.java, Intent(app, NextGenActivity::class.java).putExtra("redirect_to", "appointment")
            .putExtra("next_gen_id", 70).putExtra("next_gen_member_id", 7).putExtra("is_leader", 0))
    }

    private fun attendances() = stub.server.table<MutableMap<String, Any?>>("p07.attendances")

    private fun status(id: Int) = attendances().first { it["id"] == id }["status"]

    @Test
    fun theMemberSeesTheAppointmentsAndAttendsOne() {
        val screen = openAppointments()
        screen.await("Family Picnic").await("Sunday Gathering").click("Attend")
        awaitDialog("Are you sure you want to accept this appointment instead?")
        tapShown(dialog(), "Yes")
        awaitDialog("Attendance updated")
        assertEquals(listOf("present", "invited"), listOf(status(171), status(172)))
        tapShown(dialog(), "OK")
        screen.await("Unattend")
    }

    @Test
    fun unattendingAnAttendedAppointmentDeclinesIt() {
        attendances().first { it["id"] == 172 }["status"] = "present"
        openAppointments().await("Unattend").click("Unattend")
        awaitDialog("Are you sure you want to decline this appointment instead?")
        tapShown(dialog(), "Yes")
        settle { status(172) == "absent" }
        assertEquals(listOf("invited", "absent"), listOf(status(171), status(172)))
    }

    @Test
    fun anAppointmentTheServerNoLongerHasShowsItsAnswer() {
        val screen = openAppointments().await("Family Picnic")
        attendances().removeIf { it["id"] == 171 }
        screen.click("Attend")
        tapShown(dialog(), "Yes")
        awaitDialog("Attendance not found")
    }
}
