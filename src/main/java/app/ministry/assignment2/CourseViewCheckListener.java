/*
 * Reacts to a course's check change in a CourseView. It marks the view's root selected to match,
 * then reports the course and the new state to the view's checked callback when one is set.
 */
package app.ministry.assignment2;

import id_.norrilor.android.data.model.Course;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

public final class CourseViewCheckListener implements Function1<Boolean, Unit> {

    public final CourseView owner;
    public final Course course;

    public CourseViewCheckListener(CourseView owner, Course course) {
        this.owner = owner;
        this.course = course;
    }

    @Override
    public final Unit invoke(Boolean obj) {
        CourseView owner = this.owner;
        owner.binding.root.setSelected(obj);
        Function2 function2 = owner.getChecked();
        if (function2 != null)
            function2.invoke(this.course, obj);

        return Unit.INSTANCE;
    }
}
