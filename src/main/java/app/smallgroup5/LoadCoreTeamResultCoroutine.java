package app.smallgroup5;

import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.jvm.functions.Function2;

/**
 * The block LaunchLoadAction launches in the view model's scope: it starts the core team load,
 * which posts Loading and then the converted result to coreTeamResult.
 */
public final class LoadCoreTeamResultCoroutine implements Function2 {
    public final RoleSelectViewModel viewModel;

    public LoadCoreTeamResultCoroutine(RoleSelectViewModel viewModel, Continuation continuation) {
        this.viewModel = viewModel;
    }

    @Override
    public final Object invoke(Object scope, Object continuation) {
        viewModel.loadCoreTeamResult();
        return Unit.INSTANCE;
    }
}
