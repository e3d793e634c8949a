package app.ui.home;

import androidx.lifecycle.U_2;

import V3.B0_2;

public final class RefreshCommand implements androidx.swiperefreshlayout.widget.SwipeRefreshLayout.f_2, a4.b_2 {
    /**
     * The target is cast on each use, to NextGenFragment for a refresh and to Runnable in then, so
     * each path needs that type.
     */
    public final Object target;

    public RefreshCommand(Object target) {
        this.target = target;
    }

    @Override
    public void d() {
        // Swipe-to-refresh
        NextGenFragment fragment = (NextGenFragment) target;
        GroupFormViewModel viewModel = fragment.getViewModel();
        B0_2.c(
                U_2.a(viewModel),
                null,
                new LoadNextGenCoroutine(viewModel, null),
                3
        );
    }

    @Override
    public Object then(a4.h_2 task) {
        ((Runnable) target).run();
        return a4.k_2.e(null);
    }
}
