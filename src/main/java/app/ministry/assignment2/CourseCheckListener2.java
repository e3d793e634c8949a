/*
 * Handles a checked-state change on a CourseItemView2 row. It first marks the row root selected or
 * unselected to match, then passes the bound course and the new state to the owner's
 * onCheckedChange, if any.
 */
package app.ministry.assignment2;

import id_.norrilor.android.data.model.Course;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

public final class CourseCheckListener2 implements Function1<Boolean, Unit> {

    public final CourseItemView2 owner;
    public final Course course;

    public CourseCheckListener2(CourseItemView2 owner, Course course) {
        this.owner = owner;
        this.course = course;
    }

    @Override
    public final Unit invoke(Boolean obj) {
        CourseItemView2 owner = this.owner;
        owner.binding.root.setSelected(obj);
        Function2 function2 = owner.onCheckedChange;
        if (function2 != null)
            function2.invoke(this.course, obj);

        return Unit.INSTANCE;
    }
}
