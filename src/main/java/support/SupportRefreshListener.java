/*
 * Swipe-to-refresh handler that asks the fragment's view model to reload its data, leaving the
 * layout's refreshing indicator untouched.
 */
package support;

import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

public final class SupportRefreshListener implements SwipeRefreshLayout.OnRefreshListener {
    public final SupportFragment fragment;

    public SupportRefreshListener(SupportFragment supportFragment) {
        this.fragment = supportFragment;
    }

    @Override // androidx.swiperefreshlayout.widget.SwipeRefreshLayout.OnRefreshListener
    public final void onRefresh() {
        fragment.getViewModel().refresh();
    }
}
