/*
 * Drives the small-group appointment screens through the real activity, against a server whose
 * tables the tests fill first and read back afterwards. leadersAppointments makes the signed-in
 * user leader of the first group and opens its Appointment section. scheduled creates an
 * appointment through that section's form, and prayerNightsDetail seeds appointment 81 with one
 * attendance before opening its detail. Each leader test then acts through taps and confirmation
 * dialogs and checks the rows through saved() and attendances(). The last test instead opens a
 * member's appointment list directly by its target and ids.
 */
package appointment

import app.ministry.await
import app.ministry.awaitDialog
import app.ministry.click
import app.ministry.dialog
import app.ministry.settle
import app.ministry.tapShown
import app.ministry.texts
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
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
import org.junit.Assert.assertTrue
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import start.app
import start.launch
import start.press
import start.texts

/** A small group's appointments, opened as the app opens them (the "/small-group/appointment" link, the leader's group dashboard), on the stand-in server. */
@RunWith(RobolectricTestRunner::class)
class SmallGroupAppointmentsTest {
    @get:Rule val stub = testing.StubServerRule()

    /** The member leads the first small group (role 3, member 7001): its Appointment section, opened from the group's card and dashboard. */
    private fun leadersAppointments(): SmallGroupActivity {
        val user = testing.signIn(stub)
        // The first group's row is changed in place so that its leader entry points at the
        // signed-in user.
        val group = stub.server.table<MutableMap<String, Any?>>("smallgroup.groups").first()
        val role = mapOf("id" to 3, "name" to "Leader", "level" to 2)
        group["smallgroupleader"] = mapOf("id" to 7001, "user" to mapOf("id" to user["id"], "fullname" to "Member One"), "iscoreteam" to false, "smallgroupmemberrole" to role)
        // A member row with the same id 7001 and role ties the user to this group in the members
        // table as well.
        stub.server.table<Map<String, Any?>>("smallgroup.members").add(mapOf("id" to 7001, "user_id" to user["id"], "small_group_id" to group["id"],
            "iscoreteam" to false, "smallgroupmemberrole" to role))
        val screen = launch(SmallGroupActivity::class.java, SmallGroupActivity.createIntent(app, false, null, null))
        // Waits until the requests fragment lists exactly one card, the group set up above,
        // because the next line presses child 0.
        settle { screen.supportFragmentManager.fragments.filterIsInstance<SmallGroupRequestsFragment>().singleOrNull()?.binding?.container?.childCount == 1 }
        (screen.supportFragmentManager.fragments.filterIsInstance<SmallGroupRequestsFragment>().single().binding!!.container.getChildAt(0) as SmallGroupCardView).binding.root.press()
        screen.await("Appointment").click("Appointment")
        // The add button showing marks the list as ready; both helpers below start from this
        // point.
        settle { screen.findViewById<View>(R.id.btnAddAppointment)?.isShown == true }
        return screen
    }

    /** The leader's "Prayer Night" scheduled in the form the list's add button opens; its detail opens after the confirmation. */
    private fun scheduled(): SmallGroupActivity {
        val screen = leadersAppointments()
        screen.findViewById<View>(R.id.btnAddAppointment)!!.press()
        settle { screen.findViewById<View>(R.id.appointment_name_field)?.isShown == true }
        screen.findViewById<FormFieldView>(R.id.appointment_name_field)!!.setText("Prayer Night")
        // The date is set on the field directly, with no picker; parsing with Locale.US gives
        // midnight of that day.
        screen.findViewById<DateFormField>(R.id.date_field)!!.setDate(SimpleDateFormat("yyyy-MM-dd", Locale.US).parse("2027-02-05"))
        screen.findViewById<View>(R.id.time_field)!!.press()
        (screen.supportFragmentManager.findFragmentByTag("time") as TimePickerSheet).binding!!.apply {
            // Hour 7, minute 15 and am/pm value 1 end up in the saved row as 19:15:00, so value 1
            // selects PM.
            hourPicker.value = 7; minutePicker.value = 15; amPmPicker.value = 1; confirmButton.press()
        }
        screen.findViewById<View>(R.id.appointment_type_field)!!.press()
        (screen.supportFragmentManager.findFragmentByTag("dialog") as ListPickerSheet).binding!!.button.press()
        screen.findViewById<View>(R.id.submit_button)!!.press()
        // Submitting first asks for confirmation; the row is saved only after the positive button
        // is pressed.
        awaitDialog("Are you sure all the data is correct?")
        dialog().findViewById<View>(R.id.positive_button)!!.press()
        awaitDialog("Appointment created")
        tapShown(dialog(), "OK")
        // Returns only once the new appointment's title is on screen.
        return screen.await("Prayer Night")
    }

    private fun saved() = stub.server.table<Map<String, Any?>>("nextgen.sgappointments")

