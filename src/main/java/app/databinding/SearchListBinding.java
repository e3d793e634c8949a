package app.databinding;

import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.SearchView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;

public final class SearchListBinding {
    public final ConstraintLayout root;
    public final RecyclerView list;
    public final SearchView searchView;
    public final AppCompatTextView title;

    /**
     * root2 is ignored; root takes the second argument, rootView, so the two must not be swapped.
     */
    public SearchListBinding(ConstraintLayout root2, ConstraintLayout rootView, RecyclerView list, SearchView searchView, AppCompatTextView title) {
        this.root = rootView;
        this.list = list;
        this.searchView = searchView;
        this.title = title;
    }
}
