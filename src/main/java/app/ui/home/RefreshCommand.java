/*
 * Plays one of two roles depending on its target. As a swipe-refresh listener it treats the target
 * as a NextGenFragment and starts LoadNextGenCoroutine in the view model's scope. As a Tasks
 * continuation it treats the target as a Runnable, runs it, and returns a completed task with a
 * null result. A target of the wrong type fails with ClassCastException.
 */
package app.ui.home;

import androidx.lifecycle.ViewModelKt;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import app.coroutines.CoroutineBuilders;
import com.google.android.gms.tasks.Continuation;
import com.google.android.gms.tasks.Task;
import com.google.android.gms.tasks.Tasks;

public final class RefreshCommand implements SwipeRefreshLayout.OnRefreshListener, Continuation {
    public final Object target;

    public RefreshCommand(Object target) {
        this.target = target;
    }

    @Override
    public void onRefresh() {
        // Swipe-to-refresh
        NextGenFragment fragment = (NextGenFragment) target;
        GroupFormViewModel viewModel = fragment.getViewModel();
        // Launched in viewModelScope, so the load is cancelled when the view model is cleared.
        CoroutineBuilders.launchWithContext(
                ViewModelKt.getViewModelScope(viewModel),
                null,
                new LoadNextGenCoroutine(viewModel, null),
                3
        );
    }

    @Override
    public Object then(Task task) {
        ((Runnable) target).run();
        return Tasks.forResult(null);
    }
}
