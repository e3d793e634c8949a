package app.databinding;

import android.widget.LinearLayout;

import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

public final class RefreshListBinding2 {
    public final LinearLayout container;

    public final SwipeRefreshLayout refreshLayout;

    /**
     * Keeps the passed refreshLayout argument, not rootView, though both are SwipeRefreshLayout
     * instances.
     */
    public RefreshListBinding2(SwipeRefreshLayout rootView, LinearLayout container,
            SwipeRefreshLayout refreshLayout) {
        this.container = container;
        this.refreshLayout = refreshLayout;
    }
}
