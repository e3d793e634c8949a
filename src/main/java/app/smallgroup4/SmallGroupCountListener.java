/*
 * Kotlin callback taking an Integer. It launches FetchSnapshotContinuation_ in the scope of the
 * fragment's ProfileState with that value and the state's member id, then returns Unit.
 */
package app.smallgroup4;

import androidx.lifecycle.ViewModelKt;

import app.coroutines.CoroutineBuilders;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;

public final class SmallGroupCountListener implements Function1 {

    public final SmallGroupDetailFragment fragment;

    public SmallGroupCountListener(SmallGroupDetailFragment smallGroupDetailFragment) {
        this.fragment = smallGroupDetailFragment;
    }

    @Override
    public final Object invoke(Object obj) {
        Integer it = (Integer) obj;
        ProfileState flowState = this.fragment.getFlowState();
        // The member id is read when the callback runs, so a change to it after the listener was
        // created is picked up.
        Integer flowId = this.fragment.getFlowState().getMemberId();
        CoroutineBuilders.launch(ViewModelKt.getViewModelScope(flowState), null, new FetchSnapshotContinuation_(flowState, it, flowId, null), 3);
        return Unit.INSTANCE;
    }
}
