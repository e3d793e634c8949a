/*
 * Starts the core team load for RoleSelectFragment by launching LoadCoreTeamResultCoroutine in its
 * view model's scope.
 */
package app.smallgroup5;

import app.coroutines.CoroutineBuilders;

import androidx.lifecycle.ViewModelKt;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

public final class LaunchLoadAction implements Function0 {
    public final RoleSelectFragment fragment;

    public LaunchLoadAction(RoleSelectFragment roleSelectFragment) {
        this.fragment = roleSelectFragment;
    }

    @Override
    public final Object invoke() {
        RoleSelectViewModel viewModel = this.fragment.getViewModel();
        // The view model scope cancels the coroutine when the view model is cleared, not when the
        // fragment goes away.
        CoroutineBuilders.launch(ViewModelKt.getViewModelScope(viewModel), null, new LoadCoreTeamResultCoroutine(viewModel, null), 3);
        return Unit.INSTANCE;
    }
}
