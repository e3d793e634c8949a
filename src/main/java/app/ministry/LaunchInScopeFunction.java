/*
 * Deferred action that, when invoked, launches ReviewLaunchBlock with the stored string in the
 * owner's ReviewViewModel scope and then returns Unit.
 */
package app.ministry;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

public final class LaunchInScopeFunction implements Function0 {
    public final NotesFragment owner;
    public final String argument;

    public LaunchInScopeFunction(NotesFragment notesFragment, String argument) {
        this.owner = notesFragment;
        this.argument = argument;
    }

    @Override
    public final Object invoke() {
        // The view model is fetched from the owner at invoke time, not at construction, so the
        // owner must be able to provide it when the action runs.
        ReviewViewModel viewModel = this.owner.getViewModel();
        String argument = this.argument;
        app.coroutines.CoroutineBuilders.launchWithContext(androidx.lifecycle.ViewModelKt.getViewModelScope(viewModel), null, new ReviewLaunchBlock(viewModel, argument, null), 3);
        return Unit.INSTANCE;
    }
}
