/*
 * Checked-state callback for one course row. It mirrors the new state onto the row root's selected
 * flag, then reports the course and state to the owner's onCheckedChange when that callback is
 * set.
 */
package app.ministry.assignment2;

import id_.norrilor.android.data.model.Course;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

public final class CourseCheckListener implements Function1<Boolean, Unit> {

    public final CourseItemView owner;
    public final Course course;

    public CourseCheckListener(CourseItemView owner, Course course) {
        this.owner = owner;
        this.course = course;
    }

    @Override
    public final Unit invoke(Boolean obj) {
        CourseItemView owner = this.owner;
        // The selected flag is set first, so the row reflects the state even when no listener is
        // present.
        owner.binding.root.setSelected(obj);
        Function2 function2 = owner.onCheckedChange;
        // onCheckedChange is read each time the event fires, so a listener set after this object
        // was created is still used.
        if (function2 != null)
            function2.invoke(this.course, obj);

        return Unit.INSTANCE;
    }
}
