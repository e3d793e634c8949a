package app.databinding;

import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

public final class RefreshListBinding3 {


    @NonNull
    public final ConstraintLayout refreshRecycler;
    @NonNull
    public final LinearLayout refreshLayout;

    @NonNull
    public final RecyclerView recyclerView;

    @NonNull
    public final SwipeRefreshLayout swipeRefresh;

    /**
     * rootView is not stored; swipeRefresh holds errorView instead. parallaxView fills
     * refreshRecycler, historyBar fills refreshLayout and weatherIcon fills recyclerView.
     */
    public RefreshListBinding3(SwipeRefreshLayout rootView, ConstraintLayout parallaxView, LinearLayout historyBar, RecyclerView weatherIcon, SwipeRefreshLayout errorView) {
        this.swipeRefresh = errorView;
        this.refreshRecycler = parallaxView;
        this.refreshLayout = historyBar;
        this.recyclerView = weatherIcon;
    }
}
