/*
 * Inflates and binds the refresh_list layout, whose ConstraintLayout top view holds a RecyclerView
 * with id list and a SwipeRefreshLayout with id refresh_layout. bind requires both, in that order,
 * and throws NullPointerException naming the first one missing. getContainer looks up a further
 * view at call time rather than at bind time.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBindings;
import id_.norrilor.android.R;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

public final class RefreshListBinding {
    public final ConstraintLayout root;
    public final RecyclerView list;
    public final SwipeRefreshLayout refreshLayout;

    /**
     * The refreshLayout field comes from the fourth parameter; bind passes the same layout in both
     * the first and fourth positions.
     */
    public RefreshListBinding(SwipeRefreshLayout swipeRefreshLayout, ConstraintLayout rootView, RecyclerView list, SwipeRefreshLayout refreshLayout) {
        this.root = rootView;
        this.list = list;
        this.refreshLayout = refreshLayout;
    }

    @NonNull
    public static RefreshListBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static RefreshListBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
            boolean attachToParent) {
        // parent supplies layout params only and must be non-null when attachToParent is true.
        View root = inflater.inflate(R.layout.refresh_list, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static RefreshListBinding bind(@NonNull View rootView) {
        int id;
        missingId: {
            // The root layout is the inflated view itself (the screen's view).
            ConstraintLayout rootLayout = (ConstraintLayout) rootView;

            id = R.id.list;
            // A missing list is reported before the refresh layout is checked; with both absent,
            // the message names R.id.list.
            RecyclerView list = ViewBindings.findChildViewById(rootView, id);
            if (list == null) {
                break missingId;
            }

            id = R.id.refresh_layout;
            SwipeRefreshLayout refreshLayout = ViewBindings.findChildViewById(rootView, id);
            if (refreshLayout == null) {
                break missingId;
            }

            return new RefreshListBinding(refreshLayout, rootLayout, list, refreshLayout);
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }

  /** container: a view its callers reach through this binding, looked up in the bound layout. */
  public android.view.ViewGroup getContainer() {
    // findViewById checks root and its descendants on each call, so the result is not cached and
    // is null when no view has that id.
    return root.findViewById(id_.norrilor.android.R.id.container);
  }
}
