/*
 * Holds a search results screen's ConstraintLayout root, its RecyclerView, SearchView and
 * empty-state text, all passed in by the caller. Nothing here inflates the layout or checks ids,
 * so the caller must supply views of one tree.
 */
package app.databinding;

import androidx.annotation.NonNull;

import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.SearchView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;

public final class SearchResultsBinding {
    @NonNull
    private final ConstraintLayout rootView;

    public final RecyclerView recyclerView;

    public final SearchView searchView;

    public final AppCompatTextView emptyText;

    public SearchResultsBinding(ConstraintLayout rootView, RecyclerView recyclerView,
            SearchView searchView, AppCompatTextView emptyText) {
        this.rootView = rootView;
        this.recyclerView = recyclerView;
        this.searchView = searchView;
        this.emptyText = emptyText;
    }

    @NonNull
    public ConstraintLayout getRoot() {
        return rootView;
    }
}
