package appointment

import app.ministry.await
import app.ministry.awaitDialog
import app.ministry.click
import app.ministry.dialog
import app.ministry.settle
import app.ministry.tapShown
import app.ministry.texts
import android.view.View
import app.checkin.ui.ListPickerSheet
import app.checkin.ui.TimePickerSheet
import app.form2.FormFieldView
import app.norrilor.android.feature.smallgroup.SmallGroupActivity
import app.smallgroup.requests.SmallGroupRequestsFragment
import app.smallgroup2.SmallGroupCardView
import id_.norrilor.android.R
import id_.norrilor.android.feature.common.form.DateFormField
import java.text.SimpleDateFormat
import java.util.Locale
import org.junit.Assert.assertEquals
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import start.app
import start.launch
import start.press

/** A small group's appointments, opened as the app opens them (the "/small-group/appointment" link, the leader's group dashboard), on the stand-in server. */
@RunWith(RobolectricTestRunner::class)
class SmallGroupAppointmentsTest {
    @get:Rule val stub = testing.StubServerRule()

    /** The member leads the first small group (role 3, member 7001): its Appointment section, opened from the group's card and dashboard. */
    private fun leadersAppointments(): SmallGroupActivity {
        val user = testing.signIn(stub)
        val group = stub.server.table<MutableMap<String, Any?>>("p06.groups").first()
        val role = mapOf("id" to 3, "name" to "Leader", "level" to 2)
        group["smallgroupleader"] = mapOf("id" to 7001, "user" to mapOf("id" to user["id"], "fullname" to "Member One"), "iscoreteam" to false, "smallgroupmemberrole" to role)
        stub.server.table<Map<String, Any?>>("p06.members").add(mapOf("id" to 7001, "user_id" to user["id"], "small_group_id" to group["id"],
            "iscoreteam" to false, "smallgroupmemberrole" to role))
        val screen = launch(SmallGroupActivity::class.java, SmallGroupActivity.createIntent(app, false, null, null))
        settle { screen.supportFragmentManager.fragments.filterIsInstance<SmallGroupRequestsFragment>().singleOrNull()?.binding?.container?.childCount == 1 }
        (screen.supportFragmentManager.fragments.filterIsInstance<SmallGroupRequestsFragment>().single().binding!!.container.getChildAt(0) as SmallGroupCardView).binding.root.press()
        screen.await("Appointment").click("Appointment")
        settle { screen.findViewById<View>(R.id.btnAddAppointment)?.isShown == true }
        return screen
    }

    /** The leader's "Prayer Night" scheduled in the form the list's add button opens; its detail opens after the confirmation. */
    private fun scheduled(): SmallGroupActivity {
        val screen = leadersAppointments()
        screen.findViewById<View>(R.id.btnAddAppointment)!!.press()
        settle { screen.findViewById<View>(R.id.appointment_name_field)?.isShown == true }
        screen.findViewById<FormFieldView>(R.id.appointment_name_field)!!.setText("Prayer Night")
        screen.findViewById<DateFormField>(R.id.date_field)!!.setDate(SimpleDateFormat("yyyy-MM-dd", Locale.US).parse("2027-02-05"))
        screen.findViewById<View>(R.id.time_field)!!.press()
        (screen.supportFragmentManager.findFragmentByTag("time") as TimePickerSheet).binding!!.apply {
            hourPicker.value = 7; minutePicker.value = 15; amPmPicker.value = 1; confirmButton.press()
        }
        screen.findViewById<View>(R.id.appointment_type_field)!!.press()
        (screen.supportFragmentManager.findFragmentByTag("dialog") as ListPickerSheet).binding!!.button.press()
        screen.findViewById<View>(R.id.submit_button)!!.press()
        awaitDialog("Are you sure all the data is correct?")
        dialog().findViewById<View>(R.id.positive_button)!!.press()
        awaitDialog("Appointment created")
        tapShown(dialog(), "OK")
        return screen.await("Prayer Night")
    }

    private fun saved() = stub.server.table<Map<String, Any?>>("p07.sgappointments")

    @Test
    fun theLeaderSchedulesAnAppointment() {
        scheduled()
        assertEquals(listOf(listOf("7001", "8", "2027-02-05 19:15:00", "Prayer Night")),
            saved().map { listOf(it["parent_id"], it["type_id"], it["name"], it["description"]) })
    }

    /** The leader's "Prayer Night" (81), still editable, opened from its row on the list: its detail's Edit changes it. */
    @Test
    fun theLeaderChangesAnAppointmentFromItsDetail() {
        stub.server.table<MutableMap<String, Any?>>("p07.sgappointments").add(mutableMapOf("id" to 81, "type_id" to "8",
            "name" to "2027-02-05 19:15:00", "description" to "Prayer Night", "notes" to "Bring a friend"))
        stub.server.table<Map<String, Any?>>("p07.sgattendances").add(mapOf("id" to 302, "appointment_id" to 81, "smallgroup_id" to stub.server.table<Map<String, Any?>>("p06.groups").first()["id"],
            "smallgroupmember_id" to 7001, "status" to "Invited", "smallgroupappointment" to mapOf("id" to 81, "name" to "Prayer Night",
                "isactive" to false, "editableuntil_at" to "2099-01-01T00:00:00Z")))
        val screen = leadersAppointments()
        screen.await("Prayer Night").click("Prayer Night")
        // Edit answers once the detail has loaded (its title shows).
        settle { screen.findViewById<android.widget.TextView>(R.id.appointment_detail_title)?.text?.isNotEmpty() == true }
        screen.click("Edit")
        settle { screen.findViewById<FormFieldView>(R.id.appointment_name_field)?.isShown == true }
        screen.findViewById<FormFieldView>(R.id.appointment_name_field)!!.setText("Prayer Evening")
        screen.findViewById<View>(R.id.submit_button)!!.press()
        awaitDialog("Are you sure all the data is correct?")
        dialog().findViewById<View>(R.id.positive_button)!!.press()
        awaitDialog("Appointment updated")
        assertEquals(listOf("Prayer Evening", "8", "Bring a friend"), saved().single().let { listOf(it["description"], it["type_id"], it["notes"]) })
    }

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