    @Test
    fun theLeaderSchedulesAnAppointment() {
        scheduled()
        // The one saved row holds the group id as text in item_id, the leader's member id in
        // parent_id, the date and time together in name, and the title in description.
        assertEquals(listOf(listOf(stub.server.table<Map<String, Any?>>("smallgroup.groups").first()["id"].toString(), "7001", "8", "2027-02-05 19:15:00", "Prayer Night")),
            saved().map { listOf(it["item_id"], it["parent_id"], it["type_id"], it["name"], it["description"]) })
    }

    private fun attendances() = stub.server.table<MutableMap<String, Any?>>("nextgen.sgattendances")

    /** The detail of the leader's "Prayer Night" (81), still editable, opened from its row on the list. */
    private fun prayerNightsDetail(): SmallGroupActivity {
        // Seeded in the same layout the create test finds, plus notes that the edit test expects
        // to keep.
        stub.server.table<MutableMap<String, Any?>>("nextgen.sgappointments").add(mutableMapOf("id" to 81, "type_id" to "8",
            "name" to "2027-02-05 19:15:00", "description" to "Prayer Night", "notes" to "Bring a friend"))
        // Inserted at index 0, so attendances a test adds before or after calling this helper come
        // after 302; the order checks and last() further down rely on this.
        attendances().add(0, mutableMapOf("id" to 302, "appointment_id" to 81, "smallgroup_id" to stub.server.table<Map<String, Any?>>("smallgroup.groups").first()["id"],
            "smallgroupmember_id" to 7001, "status" to "Invited", "smallgroupappointment" to mapOf("id" to 81, "name" to "Prayer Night",
                "isactive" to false, "editableuntil_at" to "2099-01-01T00:00:00Z")))
        val screen = leadersAppointments()
        // Its row counts its attendances: those present over all.
        val counts = attendances().filter { it["appointment_id"] == 81 }.let { all -> "${all.count { it["status"] == "Present" }}/${all.size} Members Attend" }
        // Also fails if any shown text contains "null", which guards the rows seeded without a
        // status or name; the failure message lists the texts on screen.
        assertTrue(screen.await("Prayer Night").texts().toString(), counts in screen.texts() && screen.texts().none { "null" in it })
        screen.click("Prayer Night")
        // The detail's buttons answer once it has loaded (its title shows).
        settle { screen.findViewById<android.widget.TextView>(R.id.appointment_detail_title)?.text?.isNotEmpty() == true }
        return screen
    }

    /** The detail's Edit changes the appointment. */
    @Test
    fun theLeaderChangesAnAppointmentFromItsDetail() {
        val screen = prayerNightsDetail()
        screen.click("Edit")
        settle { screen.findViewById<FormFieldView>(R.id.appointment_name_field)?.isShown == true }
        // The type's id is looked up among the types the form loads, so they are there before the submit.
        settle { screen.supportFragmentManager.fragments.filterIsInstance<AppointmentDetailFragment>().singleOrNull()?.viewModel?.appointmentTypes?.isNotEmpty() == true }
        // Only the title changes; the assertion below checks that type, notes and date-time come
        // back as seeded.
        screen.findViewById<FormFieldView>(R.id.appointment_name_field)!!.setText("Prayer Evening")
        screen.findViewById<View>(R.id.submit_button)!!.press()
        awaitDialog("Are you sure all the data is correct?")
        dialog().findViewById<View>(R.id.positive_button)!!.press()
        awaitDialog("Appointment updated")
        assertEquals(listOf("Prayer Evening", "8", "Bring a friend", "2027-02-05 19:15:00"), saved().single().let { listOf(it["description"], it["type_id"], it["notes"], it["name"]) })
    }

    /** An attendee tapped on the detail, confirmed, is marked present. */
    @Test
    fun theLeaderMarksAnAttendeePresentOnTheDetail() {
        // Added before the helper runs, so 302 is then inserted ahead of it and this row stays
        // last in the table.
        attendances().add(mutableMapOf("id" to 97, "appointment_id" to 81, "name" to "Rina Putri", "status" to "Invited"))
        val screen = prayerNightsDetail().await("Rina Putri").also { it.click("Rina Putri") }
        awaitDialog("Are you sure want to change Rina Putri's attendance status?")
        dialog().findViewById<View>(R.id.positive_button)!!.press()
        // Waits on the server row itself, which is the last one because of the insert at index 0.
        settle { attendances().last()["status"] == "Present" }
        // 302 keeps Invited; only the tapped attendee changed.
        assertEquals(listOf("Invited", "Present"), attendances().map { it["status"] })
        settle { screen.findViewById<TextView>(R.id.txt_attendee)!!.text.isNotEmpty() }
        // The attendee field shows 2, matching the two attendances of appointment 81.
        assertEquals("2", screen.findViewById<TextView>(R.id.txt_attendee)!!.text.toString())
    }

