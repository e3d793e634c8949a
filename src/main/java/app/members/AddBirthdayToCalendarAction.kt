/*
 * Adds a member's birthday to the device calendar unless one seems to exist already. It queries
 * calendar instances at the birthday instant, and if the first row's title equals "<fullName>'s
 * Birthday" it shows a toast; otherwise it opens the calendar insert screen prefilled with that
 * title.
 */
package app.members

import android.content.Intent
import android.provider.CalendarContract
import android.widget.Toast
import app.model.SmallGroupUser
import kotlin.text.contentEquals as isSame

internal class AddBirthdayToCalendarAction(private val fragment: MembersFragment, private val member: SmallGroupUser) :
  () -> Unit {
  override fun invoke() {
    // This text must stay equal to the title put in the insert intent below, or the duplicate
    // check never finds earlier entries.
    val searchParam = member.run { "$fullName's Birthday" }
    val searchCursor = CalendarContract.Instances.query(
      fragment.context?.contentResolver,
      arrayOf(CalendarContract.Instances.BEGIN, CalendarContract.Instances.END, CalendarContract.Instances.TITLE),
      member.birthday?.time ?: 0,
      member.birthday?.time ?: 0
    )
    // Only the first returned instance is compared; a null birthday queries at time 0.
    if (searchCursor?.moveToFirst() == true && searchCursor.getString(
        searchCursor.getColumnIndex(CalendarContract.Instances.TITLE)
      ).isSame(
        searchParam
      )
    ) {
      searchCursor.close()
      Toast.makeText(fragment.context, "This birthday is already added.", Toast.LENGTH_SHORT).show()
    } else {
      searchCursor?.close()
      // Begin and end are the same instant and ALL_DAY is false, so the event has zero length; a
      // null birthday gives epoch 0.
      val startMillis = member.birthday?.time ?: 0
      val endMillis = member.birthday?.time ?: 0
      Intent(Intent.ACTION_INSERT).setData(CalendarContract.Events.CONTENT_URI)
        .putExtra(CalendarContract.EXTRA_EVENT_BEGIN_TIME, startMillis)
        .putExtra(CalendarContract.EXTRA_EVENT_END_TIME, endMillis)
        .putExtra(CalendarContract.Events.TITLE, member.run { "$fullName's Birthday" })
        .putExtra(CalendarContract.Events.EVENT_LOCATION, "")
        .putExtra(CalendarContract.Events.ALL_DAY, false)
        .apply { fragment.startActivity(this) }
    }
  }
}
