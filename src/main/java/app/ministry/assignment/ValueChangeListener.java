/*
 * Kotlin three-argument callback that, on each call, launches a ValueChangeCoroutine in the
 * assignment list view model's scope, passing the first argument as an Integer.
 */
package app.ministry.assignment;

import androidx.lifecycle.ViewModelKt;

import app.coroutines.CoroutineBuilders;

import kotlin.Unit;
import kotlin.jvm.functions.Function3;

public final class ValueChangeListener implements Function3 {
    public final MinistryAssignmentFragment2 fragment;

    public ValueChangeListener(MinistryAssignmentFragment2 fragment) {
        this.fragment = fragment;
    }

    @Override
    public final Object invoke(Object num1,
                          Object num2,
                          Object bool) {
        // Only the first argument is used and the other two are ignored; a first argument that is
        // not an Integer throws ClassCastException.
        Integer value = (Integer) num1;
        MinistryAssignmentListViewModel viewModel = fragment.getAssignmentViewModel();
        CoroutineBuilders.launchWithContext(ViewModelKt.getViewModelScope(viewModel),
               null,
               new ValueChangeCoroutine(viewModel,
                                        value,
                                        null),
               3);
        // Returns Unit because Kotlin callers of a Function3 expect a Unit result here.
        return Unit.INSTANCE;
    }
}
