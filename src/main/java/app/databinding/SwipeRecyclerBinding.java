/*
 * Inflates the swipe_recycler layout, whose root is a SwipeRefreshLayout, and binds it to a
 * FrameLayout container, two RecyclerViews and a second SwipeRefreshLayout found among its
 * descendants. Both inflate overloads end in bind, which resolves the four children in order and
 * throws for the first one missing. getRoot returns the outer layout, while refreshLayout holds
 * the nested one.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBindings;
import id_.norrilor.android.R;

import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

public final class SwipeRecyclerBinding
{
    @NonNull
    private final SwipeRefreshLayout rootView;

    @NonNull
    public final FrameLayout container;

    @NonNull
    public final RecyclerView primaryList;

    @NonNull
    public final RecyclerView secondaryList;

    @NonNull
    public final SwipeRefreshLayout refreshLayout;

    public SwipeRecyclerBinding(
        @NonNull SwipeRefreshLayout rootView,
        @NonNull FrameLayout container,
        @NonNull RecyclerView primaryList,
        @NonNull RecyclerView secondaryList,
        @NonNull SwipeRefreshLayout refreshLayout)
    {
        this.rootView = rootView;
        this.container = container;
        this.primaryList = primaryList;
        this.secondaryList = secondaryList;
        this.refreshLayout = refreshLayout;
    }

    @NonNull
    public static SwipeRecyclerBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static SwipeRecyclerBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
            boolean attachToParent) {
        // attachToRoot is false so the returned view is the layout's own root; attaching is done
        // below and needs a non-null parent.
        View root = inflater.inflate(R.layout.swipe_recycler, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static SwipeRecyclerBinding bind(@NonNull View rootView) {
        // findChildViewById searches the root's descendants, not the root itself, so
        // refresh_layout has to be a view nested inside the root.
        int id;
        missingId: {
            id = R.id.container;
            FrameLayout container = ViewBindings.findChildViewById(rootView, id);
            if (container == null) {
                break missingId;
            }

            id = R.id.primary_list;
            RecyclerView primaryList = ViewBindings.findChildViewById(rootView, id);
            if (primaryList == null) {
                break missingId;
            }

            // The two lists are told apart only by id; swapping the ids in the layout swaps which
            // list each field holds.
            id = R.id.secondary_list;
            RecyclerView secondaryList = ViewBindings.findChildViewById(rootView, id);
            if (secondaryList == null) {
                break missingId;
            }

            id = R.id.refresh_layout;
            SwipeRefreshLayout refreshLayout = ViewBindings.findChildViewById(rootView, id);
            if (refreshLayout == null) {
                break missingId;
            }

            // Every child has been found; the root must be a SwipeRefreshLayout or the cast
            // throws.
            return new SwipeRecyclerBinding((SwipeRefreshLayout) rootView, container, primaryList, secondaryList, refreshLayout);
        }
        // Names the id that failed, or throws Resources.NotFoundException if that id has no
        // resource name.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }

    @NonNull
    public SwipeRefreshLayout getRoot() {
        return rootView;
    }
}
