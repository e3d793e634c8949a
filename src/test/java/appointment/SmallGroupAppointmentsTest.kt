package appointment

import app.ministry.await
import app.ministry.awaitDialog
import app.ministry.click
import app.ministry.dialog
import app.ministry.settle
import app.ministry.tapShown
import app.ministry.texts
import app.norrilor.android.feature.smallgroup.SmallGroupActivity
import org.junit.Assert.assertEquals
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import start.app
import start.launch

/** A small-group member's appointments, opened as the "/small-group/appointment" link opens them, on the stand-in server. */
@RunWith(RobolectricTestRunner::class)
class SmallGroupAppointmentsTest {
    @get:Rule val stub = testing.StubServerRule()

    @Test
    fun theMemberAcceptsAnAppointmentThenDeclinesIt() {
        val user = testing.signIn(stub)
        val attendance = mutableMapOf<String, Any?>("id" to 301, "appointment_id" to 74, "smallgroup_id" to 60, "smallgroupmember_id" to 7,
            "user_id" to user["id"], "status" to "Invited", "smallgroupappointment" to mapOf("id" to 74, "name" to "Prayer Night", "isactive" to true))
        stub.server.table<MutableMap<String, Any?>>("p07.sgattendances").add(attendance)
        val screen = launch(SmallGroupActivity::class.java, SmallGroupActivity.createIntent(app, false, "appointment", null)
            .putExtra("small_group_id", 60).putExtra("small_group_member_id", 7))
        screen.await("Prayer Night").await("Attend").click("Attend")
        awaitDialog("Are you sure you want to accept this appointment instead?")
        tapShown(dialog(), "Yes")
        screen.await("Unattend").await("You chose to attend this appointment")
        assertEquals("Present", attendance["status"])
        screen.click("Unattend")
        awaitDialog("Are you sure you want to decline this appointment instead?")
        tapShown(dialog(), "Yes")
        // The list shows the appointment again once reloaded, without its button.
        settle { "Prayer Night" in screen.texts() && "Unattend" !in screen.texts() }
        assertEquals(listOf(true, false), listOf("Prayer Night" in screen.texts(), "Unattend" in screen.texts()))
        assertEquals("Canceled", attendance["status"])
    }
}
