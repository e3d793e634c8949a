/*
 * Inflates and binds the recycler layout: a ConstraintLayout top view holding a RecyclerView with
 * id list, which bind requires.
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

public final class RecyclerBinding {
    @NonNull
    private final ConstraintLayout rootView;

    public final RecyclerView list;

    /**
     * Both views are kept as given; nothing checks that list lies inside the root.
     */
    public RecyclerBinding(ConstraintLayout constraintLayout, RecyclerView recyclerView) {
        this.rootView = constraintLayout;
        this.list = recyclerView;
    }

    @NonNull
    public static RecyclerBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static RecyclerBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
            boolean attachToParent) {
        // Inflated without attaching; parent supplies layout params and must be non-null when
        // attachToParent is true.
        View root = inflater.inflate(R.layout.recycler, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static RecyclerBinding bind(@NonNull View rootView) {
        int id;
        missingId: {
            id = R.id.list;
            // A missing list makes bind throw NullPointerException whose message names R.id.list
            // through getResourceName.
            RecyclerView recyclerView = ViewBindings.findChildViewById(rootView, id);
            if (recyclerView == null) {
                break missingId;
            }

            // The top view must be a ConstraintLayout, or the cast throws ClassCastException.
            return new RecyclerBinding((ConstraintLayout) rootView, recyclerView);
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }

    @NonNull
    public ConstraintLayout getRoot() {
        // Returns the top view given to the constructor, not the RecyclerView.
        return rootView;
    }
}
