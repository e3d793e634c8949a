/*
 * Inflates and binds the search_list layout. bind takes the top view as the root and requires a
 * list, a search view, a title and a refresh layout, throwing NullPointerException naming the
 * first one missing. The refresh layout is set on the binding after construction, so a binding
 * built with the constructor alone has a null refreshLayout.
 */
package app.databinding;

import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBindings;
import id_.norrilor.android.R;

import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.SearchView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;

public final class SearchListBinding {
    public final ConstraintLayout root;
    public final RecyclerView list;
    public final SearchView searchView;
    public final AppCompatTextView title;

    /** The other screens' names: the list, the root the loading dots go in, and the refresh layout. */
    public final RecyclerView recyclerView;
    public final ConstraintLayout rootLayout;
    /**
     * Neither final nor a constructor argument; only bind sets it.
     */
    public SwipeRefreshLayout refreshLayout;

    /** root is the layout's root (root2); rootView is its child view of id root. */
    public SearchListBinding(ConstraintLayout root2, ConstraintLayout rootView, RecyclerView list, SearchView searchView, AppCompatTextView title) {
        this.root = root2;
        this.list = list;
        this.searchView = searchView;
        this.title = title;
        // recyclerView repeats list, so both names reach one RecyclerView.
        this.recyclerView = list;
        this.rootLayout = rootView;
    }

    @NonNull
    public static SearchListBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static SearchListBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
            boolean attachToParent) {
        // parent supplies layout params only and must be non-null when attachToParent is true.
        View root = inflater.inflate(R.layout.search_list, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static SearchListBinding bind(@NonNull View rootView) {
        int id;
        missingId: {
            // The layout's root carries the id root.
            ConstraintLayout root_ = (ConstraintLayout) rootView;

            // Lookups run in the order list, search_view, title, search_list_refresh; with the
            // search view and title both absent, the message names R.id.search_view.
            id = R.id.list;
            RecyclerView list = ViewBindings.findChildViewById(rootView, id);
            if (list == null) {
                break missingId;
            }

            id = R.id.search_view;
            SearchView searchView = ViewBindings.findChildViewById(rootView, id);
            if (searchView == null) {
                break missingId;
            }

            id = R.id.title;
            AppCompatTextView title = ViewBindings.findChildViewById(rootView, id);
            if (title == null) {
                break missingId;
            }

            id = R.id.search_list_refresh;
            SwipeRefreshLayout refreshLayout = ViewBindings.findChildViewById(rootView, id);
            if (refreshLayout == null) {
                break missingId;
            }

            // rootView and root_ are the same object, so root and rootLayout both hold the top
            // view; the cast fails with ClassCastException if that view is not a ConstraintLayout.
            SearchListBinding binding = new SearchListBinding((ConstraintLayout) rootView, root_, list, searchView, title);
            binding.refreshLayout = refreshLayout;
            return binding;
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }

    /** clCourseFacilitatorTasks: the tasks screen's content (the root) the loading dots go in. */
    @NonNull
    public ConstraintLayout getClCourseFacilitatorTasks() {
        // When bound through bind, this is the same view as root and rootLayout.
        return root;
    }
}
