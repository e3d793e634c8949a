/*
 * Wraps the inflated ministry_groups layout: its root FrameLayout and two children found by id.
 * inflate always inflates unattached, adds the root to the parent itself when asked, then hands
 * the view to bind. bind looks up each child and fails at once if one is absent.
 */
package app.ministry;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import id_.norrilor.android.R;

/** View binding of ministry_groups.xml: the ministry group list and its empty state. */
public final class MinistryGroupsBinding implements ViewBinding {
    @NonNull
    private final FrameLayout rootView;
    @NonNull
    public final TextView emptyState;
    @NonNull
    public final RecyclerView recyclerView;

    private MinistryGroupsBinding(@NonNull FrameLayout rootView, @NonNull TextView emptyState,
            @NonNull RecyclerView recyclerView) {
        this.rootView = rootView;
        this.emptyState = emptyState;
        this.recyclerView = recyclerView;
    }

    @Override
    @NonNull
    public FrameLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static MinistryGroupsBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // Inflating with attach false returns the layout's own root, not the parent, which bind
        // then casts.
        View root = inflater.inflate(R.layout.ministry_groups, parent, false);
        if (attachToParent) {
            // parent must be non-null whenever attachToParent is true.
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static MinistryGroupsBinding bind(@NonNull View rootView) {
        TextView emptyState = ViewBindings.findChildViewById(rootView, R.id.emptyState);
        RecyclerView recyclerView = ViewBindings.findChildViewById(rootView, R.id.recyclerView);
        // Both views are required; a layout lacking either throws instead of yielding a
        // half-filled binding.
        if (emptyState == null || recyclerView == null) {
            throw new NullPointerException("Missing required view in ministry_groups");
        }
        // The cast throws ClassCastException if the layout's root is not a FrameLayout.
        return new MinistryGroupsBinding((FrameLayout) rootView, emptyState, recyclerView);
    }
}
