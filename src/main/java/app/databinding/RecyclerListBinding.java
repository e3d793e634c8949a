/*
 * Inflates a list screen and binds an inner FrameLayout and a RecyclerView. Unlike bindings where
 * rootLayout aliases the root, here rootLayout is a separate frame found by R.id.root_layout below
 * the outer root. getFlDiscoverContentContainer hands back that inner frame.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBindings;
import id_.norrilor.android.R;

import android.widget.FrameLayout;

import androidx.recyclerview.widget.RecyclerView;

public final class RecyclerListBinding {
    @NonNull
    private final FrameLayout rootView;

    public final FrameLayout rootLayout;

    public final RecyclerView recyclerView;

    /**
     * The first argument is the outer root and the second the inner frame; swapping them would
     * make getRoot return the inner frame.
     */
    public RecyclerListBinding(FrameLayout rootFrameLayout, FrameLayout rootView, RecyclerView recyclerView) {
        this.rootView = rootFrameLayout;
        this.rootLayout = rootView;
        this.recyclerView = recyclerView;
    }

    @NonNull
    public static RecyclerListBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static RecyclerListBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
            boolean attachToParent) {
        // Inflated without attaching, so bind gets the outer FrameLayout it casts.
        View root = inflater.inflate(R.layout.recycler_list, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static RecyclerListBinding bind(@NonNull View rootView) {
        int id;
        // root_layout is checked before recycler_view. If the frame is missing, id remains
        // R.id.root_layout and the RecyclerView lookup never runs.
        missingId: {
            id = R.id.root_layout;
            FrameLayout rootLayout = ViewBindings.findChildViewById(rootView, id);
            if (rootLayout == null) {
                break missingId;
            }

            id = R.id.recycler_view;
            RecyclerView recyclerView = ViewBindings.findChildViewById(rootView, id);
            if (recyclerView == null) {
                break missingId;
            }

            return new RecyclerListBinding((FrameLayout) rootView, rootLayout, recyclerView);
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }

    @NonNull
    public FrameLayout getRoot() {
        return rootView;
    }

    /** The discover list names its frame flDiscoverContentContainer. */
    public FrameLayout getFlDiscoverContentContainer() {
        // Returns the stored inner frame, not the root.
        return rootLayout;
    }
}
