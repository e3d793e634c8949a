/*
 * Opens the check-in list for one course when the view is clicked, passing the course id in the
 * fragment's arguments under course_id.
 */
package app.course3;

import android.os.Bundle;
import android.view.View;

import app.checkin.CheckInListFragment;
import id_.norrilor.android.feature.common.ScreenNavigator;

public final class CourseDetailClickListener implements View.OnClickListener {
    public final int courseId;
    public final EventDetailFragment host;

    public CourseDetailClickListener(int courseId, EventDetailFragment host) {
        this.courseId = courseId;
        this.host = host;
    }

    @Override
    public void onClick(View view) {
        int courseId = this.courseId;

        Bundle args = new Bundle();
        args.putInt("course_id", courseId);

        // A fresh CheckInListFragment is built on every click and replaces the host's current
        // screen through its navigation controller.
        CheckInListFragment fragment = new CheckInListFragment();
        fragment.setArguments(args);

        EventDetailFragment host = this.host;
        ScreenNavigator.NavigatorDefaults.replaceScreen(host.getNavigationController(), fragment, false, 14);
    }
}
