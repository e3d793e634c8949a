/*
 * Kotlin no-argument callback whose effect depends on the action code. Code 0 submits the course
 * view model of a CourseFilesFragment; any other code pops two entries off the host activity's
 * fragment back stack. The fragment must be of the class that the chosen code casts to.
 */
package app.course.list;

import app.smallgroup.ui.MemberEditFragment;
import app.ui.BaseFragment;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;

public final class ActionFunction implements Function0 {
    public final BaseFragment fragment;
    public final int action;

    public ActionFunction(BaseFragment fragment, int action) {
        this.action = action;
        this.fragment = fragment;
    }

    @Override
    public final Object invoke() {
        switch (action) {
            case 0:
                ((CourseFilesFragment)this.fragment).getCourseViewModel().submit();
                break;
            default:
                MemberEditFragment fragment = (MemberEditFragment)this.fragment;
                // Two pops remove the top two back-stack entries. popBackStack is asynchronous, so
                // both pops are queued before either runs.
                fragment.requireActivity().getSupportFragmentManager().popBackStack();
                fragment.requireActivity().getSupportFragmentManager().popBackStack();
                break;
        }

        return Unit.INSTANCE;
    }
}
