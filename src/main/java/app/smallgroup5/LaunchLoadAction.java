package app.smallgroup5;

import V3.B0_2;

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
        // A fresh LoadCoreTeamResultCoroutine for the current view model is built on every
        // invocation.
        B0_2.c(ViewModelKt.getViewModelScope(viewModel), null, new LoadCoreTeamResultCoroutine(viewModel, null), 3);
        return Unit.INSTANCE;
    }
}
