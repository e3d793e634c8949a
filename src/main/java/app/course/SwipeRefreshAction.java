package app.course;

import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import app.coroutines.CoroutineBuilders;
import components.ComponentContainer;
import components.ComponentFactory;
import support.RefreshableFragment;

/**
 * The kind chooses the target type. For kind 0 the target must be a CourseDetailFragment; any
 * other kind needs a RefreshableFragment.
 */
public final class SwipeRefreshAction implements SwipeRefreshLayout.OnRefreshListener, ComponentFactory {
    public final int kind;
    public final Object target;

    public SwipeRefreshAction(Object target, int kind) {
        this.kind = kind;
        this.target = target;
    }

    @Override
    public Object getTarget(ComponentContainer container) {
        return target;
    }

    @Override
    public void onRefresh() {
        switch (this.kind) {
            case 0:
                CourseDetailViewModel viewModel = ((CourseDetailFragment)this.target).getViewModel();
                CoroutineBuilders.launchWithContext(androidx.lifecycle.U_2.a(viewModel), null, new CourseDetailLoader(viewModel, null), 3);
                break;
            default:
                ((RefreshableFragment)this.target).getViewModel().refresh(1);
                break;
        }
    }

}
