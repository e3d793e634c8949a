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
        val role = mapOf("id" to 3, "name" to "Leader", "level" to 1)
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

    /** The leader schedules an appointment from the list's add button; its detail opens after. */
    @Test
    fun theLeaderSchedulesAnAppointment() {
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
        val saved = stub.server.table<Map<String, Any?>>("p07.sgappointments")
        settle { saved.isNotEmpty() }
        assertEquals(listOf(listOf("7001", "8", "2027-02-05 19:15:00", "Prayer Night")),
            saved.map { listOf(it["parent_id"], it["type_id"], it["name"], it["description"]) })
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
