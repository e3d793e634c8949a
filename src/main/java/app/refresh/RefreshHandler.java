/*
 * Serves two roles over one target: as a result listener it forwards into a CallbackRegistry, and
 * as a refresh listener it reloads a ChildSelectFragment's selection.
 */
package app.refresh;

import app.coroutines.CoroutineBuilders;

import androidx.lifecycle.ViewModelKt;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import app.program.ChildSelectFragment;
import app.program.ChildSelectViewModel;
import app.program.LoadSelectionCoroutine;
import app.results.DefaultResultListener;
import app.results.ResultEvent;
import app.results.ResultListener;

public final class RefreshHandler implements ResultListener, SwipeRefreshLayout.OnRefreshListener {
    /**
     * Its type must fit the method called: a CallbackRegistry for onResult, a ChildSelectFragment
     * for onRefresh, or the cast throws.
     */
    public final Object target;

    public RefreshHandler(Object target) {
        this.target = target;
    }

    @Override
    public void onResult(ResultEvent result) {
        CallbackRegistry registry = (CallbackRegistry) target;
        synchronized (registry) {
            // While the default listener is in place the result is also buffered; it is delivered
            // to the current listener either way.
            if (registry.listener instanceof DefaultResultListener) {
                registry.pendingCallbacks.add(result);
            }
            registry.listener.onResult(result);
        }
    }

    @Override
    public void onRefresh() {
        ChildSelectFragment fragment = (ChildSelectFragment) target;
        ChildSelectViewModel vm = fragment.getViewModel();
        CoroutineBuilders.launchWithContext(ViewModelKt.getViewModelScope(vm), null, new LoadSelectionCoroutine(vm, null), 3);
    }
}
