/*
 * Wraps the refresh_list_binding3 layout, a LinearLayout root with four required children looked
 * up in the order refresh_recycler, refresh_layout, recycler_view, swipe_refresh. bind throws
 * naming the first missing id. Otherwise the constructor spreads the four views over five public
 * fields.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBindings;
import id_.norrilor.android.R;

import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

public final class RefreshListBinding3 {
    @NonNull
    private final LinearLayout rootView;



    @NonNull
    public final ConstraintLayout refreshRecycler;
    @NonNull
    public final SwipeRefreshLayout refreshLayout;

    /** The empty-state view the applicants list shows when it has no rows (the layout's refresh_layout). */
    @NonNull
    public final LinearLayout container;

    @NonNull
    public final RecyclerView recyclerView;

    @NonNull
    public final SwipeRefreshLayout swipeRefresh;

    /**
     * The SwipeRefreshLayout with id swipe_refresh fills both swipeRefresh and refreshLayout, so
     * the two are one view. The LinearLayout with id refresh_layout goes to container, not to
     * refreshLayout.
     */
    public RefreshListBinding3(LinearLayout rootView, ConstraintLayout parallaxView, LinearLayout historyBar, RecyclerView weatherIcon, SwipeRefreshLayout errorView) {
        this.rootView = rootView;
        this.swipeRefresh = errorView;
        this.refreshRecycler = parallaxView;
        this.refreshLayout = errorView;
        this.container = historyBar;
        this.recyclerView = weatherIcon;
    }

    @NonNull
    public static RefreshListBinding3 inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static RefreshListBinding3 inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
            boolean attachToParent) {
        // The parent is used for layout params only. The view is added below under attachToParent,
        // and parent must then be non-null.
        View root = inflater.inflate(R.layout.refresh_list_binding3, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static RefreshListBinding3 bind(@NonNull View rootView) {
        int id;
        // For example, if refresh_recycler is present but refresh_layout is not, the break leaves
        // id = R.id.refresh_layout. That is the LinearLayout behind container, not the field named
        // refreshLayout.
        missingId: {
            id = R.id.refresh_recycler;
            ConstraintLayout parallaxView = ViewBindings.findChildViewById(rootView, id);
            if (parallaxView == null) {
                break missingId;
            }

            id = R.id.refresh_layout;
            LinearLayout historyBar = ViewBindings.findChildViewById(rootView, id);
            if (historyBar == null) {
                break missingId;
            }

            id = R.id.recycler_view;
            RecyclerView weatherIcon = ViewBindings.findChildViewById(rootView, id);
            if (weatherIcon == null) {
                break missingId;
            }

            id = R.id.swipe_refresh;
            SwipeRefreshLayout errorView = ViewBindings.findChildViewById(rootView, id);
            if (errorView == null) {
                break missingId;
            }

            // The cast requires a LinearLayout root.
            return new RefreshListBinding3((LinearLayout) rootView, parallaxView, historyBar, weatherIcon, errorView);
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }

    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

}
