/*
 * When invoked, looks for calendar instances inside the start-to-end window and opens the system
 * calendar's new-event screen, pre-filled with the course title, times and location, unless the
 * first instance found matches that title by `isSame`. If it matches, the user gets a short toast
 * instead. The two `Calendar` values are read only as epoch milliseconds, so their time zone
 * fields play no part in the window.
 */
package app.ticket

import android.content.Intent
import android.database.Cursor
import android.provider.CalendarContract
import android.widget.Toast
import id_.norrilor.android.data.model.Course
import java.util.Calendar

class AddToCalendarAction(
    private val host: TicketDetailFragment,
    val course: Course?,
    val startTime: Calendar,
    val endTime: Calendar,
    val location: String?
) : () -> Unit {
    override fun invoke() {
        // A null course gives an empty title, and that empty title is what gets compared and later
        // put into the intent.
        val eventTitle = course?.title ?: ""
        val startMillis: Long = startTime.timeInMillis
        val endMillis: Long = endTime.timeInMillis

        // Query for existing events
        val projection = arrayOf(
            CalendarContract.Instances.BEGIN,
            CalendarContract.Instances.END,
            CalendarContract.Events.TITLE
        )
        // `Instances.query` expands recurring events into single occurrences and returns those
        // that fall within the begin and end millis passed here.
        val cursor: Cursor? = CalendarContract.Instances.query(
            host.context?.contentResolver,
            projection,
            startMillis,
            endMillis
        )

        var eventExists = false
        cursor?.use {
            // Only the first row is compared, so a matching event further down the cursor leaves
            // `eventExists` false.
            if (it.moveToFirst()) {
                val existingTitle = it.getString(it.getColumnIndex(CalendarContract.Events.TITLE))
                if (existingTitle.isSame(compareTo = eventTitle)) {
                    eventExists = true
                }
            }
        }

        if (!eventExists) {
            // Create the event intent
            val title = course?.title ?: ""
            val beginTime: Long = startTime.timeInMillis
            val endTime: Long = this.endTime.timeInMillis
            // ACTION_INSERT on the events URI opens an editor. Nothing is stored until the user
            // saves it there.
            val intent = Intent(Intent.ACTION_INSERT)
                .setData(CalendarContract.Events.CONTENT_URI)
                .putExtra(CalendarContract.EXTRA_EVENT_BEGIN_TIME, beginTime)
                .putExtra(CalendarContract.EXTRA_EVENT_END_TIME, endTime)
                .putExtra(CalendarContract.Events.TITLE, title)
                .putExtra(CalendarContract.Events.EVENT_LOCATION, location)
                .putExtra(CalendarContract.Events.ALL_DAY, false)
            host.startActivity(intent)
        } else {
            Toast.makeText(host.context, "Event is already added.", Toast.LENGTH_SHORT).show()
        }
    }
}
