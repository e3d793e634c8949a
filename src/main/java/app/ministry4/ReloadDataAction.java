/*
 * Deferred action that launches a FilteredAssignmentsCoroutine in the MinistryReplacementFragment
 * view model's scope, passing the label, three nullable ids, type and note fixed when the action
 * was created.
 */
package app.ministry4;

import androidx.lifecycle.ViewModelKt;
import app.coroutines.CoroutineBuilders;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlinx.coroutines.CoroutineScope;

public final class ReloadDataAction implements Function0<Unit>
{
    public final MinistryReplacementFragment owner;
    public final String label;
    public final Integer firstId;
    public final Integer secondId;
    public final Integer thirdId;
    public final String type;
    public final String note;

    @Override
    public final Unit invoke() {
        final MinistryViewModel viewModel = this.owner.getViewModel();
        // Each invocation launches a new coroutine; nothing here cancels or waits for one already
        // running, so repeated calls can overlap.
        final CoroutineScope viewModelScope = ViewModelKt.getViewModelScope(viewModel);
        // Because the fields are final, every invocation sends the same values.
        CoroutineBuilders.launchWithContext(viewModelScope, null, new FilteredAssignmentsCoroutine(viewModel, this.label, this.firstId, this.secondId, this.thirdId, this.type, this.note, null), 3);
        return Unit.INSTANCE;
    }

    public ReloadDataAction(final MinistryReplacementFragment owner, final String label, final Integer firstId, final Integer secondId, final Integer thirdId, final String type, final String note) {
        super();
        this.owner = owner;
        this.label = label;
        this.firstId = firstId;
        this.secondId = secondId;
        this.thirdId = thirdId;
        this.type = type;
        this.note = note;
    }
}
