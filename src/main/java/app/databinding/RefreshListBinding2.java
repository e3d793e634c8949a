/*
 * Inflates a SwipeRefreshLayout root and binds a LinearLayout and a further SwipeRefreshLayout
 * found below it. The root and refreshLayout come from separate lookups: getRoot returns the outer
 * view, while refreshLayout is whatever child carries R.id.refresh_layout.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBindings;
import id_.norrilor.android.R;

import android.widget.LinearLayout;

import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

public final class RefreshListBinding2 {
    @NonNull
    private final SwipeRefreshLayout rootView;

    public final LinearLayout container;

    /**
     * Found by id below the root, not taken from the root itself.
     */
    public final SwipeRefreshLayout refreshLayout;

    public RefreshListBinding2(SwipeRefreshLayout rootView, LinearLayout container,
            SwipeRefreshLayout refreshLayout) {
        this.rootView = rootView;
        this.container = container;
        this.refreshLayout = refreshLayout;
    }

    @NonNull
    public static RefreshListBinding2 inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static RefreshListBinding2 inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
            boolean attachToParent) {
        // attachToRoot false makes the inflater return this layout's root, which bind casts to
        // SwipeRefreshLayout.
        View root = inflater.inflate(R.layout.refresh_list_binding2, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static RefreshListBinding2 bind(@NonNull View rootView) {
        int id;
        // container is looked up first. For example, if container is present and refresh_layout is
        // absent, the break leaves id at R.id.refresh_layout for the message.
        missingId: {
            id = R.id.container;
            LinearLayout container = ViewBindings.findChildViewById(rootView, id);
            if (container == null) {
                break missingId;
            }

            id = R.id.refresh_layout;
            SwipeRefreshLayout refreshLayout = ViewBindings.findChildViewById(rootView, id);
            if (refreshLayout == null) {
                break missingId;
            }

            // The cast throws ClassCastException if the layout's root is not a SwipeRefreshLayout.
            return new RefreshListBinding2((SwipeRefreshLayout) rootView, container, refreshLayout);
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }

    @NonNull
    public SwipeRefreshLayout getRoot() {
        return rootView;
    }
}
