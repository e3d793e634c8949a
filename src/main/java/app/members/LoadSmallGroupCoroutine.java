package app.members;

import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.jvm.functions.Function2;

/**
 * The block the members list's pull-to-refresh launches in the view model's scope: it reloads the
 * group's members as the first load does.
 */
public final class LoadSmallGroupCoroutine implements Function2 {
    public final MembersViewModel viewModel;

    public LoadSmallGroupCoroutine(MembersViewModel viewModel, Continuation continuation) {
        this.viewModel = viewModel;
    }

    @Override
    public final Object invoke(Object scope, Object continuation) {
        viewModel.loadMembers();
        return Unit.INSTANCE;
    }
}
