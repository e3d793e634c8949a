/*
 * Drives the next-gen appointment screens through the UI against the stub server, then checks the
 * rows the server holds afterwards. openAppointments signs in and launches NextGenActivity
 * straight onto the appointment list. attendances, status and participants read the server's
 * tables, and tests change those rows in place to set up what the server answers. detailOf opens
 * one row's detail as a member, and the edit, attendee, attendance and cancel tests start from it.
 * Attendance 171 belongs to "Sunday Gathering" and 172 to "Family Picnic", as the edit and
 * not-found tests bear out.
 */
package appointments

import android.app.Activity
import android.content.Intent
import android.view.View
import androidx.appcompat.app.AppCompatActivity
import app.checkin.ui.ListPickerSheet
import app.checkin.ui.TimePickerSheet
import app.form2.FormFieldView
import app.fragment2.AppointmentDetailFragment
import id_.norrilor.android.R
import id_.norrilor.android.feature.common.form.DateFormField
import java.text.SimpleDateFormat
import java.util.Locale
import java.time.ZoneId
import java.time.ZonedDateTime
import java.time.format.DateTimeFormatter
import android.view.ViewGroup
import android.widget.TextView
import app.ministry.await
import app.ministry.awaitDialog
import app.ministry.click
import app.ministry.dialog
import app.ministry.settle
import app.ministry.tapShown
import app.ministry.texts
import id_.norrilor.android.feature.nextgen.NextGenActivity
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import start.app
import start.launch
import start.press

/** A next-gen member's appointments, opened as the "/nextgen-small-group/appointment" link opens them, on the stand-in server. */
@RunWith(RobolectricTestRunner::class)
class NextGenAppointmentsTest {
    /**
     * Each test gets its own stub server through this rule, and signIn and the table reads below
     * all go through it.
     */
    @get:Rule val stub = testing.StubServerRule()

    /**
     * leader is sent as the "is_leader" extra: the default 0 opens the member's list, and 1 gives
     * the list with the add button. next_gen_id 70 comes back as group_id on the row the leader
     * test saves.
     */
    private fun openAppointments(leader: Int = 0): Activity {
        testing.signIn(stub)
        return launch(NextGenActivity::class.java, Intent(app, NextGenActivity::class.java).putExtra("redirect_to", "appointment")
            .putExtra("next_gen_id", 70).putExtra("next_gen_member_id", 7).putExtra("is_leader", leader))
    }

    /**
     * Returns the server's own attendance rows, so assigning into them or removing one changes
     * what the next request sees.
     */
    private fun attendances() = stub.server.table<MutableMap<String, Any?>>("nextgen.attendances")

    /**
     * Throws NoSuchElementException if no row has this id, so a test that removed a row must not
     * ask for its status.
     */
    private fun status(id: Int) = attendances().first { it["id"] == id }["status"]

    @Test
    fun theMemberSeesTheAppointmentsAndAttendsOne() {
        val screen = openAppointments()
        // Both names are awaited so the list is fully loaded; the first "Attend" on screen is that
        // of attendance 171, the one the assertion below expects as present.
        screen.await("Family Picnic").await("Sunday Gathering").click("Attend")
        awaitDialog("Are you sure you want to accept this appointment instead?")
        tapShown(dialog(), "Yes")
        awaitDialog("Attendance updated")
        // Only 171 changes; 172 keeps its seeded "invited".
        assertEquals(listOf("present", "invited"), listOf(status(171), status(172)))
        tapShown(dialog(), "OK")
        // After OK the list is reloaded, and the attended row now offers "Unattend".
        screen.await("Unattend")
    }

    @Test
    fun unattendingAnAttendedAppointmentDeclinesIt() {
        // Marking 172 present before opening makes its row show "Unattend", the only one on
        // screen.
        attendances().first { it["id"] == 172 }["status"] = "present"
        openAppointments().await("Unattend").click("Unattend")
        awaitDialog("Are you sure you want to decline this appointment instead?")
        tapShown(dialog(), "Yes")
        // settle waits for the server row, since the decline request finishes after the dialog
        // closes.
        settle { status(172) == "absent" }
        assertEquals(listOf("invited", "absent"), listOf(status(171), status(172)))
    }

