package app.members

import android.view.View
import app.model.SmallGroupUser

/** The calendar button of a birthday row: adds the member's birthday to the calendar. */
class AddToCalendarClickListener(private val adapter: BirthdayAdapter, private val member: SmallGroupUser) :
    View.OnClickListener {
    override fun onClick(view: View) {
        adapter.listener.addToCalendar(member)
    }
}
