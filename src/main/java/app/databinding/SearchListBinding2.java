/*
 * Holds the views of a searchable list, all supplied by the caller with no inflate or bind: a
 * SwipeRefreshLayout root, an inner ConstraintLayout, a RecyclerView, a SearchView and a second
 * SwipeRefreshLayout. The root and refreshLayout are kept in separate fields and may be distinct
 * views.
 */
package app.databinding;

import androidx.annotation.NonNull;

import androidx.appcompat.widget.SearchView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

public final class SearchListBinding2 {
    @NonNull
    private final SwipeRefreshLayout rootView;

    public final ConstraintLayout rootLayout;

    public final RecyclerView recyclerView;

    public final SearchView searchView;

    public final SwipeRefreshLayout refreshLayout;

    public SearchListBinding2(SwipeRefreshLayout rootView, ConstraintLayout rootView_2,
            RecyclerView recyclerView, SearchView searchView,
            SwipeRefreshLayout refreshLayout) {
        this.rootView = rootView;
        this.rootLayout = rootView_2;
        this.recyclerView = recyclerView;
        this.searchView = searchView;
        this.refreshLayout = refreshLayout;
    }

    @NonNull
    public SwipeRefreshLayout getRoot() {
        return rootView;
    }
}
