/*
 * Inflates and binds the constraint_list layout. bind requires an inner ConstraintLayout with id
 * root and a RecyclerView with id list, then stores the top view as root and the inner layout as
 * clResourcesSeeAllList. A missing child makes bind throw NullPointerException naming its id.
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

public final class ConstraintListBinding {
  // Second names of the same views, as other callers read them.
  public final ViewGroup clResourcesSeeAllList;

    public final ConstraintLayout root;
    public final RecyclerView list;

    /**
     * root is the layout's root (what the fragment returns as its view); the inner layout is the
     * list's loading container.
     */
    public ConstraintListBinding(ConstraintLayout constraintLayout, ConstraintLayout rootView, androidx.recyclerview.widget.RecyclerView recyclerView) {
        // root and clResourcesSeeAllList are different views: the top view is passed first and the
        // inner layout second.
        this.root = constraintLayout;
        this.list = recyclerView;
        this.clResourcesSeeAllList = rootView;
}

    @NonNull
    public static ConstraintListBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ConstraintListBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
            boolean attachToParent) {
        // Inflated unattached; parent is needed whenever attachToParent is true.
        View root = inflater.inflate(R.layout.constraint_list, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ConstraintListBinding bind(@NonNull View rootView) {
        int id;
        missingId: {
            id = R.id.root;
            // findChildViewById looks only below rootView, so this id must be on a descendant; a
            // top view carrying the id root does not satisfy it.
            ConstraintLayout root_ = ViewBindings.findChildViewById(rootView, id);
            if (root_ == null) {
                break missingId;
            }

            id = R.id.list;
            androidx.recyclerview.widget.RecyclerView list = ViewBindings.findChildViewById(rootView, id);
            if (list == null) {
                break missingId;
            }

            // The top view must be a ConstraintLayout or this cast throws ClassCastException.
            return new ConstraintListBinding((ConstraintLayout) rootView, root_, list);
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
