/*
 * Swipe-to-refresh handler for SmallGroupDetailFragment. It launches LoadDetailCoroutine and then
 * LoadListCoroutine, each in the scope of the fragment's ProfileState.
 */
package app.smallgroup4;

import androidx.lifecycle.ViewModelKt;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import app.coroutines.CoroutineBuilders;

public final class SmallGroupRefreshListener implements SwipeRefreshLayout.OnRefreshListener {

    public final SmallGroupDetailFragment fragment;

    public SmallGroupRefreshListener(SmallGroupDetailFragment smallGroupDetailFragment) {
        this.fragment = smallGroupDetailFragment;
    }

    @Override
    public final void onRefresh() {
        SmallGroupDetailFragment fragment = this.fragment;
        ProfileState flowState = fragment.getFlowState();
        // launch returns at once, so the second load starts without waiting for the first. The
        // order of launching does not fix the order of completion.
        CoroutineBuilders.launch(ViewModelKt.getViewModelScope(flowState), null, new LoadDetailCoroutine(flowState, null), 3);
        // The state is fetched again, but both coroutines are bound to the ProfileState scope and
        // stop when it is cleared.
        ProfileState secondFlowState = fragment.getFlowState();
        CoroutineBuilders.launch(ViewModelKt.getViewModelScope(secondFlowState), null, new LoadListCoroutine(secondFlowState, null), 3);
    }
}
