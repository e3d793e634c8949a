/*
 * When invoked, reloads the assignment dates through the fragment's view model; ResultObserver
 * hands it to the success dialog so the list can refresh after an operation.
 */
package app.ministry2;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

public final class RetryAction implements Function0 {
    public final MinistryAssignmentFragment fragment;

    public RetryAction(MinistryAssignmentFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public final Object invoke() {
        this.fragment.getAssignmentViewModel().loadDates();
        return Unit.INSTANCE;
    }
}
