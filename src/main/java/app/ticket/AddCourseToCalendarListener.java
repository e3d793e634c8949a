/*
 * Click handler that turns a course into a calendar entry. It works out the start and end times,
 * picks a location, and runs an AddToCalendarAction on the ticket detail fragment once calendar
 * read access is granted. Missing values fall back to the current time and an empty location.
 * Without the permission it only requests it, with request code 1, and adds no entry here.
 */
package app.ticket;

import android.content.pm.PackageManager;
import androidx.core.content.ContextCompat;

import android.view.View;

import id_.norrilor.android.data.model.Course;
import id_.norrilor.android.data.model.ProgramBreakout;
import id_.norrilor.android.data.model.ProgramCampusRoom;

import java.util.ArrayList;
import java.util.Calendar;
import java.util.Collection;
import java.util.Date;

public final class AddCourseToCalendarListener implements View.OnClickListener {

	public final ProgramTicketAdapter fragment;
	public final Course course;

	public AddCourseToCalendarListener(ProgramTicketAdapter fragment, Course course) {
		this.fragment = fragment;
		this.course = course;
	}

	@Override
	public final void onClick(View view) {
		TicketDetailFragment detail = fragment.actions;
		detail.getClass();
		Course course = this.course;
		Date date;
		// A null course or a null start date falls back to now, and the end date below does the
		// same; a course with neither date gives a zero-length event at the current time.
		if (course == null || (date = course.getStartDate()) == null) {
			date = new Date();
		}
		Calendar startCalendar = TicketDetailFragment.toCalendar(date);

		Date date2;
		if (course == null || (date2 = course.getEndDate()) == null) {
			date2 = new Date();
		}
		Calendar endCalendar = TicketDetailFragment.toCalendar(date2);

		String str = null;
		Collection breakoutCollection;
		if (course != null) {
			breakoutCollection = course.getBreakouts();
		} else {
			breakoutCollection = null;
		}
		String location = "";
		// The location is read only when the course has at least one breakout, and only the first
		// breakout is used.
		if (breakoutCollection != null && !breakoutCollection.isEmpty()) {
			ArrayList<ProgramBreakout> breakouts;
			ProgramBreakout topic;
			ProgramCampusRoom room;
			String roomName;
			// Prefer the campus room name of the first breakout, else its own location
			if (course != null && (breakouts = course.getBreakouts()) != null && (topic = breakouts.get(0)) != null
					&& (room = topic.getCampusRoom()) != null && (roomName = room.getName()) != null) {
				location = roomName;
			} else {
				// Example: if the first breakout's campus room is named Hall A, the location is
				// Hall A. If that room or its name is null but the breakout's location is Lobby,
				// the location is Lobby. If both are null, the location stays empty.
				if (course != null) {
					ArrayList<ProgramBreakout> fallbackBreakouts = course.getBreakouts();
					if (fallbackBreakouts != null) {
						ProgramBreakout fallbackTopic = fallbackBreakouts.get(0);
						if (fallbackTopic != null) {
							str = fallbackTopic.getLocation();
						}
					}
				}
				if (str != null) {
					location = str;
				}
			}
		}
		AddToCalendarAction action = new AddToCalendarAction(detail, course, startCalendar, endCalendar, location);
		// If READ_CALENDAR is not granted, the fragment requests it with code 1 and the built
		// action is not run; otherwise the action runs at once.
		if (ContextCompat.checkSelfPermission(detail.requireContext(), ((String[]) new String[]{"android.permission.READ_CALENDAR"})[0]) != PackageManager.PERMISSION_GRANTED) {
			detail.requestPermissions(new String[]{"android.permission.READ_CALENDAR"}, 1);
		} else {
			action.invoke();
		}
	}
}
