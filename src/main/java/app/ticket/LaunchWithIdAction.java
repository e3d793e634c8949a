/*
 * Function0 callback that starts LoadTicketStatusCoroutine in the ProgramTicketViewModel's
 * viewModelScope with the id captured at construction, which may be null. It reads the view model
 * from CompanionSelectFragment when invoked and returns Unit as Function0 requires.
 */
package app.ticket;

import androidx.lifecycle.ViewModelKt;
import app.coroutines.CoroutineBuilders;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;

public final class LaunchWithIdAction implements Function0 {
    public final CompanionSelectFragment fragment;
    public final Integer selectedId;

    public LaunchWithIdAction(CompanionSelectFragment fragment, Integer selectedId) {
        this.fragment = fragment;
        this.selectedId = selectedId;
    }

    @Override
    public final Object invoke() {
        ProgramTicketViewModel viewModel = fragment.getViewModel();
        CoroutineBuilders.launch(ViewModelKt.getViewModelScope(viewModel), null, new LoadTicketStatusCoroutine(viewModel, selectedId, null), 3);
        return Unit.INSTANCE;
    }
}
