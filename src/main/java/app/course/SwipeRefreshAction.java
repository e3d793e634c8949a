/*
 * Reacts to a swipe-to-refresh gesture by reloading data for one of two screens, chosen by kind.
 * It can also serve as a Firebase component factory that returns its target. For kind 0, it
 * launches the course-detail loader on the main dispatcher in the view model's scope. Any nonzero
 * kind asks the support view model for page 1.
 */
package app.course;

import androidx.lifecycle.ViewModelKt;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.google.firebase.components.ComponentContainer;
import com.google.firebase.components.ComponentFactory;

import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.CoroutineStart;
import kotlinx.coroutines.Dispatchers;
import support.SupportNeedResponsesFragment;

/**
 * The kind chooses the target type. For kind 0 the target must be a CourseDetailFragment; kind 1
 * is a component factory handing out its target; any other kind needs a SupportNeedResponsesFragment.
 */
public final class SwipeRefreshAction implements SwipeRefreshLayout.OnRefreshListener, ComponentFactory<Object> {
    public final int kind;
    /**
     * Typed as Object so one class can hold either fragment or a component value; each use casts
     * it according to kind.
     */
    public final Object target;

    public SwipeRefreshAction(Object target, int kind) {
        this.kind = kind;
        this.target = target;
    }

    /**
     * Ignores both the container and kind, and returns target as stored.
     */
    @Override
    public Object create(ComponentContainer container) {
        return target;
    }

    @Override
    public void onRefresh() {
        switch (this.kind) {
            case 0:
                CourseDetailViewModel viewModel = ((CourseDetailFragment)this.target).getViewModel();
                CourseDetailLoader loader = new CourseDetailLoader(viewModel);
                // Launched in the view model's scope, so the load is cancelled if that view model
                // is cleared.
                BuildersKt.launch(ViewModelKt.getViewModelScope(viewModel), Dispatchers.getMain(), CoroutineStart.DEFAULT,
                        loader);
                break;
            // Every nonzero kind lands here, and the call always requests page 1.
            default:
                ((SupportNeedResponsesFragment)this.target).getViewModel().loadPage(1);
                break;
        }
    }

}
