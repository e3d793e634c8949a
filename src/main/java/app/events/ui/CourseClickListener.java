/*
 * Click handler bound to one Course. On click it casts the adapter's listener to
 * CourseListAdapter.CourseClickListener and passes that course to it.
 */
package app.events.ui;

import android.view.View;

import id_.norrilor.android.data.model.Course;

public final class CourseClickListener implements View.OnClickListener {

    public final CourseListAdapter adapter;
    public final Course course;

    public CourseClickListener(CourseListAdapter adapter, Course course) {
        this.adapter = adapter;
        this.course = course;
    }

    @Override
    public final void onClick(View view) {
        ((CourseListAdapter.CourseClickListener) adapter.listener).onCourseClick(course);
    }

}
