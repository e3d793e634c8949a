package app.ministry.assignment;

import V3.B0_2;

import kotlin.Unit;
import kotlin.jvm.functions.Function3;

/**
 * Only the first argument is read and it must be an Integer; the other two are ignored.
 */
public final class ValueChangeListener implements Function3 {
    public final MinistryAssignmentFragment2 fragment;

    public ValueChangeListener(MinistryAssignmentFragment2 fragment) {
        this.fragment = fragment;
    }

    @Override
    public final Object f(Object num1,
                          Object num2,
                          Object bool) {
        Integer value = (Integer) num1;
        MinistryAssignmentViewModel viewModel = fragment.getViewModel();
        B0_2.c(androidx.lifecycle.U_2.a(viewModel),
               null,
               new ValueChangeCoroutine(viewModel,
                                        value,
                                        null),
               3);
        // The result is always Unit.a, whatever the input.
        return Unit.a;
    }
}
