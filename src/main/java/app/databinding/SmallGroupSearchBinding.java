/*
 * Binds the small_group_search layout: a search field, a filter icon, a refresh container, a
 * progress bar, an empty-state text and a result list under a LinearLayout root. inflate creates
 * the tree detached and passes its root to bind. bind finds the six children by id, one after
 * another, and constructs the binding only when all exist. Otherwise it throws a
 * NullPointerException with the first missing view's resource name. The binding only holds
 * references.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.SearchView;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import id_.norrilor.android.R;

/** View binding of layout small_group_search. */
public final class SmallGroupSearchBinding implements ViewBinding {
    /**
     * All seven references are final and assigned once by the private constructor, which only bind
     * calls.
     */
    private final LinearLayout rootView;
    public final SearchView searchView;
    public final AppCompatImageView filterButton;
    public final SwipeRefreshLayout refreshLayout;
    public final ProgressBar loadingView;
    public final AppCompatTextView emptyView;
    public final RecyclerView contentView;

    private SmallGroupSearchBinding(LinearLayout rootView, SearchView searchView, AppCompatImageView filterButton, SwipeRefreshLayout refreshLayout, ProgressBar loadingView, AppCompatTextView emptyView, RecyclerView contentView) {
        this.rootView = rootView;
        this.searchView = searchView;
        this.filterButton = filterButton;
        this.refreshLayout = refreshLayout;
        this.loadingView = loadingView;
        this.emptyView = emptyView;
        this.contentView = contentView;
    }

    @Override
    public LinearLayout getRoot() {
        return rootView;
    }

    public static SmallGroupSearchBinding inflate(LayoutInflater inflater) {
        // Uses a null parent and no attachment, so the caller must add the returned root to a
        // container itself.
        return inflate(inflater, null, false);
    }

    public static SmallGroupSearchBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        // attachToRoot false makes the inflater return the search layout's own root. attaching to
        // parent would return parent instead, and bind would start from the wrong view.
        View root = inflater.inflate(R.layout.small_group_search, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    public static SmallGroupSearchBinding bind(View rootView) {
        int id = 0;
        // The lookups follow declaration order. For example, if the search view and filter button
        // are found but the refresh layout is not, id ends at small_group_search_refresh_layout
        // and the remaining three views are never looked up.
        missingId: {
            id = R.id.small_group_search_search_view;
            SearchView searchView = ViewBindings.findChildViewById(rootView, id);
            if (searchView == null) break missingId;
            id = R.id.small_group_search_filter_button;
            AppCompatImageView filterButton = ViewBindings.findChildViewById(rootView, id);
            if (filterButton == null) break missingId;
            id = R.id.small_group_search_refresh_layout;
            SwipeRefreshLayout refreshLayout = ViewBindings.findChildViewById(rootView, id);
            if (refreshLayout == null) break missingId;
            id = R.id.small_group_search_loading_view;
            ProgressBar loadingView = ViewBindings.findChildViewById(rootView, id);
            if (loadingView == null) break missingId;
            id = R.id.small_group_search_empty_view;
            AppCompatTextView emptyView = ViewBindings.findChildViewById(rootView, id);
            if (emptyView == null) break missingId;
            id = R.id.small_group_search_content_view;
            RecyclerView contentView = ViewBindings.findChildViewById(rootView, id);
            if (contentView == null) break missingId;
            // Reached only with all six children non-null. The root must be a LinearLayout, or the
            // cast throws ClassCastException.
            return new SmallGroupSearchBinding((LinearLayout) rootView, searchView, filterButton, refreshLayout, loadingView, emptyView, contentView);
        }
        // getResourceName turns the failing id into its package:type/entry name for the exception
        // message.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