    @Test
    fun anAppointmentTheServerNoLongerHasShowsItsAnswer() {
        val screen = openAppointments().await("Family Picnic")
        // The row is removed only after the list has shown it, so the button is still there but
        // the update finds nothing on the server.
        attendances().removeIf { it["id"] == 171 }
        screen.click("Attend")
        tapShown(dialog(), "Yes")
        awaitDialog("Attendance not found")
    }

    /** A leader's add button opens the appointment form; what is typed in it is saved as a new appointment. */
    @Test
    fun aLeaderSchedulesAnAppointmentFromTheForm() {
        // leader = 1 is what puts btn_add_appointment on the list.
        val screen = openAppointments(leader = 1).await("Family Picnic")
        screen.findViewById<View>(R.id.btn_add_appointment)!!.press()
        // single() fails unless exactly one AppointmentDetailFragment is attached, so the add must
        // have opened the form.
        val form = (screen as AppCompatActivity).supportFragmentManager.fragments.filterIsInstance<AppointmentDetailFragment>().single()
        // The types load asynchronously, and the type picker pressed below needs them before it
        // can offer a choice.
        settle { form.viewModel.appointmentTypes.isNotEmpty() }
        screen.findViewById<FormFieldView>(R.id.appointment_name_field)!!.setText("Bible Camp")
        // The date is parsed with Locale.US so the form gets 2027-01-10 whatever the machine's
        // locale.
        screen.findViewById<DateFormField>(R.id.date_field)!!.setDate(SimpleDateFormat("yyyy-MM-dd", Locale.US).parse("2027-01-10"))
        // The time field opens a TimePickerSheet tagged "time"; setting 9 and 30 and confirming
        // gives the 09:30 seen in the saved datetime.
        screen.findViewById<View>(R.id.time_field)!!.press()
        (screen.supportFragmentManager.findFragmentByTag("time") as TimePickerSheet).binding!!.apply {
            hourPicker.value = 9; minutePicker.value = 30; confirmButton.press()
        }
        screen.findViewById<FormFieldView>(R.id.notes_field)!!.setText("Bring a hat")
        // The type field opens a ListPickerSheet tagged "dialog", and pressing its button takes
        // the picked type, saved as type_id 5.
        screen.findViewById<View>(R.id.appointment_type_field)!!.press()
        (screen.supportFragmentManager.findFragmentByTag("dialog") as ListPickerSheet).binding!!.button.press()
        screen.findViewById<View>(R.id.save_button)!!.press()
        awaitDialog("Are you sure all the data is correct?")
        dialog().findViewById<View>(R.id.positive_button)!!.press()
        val saved = stub.server.table<Map<String, Any?>>("nextgen.appointments")
        // The table fills only when the save request reaches the server, after the confirm dialog.
        settle { saved.isNotEmpty() }
        // The saved datetime joins the picked date and time as "yyyy-MM-dd HH:mm:ss": 2027-01-10
        // plus 9:30 gives "2027-01-10 09:30:00".
        assertEquals(listOf(listOf(70, 5, "Bible Camp", "Bring a hat", "2027-01-10 09:30:00")),
            saved.map { listOf(it["group_id"], it["type_id"], it["name"], it["notes"], it["datetime"]) })
    }

    /** The row's appointment as its detail shows it (the row tapped as a member taps it). */
    private fun detailOf(name: String): Activity =
        openAppointments().await(name).also { it.click(name) }.await("$name with the group").await("Sari Dewi")

    /**
     * The detail's attendees: Member One has id 7, and Sari Dewi is the other row, as the attendee
     * and attendance tests bear out.
     */
    private fun participants() = stub.server.table<MutableMap<String, Any?>>("nextgen.participants")