    /** The detail's attendance: an attendee taken off, then the members the appointment can take all picked ("Select All") and saved as its attendees. */
    @Test
    fun theLeaderTakesTheAttendanceFromAnAppointmentsDetail() {
        // Two attendees without a status, then two members the appointment can still take; those
        // members' user ids are their member ids plus 1000.
        listOf(97 to "Rina Putri", 98 to "Joko Widodo").forEach { (id, name) -> attendances().add(mutableMapOf("id" to id, "appointment_id" to 81, "name" to name)) }
        listOf(91 to "Sari Dewi", 92 to "Budi Santoso").forEach { (id, name) ->
            stub.server.table<Map<String, Any?>>("nextgen.sgmembers").add(mapOf("id" to id, "appointment_id" to 81, "user" to mapOf("id" to id + 1000, "fullname" to name)))
        }
        val screen = prayerNightsDetail().await("Attendance").also { it.click("Attendance") }.await("Joko Widodo")
        // Walks the view tree depth-first, each parent before its children, so the search below
        // can pick the shown copy of a name.
        fun views(view: View): List<View> = listOf(view) + ((view as? ViewGroup)?.let { g -> (0 until g.childCount).flatMap { views(g.getChildAt(it)) } } ?: emptyList())
        var row = views(screen.window.decorView).first { it is TextView && it.isShown && it.text.toString() == "Joko Widodo" }
        // Climbs from the name's text to the first ancestor that holds a remove button, which is
        // that attendee's row.
        while (row.findViewById<View>(R.id.remove_button) == null) row = row.parent as View
        row.findViewById<View>(R.id.remove_button)!!.press()
        tapShown(dialog(), "Yes")
        // The removal counts as done once the name leaves the screen; the other attendee must
        // still be listed.
        settle { "Joko Widodo" !in screen.texts() }
        assertTrue("Rina Putri" in screen.texts())
        screen.click("Add Participants")
        val attendees = screen.supportFragmentManager.fragments.filterIsInstance<AppointmentAttendeesFragment>().single()
        // The member picker lives in the navigator fragment; it must be added and listing the
        // members before Select All is tapped.
        settle { attendees.navigator.isAdded && "Budi Santoso" in texts(attendees.navigator.requireView()) }
        tapShown(attendees.navigator.requireView(), "Select All")
        attendees.navigator.requireView().findViewById<View>(R.id.done_button)!!.press()
        // Save on the main screen sends the picked members, and another confirmation follows.
        screen.click("Save")
        awaitDialog("Are you sure want this persons as participants?")
        dialog().findViewById<View>(R.id.positive_button)!!.press()
        // Four rows: 302 and the remaining attendee, plus one for each of the two selected
        // members; the removed attendee is gone.
        settle { attendances().size == 4 }
        assertEquals(listOf(302, 97), attendances().take(2).map { it["id"] })
        // The new rows carry the member as a nested smallgroupmember map, in the order the members
        // were seeded.
        assertEquals(listOf(91, 92), attendances().drop(2).map { (it["smallgroupmember"] as Map<*, *>)["id"] })
    }

    @Test
    fun theMemberAcceptsAnAppointmentThenDeclinesIt() {
        val user = testing.signIn(stub)
        // This same map object is added to the table, so the status assertions below read it
        // directly after the server changes it.
        val attendance = mutableMapOf<String, Any?>("id" to 301, "appointment_id" to 74, "smallgroup_id" to 60, "smallgroupmember_id" to 7,
            "user_id" to user["id"], "status" to "Invited", "smallgroupappointment" to mapOf("id" to 74, "name" to "Prayer Night", "isactive" to true))
        stub.server.table<MutableMap<String, Any?>>("nextgen.sgattendances").add(attendance)
        // Opens the appointment target directly with group 60 and member 7, the ids on the
        // attendance row, instead of going through a group card.
        val screen = launch(SmallGroupActivity::class.java, SmallGroupActivity.createIntent(app, false, "appointment", null)
            .putExtra("small_group_id", 60).putExtra("small_group_member_id", 7))
        screen.await("Prayer Night").await("Attend").click("Attend")
        awaitDialog("Are you sure you want to accept this appointment instead?")
        tapShown(dialog(), "Yes")
        // Accepting swaps the button to Unattend and shows a confirmation text, and the row's
        // status becomes Present.
        screen.await("Unattend").await("You chose to attend this appointment")
        assertEquals("Present", attendance["status"])
        screen.click("Unattend")
        awaitDialog("Are you sure you want to decline this appointment instead?")
        tapShown(dialog(), "Yes")
        // The list shows the appointment again once reloaded, without its button.
        settle { "Prayer Night" in screen.texts() && "Unattend" !in screen.texts() }
        assertEquals(listOf(true, false), listOf("Prayer Night" in screen.texts(), "Unattend" in screen.texts()))
        // Declining sets the same row to Canceled rather than back to Invited.
        assertEquals("Canceled", attendance["status"])
    }
}
