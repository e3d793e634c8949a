/*
 * Holds the views of the resources_list layout (a chip group, a swipe-refresh container, a
 * progress bar, an empty-state text and a recycler list) so callers reach them through fields
 * instead of repeated lookups. Both inflate overloads end in bind, which resolves each required
 * child by id and builds the binding only when all five are found; otherwise it throws. The extra
 * getters return the same fields under other names, and one finds an error indicator from the root
 * on each call.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import com.google.android.material.chip.ChipGroup;
import id_.norrilor.android.R;

/** View binding of resources_list.xml. */
public final class ResourcesListBinding implements ViewBinding {
    /**
     * Root of the inflated layout; bind casts the given view to LinearLayout, so a root of any
     * other type fails with a ClassCastException.
     */
    @NonNull
    private final LinearLayout rootView;
    @NonNull
    public final ChipGroup tabCategories;
    @NonNull
    public final SwipeRefreshLayout swipeContainer;
    @NonNull
    public final ProgressBar progressBar;
    @NonNull
    public final TextView emptyView;
    @NonNull
    public final RecyclerView list;

    private ResourcesListBinding(@NonNull LinearLayout rootView, @NonNull ChipGroup tabCategories, @NonNull SwipeRefreshLayout swipeContainer, @NonNull ProgressBar progressBar, @NonNull TextView emptyView, @NonNull RecyclerView list) {
        this.rootView = rootView;
        this.tabCategories = tabCategories;
        this.swipeContainer = swipeContainer;
        this.progressBar = progressBar;
        this.emptyView = emptyView;
        this.list = list;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ResourcesListBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ResourcesListBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        // The parent is passed with attachToRoot false so the inflater can build layout params
        // from it without adding the view; any attaching is done separately by the addView below.
        View root = inflater.inflate(R.layout.resources_list, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ResourcesListBinding bind(@NonNull View rootView) {
        int id;
        // Each id is stored before its lookup, so a break leaves id naming the first view not
        // found; if the chip group and swipe container resolve but inbox_progress does not, id
        // holds R.id.inbox_progress and the message carries its resource name.
        missingId:
        {
            id = R.id.inbox_tab_categories;
            ChipGroup tabCategories = ViewBindings.findChildViewById(rootView, id);
            if (tabCategories == null) {
                break missingId;
            }
            id = R.id.inbox_swipe_container;
            SwipeRefreshLayout swipeContainer = ViewBindings.findChildViewById(rootView, id);
            if (swipeContainer == null) {
                break missingId;
            }
            id = R.id.inbox_progress;
            ProgressBar progressBar = ViewBindings.findChildViewById(rootView, id);
            if (progressBar == null) {
                break missingId;
            }
            id = R.id.inbox_empty_view;
            TextView emptyView = ViewBindings.findChildViewById(rootView, id);
            if (emptyView == null) {
                break missingId;
            }
            id = R.id.inbox_list;
            RecyclerView list = ViewBindings.findChildViewById(rootView, id);
            if (list == null) {
                break missingId;
            }
            return new ResourcesListBinding((LinearLayout) rootView, tabCategories, swipeContainer, progressBar, emptyView, list);
        }
        // Reached only through a break; getResourceName gives the id in its package:type/entry
        // form for the exception text.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }

    /** errorIndicator: a view of the other screen that binds this layout under the same name. */
    @NonNull
    public id_.norrilor.android.feature.common.EmptyPageCompoundView getErrorIndicator() {
        // Unlike the fields, this view is not checked in bind, and it is searched for from the
        // root on every call rather than held.
        return getRoot().findViewById(R.id.error_indicator);
    }

    /** The inbox list observer names the refresh layout refreshLayout. */
    public SwipeRefreshLayout getRefreshLayout() {
        return swipeContainer;
    }

    /** The inbox list observer names the list listLayout. */
    public RecyclerView getListLayout() {
        return list;
    }

    /** The inbox list observer names the progress bar loadingIndicator. */
    public ProgressBar getLoadingIndicator() {
        return progressBar;
    }
}
