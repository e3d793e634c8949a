package app.program;

import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.jvm.functions.Function2;
import kotlinx.coroutines.CoroutineScope;

/** The swipe-refresh block of the child selection: reloads the children into the view model. */
public final class LoadSelectionCoroutine implements Function2<CoroutineScope, Continuation<? super Unit>, Object> {
    private final ChildSelectViewModel vm;

    public LoadSelectionCoroutine(ChildSelectViewModel vm, Continuation<?> continuation) {
        this.vm = vm;
    }

    @Override
    public Object invoke(CoroutineScope scope, Continuation<? super Unit> continuation) {
        vm.loadChild();
        return Unit.INSTANCE;
    }
}
