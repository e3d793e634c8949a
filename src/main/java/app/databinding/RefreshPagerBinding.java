/*
 * Wraps the refresh_pager layout, a LinearLayout root with a RecyclerView, a SwipeRefreshLayout,
 * and a member_view child that is bound as a nested ToolbarBinding. bind checks the three ids in
 * that order and throws naming the first one missing.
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
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

public final class RefreshPagerBinding {
    @NonNull
    private final LinearLayout rootView;



    @NonNull
    public final ToolbarBinding memberView;

    @NonNull
    public final RecyclerView recyclerView;


    @NonNull
    public final SwipeRefreshLayout refreshLayout;

    /**
     * Argument order is list, refresh layout, then nested binding, which differs from the order
     * the fields are declared in.
     */
    public RefreshPagerBinding(LinearLayout rootView, RecyclerView imageView, SwipeRefreshLayout textView, ToolbarBinding view) {
        this.rootView = rootView;

        this.recyclerView = imageView;
        this.refreshLayout = textView;
        this.memberView = view;
    }

    @NonNull
    public static RefreshPagerBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static RefreshPagerBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
            boolean attachToParent) {
        // The parent only shapes layout params. The view is attached below when attachToParent is
        // true, which needs a non-null parent.
        View root = inflater.inflate(R.layout.refresh_pager, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static RefreshPagerBinding bind(@NonNull View rootView) {
        int id;
        missingId: {
            id = R.id.recycler_view;
            RecyclerView imageView = ViewBindings.findChildViewById(rootView, id);
            if (imageView == null) {
                break missingId;
            }

            id = R.id.refresh_layout;
            SwipeRefreshLayout textView = ViewBindings.findChildViewById(rootView, id);
            if (textView == null) {
                break missingId;
            }

            id = R.id.member_view;
            // member_view is looked up as a plain View and only then bound, so its declared class
            // does not matter here. Exceptions from ToolbarBinding.bind pass through unchanged.
            View viewView = ViewBindings.findChildViewById(rootView, id);
            if (viewView == null) {
                break missingId;
            }
            ToolbarBinding view = ToolbarBinding.bind(viewView);

            return new RefreshPagerBinding((LinearLayout) rootView, imageView, textView, view);
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }

    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }
}
