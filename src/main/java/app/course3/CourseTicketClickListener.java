/*
 * On click, opens a TicketDetailFragment for the bound course, filling its argument Bundle from
 * the course and replacing the host's screen.
 */
package app.course3;

import android.os.Bundle;
import android.view.View;

import id_.norrilor.android.data.model.Course;
import id_.norrilor.android.feature.common.ScreenNavigator;

import app.ticket.TicketDetailFragment;

public final class CourseTicketClickListener implements View.OnClickListener {
    public final Course course;
    public final EventDetailFragment host;

    public CourseTicketClickListener(Course course, EventDetailFragment host) {
        this.course = course;
        this.host = host;
    }

    @Override
    public void onClick(View view) {
        Course course = this.course;

        Integer referenceId = course.getReferenceId();
        // A course with reference id 57 passes 57; a null reference id passes -1 instead.
        Integer referenceNum = referenceId != null ? referenceId : -1;
        Boolean specific = true;

        Bundle args = new Bundle();
        // The date, countdown and message keys are put with null values, the success flag is false
        // and for_specific_event is true, so each of these keys is present in the Bundle.
        args.putSerializable("ticket_date", null);
        args.putSerializable("ticket_reference_id", referenceNum);
        args.putBoolean("ticket_show_success", false);
        args.putSerializable("for_specific_event", specific);
        args.putSerializable("popup_countdown", null);
        args.putSerializable("popup_message", null);

        TicketDetailFragment fragment = new TicketDetailFragment();
        fragment.setArguments(args);

        EventDetailFragment host = this.host;

        ScreenNavigator.NavigatorDefaults.replaceScreen(host.getNavigationController(), fragment, false, 14);
    }
}
