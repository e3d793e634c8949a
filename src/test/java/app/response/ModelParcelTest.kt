/*
 * Writes app models into a Parcel and reads them back as a receiving screen would: through a
 * model's CREATOR, or through a Bundle argument. The nested parts are written inline, so every
 * field after a nested model reads right only if that model's read consumes exactly what its write
 * produced. The checks therefore look at fields that come after the nested parts.
 */
package app.response

import android.os.Bundle
import android.os.Parcel
import id_.norrilor.android.data.model.AppointmentDetail
import id_.norrilor.android.data.model.Course
import id_.norrilor.android.data.model.ProgramBreakout
import id_.norrilor.android.data.model.ProgramTicket
import id_.norrilor.android.data.model.ProgramTicketAttendance
import java.util.Date
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

/** Screens hand these models on in arguments; nested ones are written inline and must read back in step. */
@RunWith(RobolectricTestRunner::class)
class ModelParcelTest {

    private fun <T> roundTrip(write: (Parcel) -> Unit, read: (Parcel) -> T): T {
        val parcel = Parcel.obtain()
        write(parcel)
        // Writing leaves the position at the end, so it is reset to 0 before reading; the parcel
        // is recycled only after read returns.
        parcel.setDataPosition(0)
        return read(parcel).also { parcel.recycle() }
    }

    @Test
    fun ticketKeepsItsCourseAndTheFieldsAfterIt() {
        val course = Course(7, null, title = "Alpha", startDate = Date(1000), minMonths = 2,
            programBreakouts = arrayListOf(ProgramBreakout(id = 1, onlineLocation = "Zoom")),
            quotaFullButton = "Join", isSelected = true, parentCourse = Course(3, null, title = "Parent"))
        val ticket = ProgramTicket(id = 9, status = "approved", program = course, ticketColor = "#fff",
            programTicketAttendances = arrayListOf(ProgramTicketAttendance(4, seatx = 2, seaty = 3)))
        val back = roundTrip({ ticket.writeToParcel(it, 0) }, ProgramTicket.CREATOR::createFromParcel)
        // ticketColor and the attendance's seaty are written after the nested course, with its
        // breakouts and parent course, so their values show the reads stayed in step.
        assertEquals(course, back.program)
        assertEquals("#fff", back.ticketColor)
        assertEquals(3, back.programTicketAttendances?.single()?.seaty)
    }

    @Test
    fun appointmentDetailReachesTheFormScreen() {
        val detail = AppointmentDetail(id = 12, name = "Visit", selectedDate = Date(5000), formattedTime = "14:30",
            typeId = 2, typeName = "Home visit", description = "bring notes")
        val args = roundTrip({ it.writeBundle(Bundle().apply { putParcelable("data", detail) }) }, Parcel::readBundle)!!
        // A Bundle read from a Parcel needs a class loader that knows AppointmentDetail before
        // getParcelable can rebuild it.
        args.classLoader = AppointmentDetail::class.java.classLoader
        val back = args.getParcelable<AppointmentDetail>("data")!!
        // The constructor's id comes back through appointmentId, formattedTime through time,
        // selectedDate through date and description through notes.
        assertEquals(12, back.appointmentId)
        assertEquals("14:30", back.time)
        assertEquals(Date(5000), back.date)
        assertEquals("bring notes", back.notes)
        // A detail built without an id has a null appointmentId.
        assertNull(AppointmentDetail(name = "New").appointmentId)
    }
}