    /** The detail's edit opens the form with the appointment, which is saved under its own id with what is typed; its time
     *  as the form shows it ("10:00 AM") is sent back as "HH:mm:ss" after the date. */
    @Test
    fun aRowsDetailEditsTheAppointment() {
        (attendances().first { it["id"] == 171 }["nextgensmallgroupappointment"] as MutableMap<String, Any?>)["appointmentdatetime"] =
            ZonedDateTime.of(2027, 1, 10, 10, 0, 0, 0, ZoneId.systemDefault()).format(DateTimeFormatter.ISO_OFFSET_DATE_TIME)
        // Also waiting for "Gathering" and "Member One" makes sure the detail's whole content has
        // loaded before the form is opened.
        val screen = detailOf("Sunday Gathering").await("Gathering").await("Member One")
        // Pressing btn_back is what brings up the form here, and its name field is filled next.
        screen.findViewById<View>(R.id.btn_back)!!.press()
        screen.findViewById<FormFieldView>(R.id.appointment_name_field)!!.setText("Sunday Service")
        screen.findViewById<View>(R.id.save_button)!!.press()
        awaitDialog("Are you sure all the data is correct?")
        dialog().findViewById<View>(R.id.positive_button)!!.press()
        // Waits on the nested appointment map of attendance 171, where the server writes the new
        // name.
        settle { attendances().first { it["id"] == 171 }.let { (it["nextgensmallgroupappointment"] as Map<*, *>)["name"] } == "Sunday Service" }
        // The 10:00 set above in the system zone comes back as "2027-01-10 10:00:00". Family
        // Picnic was never saved, so it has no datetime key and reads null.
        assertEquals(listOf(listOf("Sunday Service", "2027-01-10 10:00:00"), listOf("Family Picnic", null)),
            attendances().map { (it["nextgensmallgroupappointment"] as Map<*, *>).let { a -> listOf(a["name"], a["datetime"]) } })
    }

    /** A tapped attendee of the detail is marked present; the detail then shows the appointment again. */
    @Test
    fun aTappedAttendeeIsMarkedPresent() {
        // Only Sari Dewi is tapped, so only the second participant turns present and the first
        // keeps null.
        detailOf("Sunday Gathering").click("Sari Dewi")
        awaitDialog("Attendance updated")
        assertEquals(listOf(null, "present"), participants().map { it["status"] })
    }

    /** The detail's attendance lists the appointment's participants; one taken off it is no longer listed. */
    @Test
    fun theDetailsAttendanceTakesAParticipantOff() {
        val screen = detailOf("Sunday Gathering").also { it.click("Attendance") }.await("Sari Dewi")
        // Flattens the whole view tree, each view before its children, so a text can be found even
        // inside a list row.
        fun views(view: View): List<View> = listOf(view) + ((view as? ViewGroup)?.let { g -> (0 until g.childCount).flatMap { views(g.getChildAt(it)) } } ?: emptyList())
        // isShown keeps only a copy of the name that is on screen now.
        var row = views(screen.window.decorView).first { it is TextView && it.isShown && it.text.toString() == "Sari Dewi" }
        // Climbs from the name to the nearest ancestor holding a remove_button, so the button
        // pressed is the one in Sari Dewi's row and not the first one in the list.
        while (row.findViewById<View>(R.id.remove_button) == null) row = row.parent as View
        row.findViewById<View>(R.id.remove_button)!!.press()
        tapShown(dialog(), "Yes")
        // Both the server row and the shown text must be gone, which means the list was reloaded
        // after the removal.
        settle { participants().size == 1 && "Sari Dewi" !in screen.texts() }
        // Only participant 7, Member One, remains.
        assertEquals(listOf(7), participants().map { it["id"] })
        assertTrue("Member One" in screen.texts())
    }

    /** The detail's cancel, confirmed, ends the appointment. */
    @Test
    fun theDetailCancelsTheAppointment() {
        detailOf("Sunday Gathering").click("Cancel Appointment")
        awaitDialog("Are you sure want to cancel this appointment?")
        dialog().findViewById<View>(R.id.positive_button)!!.press()
        awaitDialog("Appointment canceled")
        // isactive is read from each attendance's appointment; only 171's, Sunday Gathering, turns
        // false.
        assertEquals(listOf(false, true), attendances().map { (it["nextgensmallgroupappointment"] as Map<*, *>)["isactive"] })
    }
}
