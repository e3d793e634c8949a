/*
 * View click handler that passes its captured course to the adapter's listener as a class click.
 * The listener is cast to CourseSectionAdapter.CourseClickListener, so the click fails if it is
 * any other type.
 */
package app.course.list;

import android.view.View;

import id_.norrilor.android.data.model.Course;

public final class CourseClickListener implements View.OnClickListener {
    public final CourseSectionAdapter fragment;
    public final Course course;

    public CourseClickListener(CourseSectionAdapter fragment, Course course) {
        this.fragment = fragment;
        this.course = course;
    }

    @Override
    public final void onClick(View v) {
        ((CourseSectionAdapter.CourseClickListener)this.fragment.listener).onClassClick(this.course);
    }
}
