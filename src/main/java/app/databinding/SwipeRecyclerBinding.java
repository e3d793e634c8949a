package app.databinding;

import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

public final class SwipeRecyclerBinding
{
    @NonNull
    public final FrameLayout container;

    @NonNull
    public final RecyclerView primaryList;

    @NonNull
    public final RecyclerView secondaryList;

    @NonNull
    public final SwipeRefreshLayout refreshLayout;

    /**
     * The refresh root is taken but not stored; refreshLayout is its own parameter and is what
     * this binding exposes.
     */
    public SwipeRecyclerBinding(
        @NonNull SwipeRefreshLayout rootView,
        @NonNull FrameLayout container,
        @NonNull RecyclerView primaryList,
        @NonNull RecyclerView secondaryList,
        @NonNull SwipeRefreshLayout refreshLayout)
    {
        this.container = container;
        this.primaryList = primaryList;
        this.secondaryList = secondaryList;
        this.refreshLayout = refreshLayout;
    }
}
