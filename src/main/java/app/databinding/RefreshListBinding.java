package app.databinding;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

public final class RefreshListBinding {
    public final ConstraintLayout root;
    public final RecyclerView list;
    public final SwipeRefreshLayout refreshLayout;

    /**
     * The first swipe-refresh argument is dropped; refreshLayout is the one passed last, and root
     * comes from rootView.
     */
    public RefreshListBinding(SwipeRefreshLayout swipeRefreshLayout, ConstraintLayout rootView, RecyclerView list, SwipeRefreshLayout refreshLayout) {
        this.root = rootView;
        this.list = list;
        this.refreshLayout = refreshLayout;
    }
}
