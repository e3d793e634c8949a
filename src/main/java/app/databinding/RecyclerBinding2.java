/*
 * Wraps the recycler_binding2 layout, a ConstraintLayout root around one required RecyclerView.
 * bind returns a binding holding both, or throws naming recycler_view when the list is missing.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBindings;
import id_.norrilor.android.R;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;

public final class RecyclerBinding2 {
    @NonNull
    private final ConstraintLayout rootView;




    @NonNull
    public final RecyclerView recyclerView;



    public RecyclerBinding2(ConstraintLayout rootView, RecyclerView recyclerView) {
        this.rootView = rootView;


        this.recyclerView = recyclerView;
    }

    @NonNull
    public static RecyclerBinding2 inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static RecyclerBinding2 inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
            boolean attachToParent) {
        // The parent only supplies layout params. Attachment happens below when asked, and then
        // needs a non-null parent.
        View root = inflater.inflate(R.layout.recycler_binding2, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static RecyclerBinding2 bind(@NonNull View rootView) {
        int id;
        // With a single lookup, a failed check can only leave id = R.id.recycler_view.
        missingId: {
            id = R.id.recycler_view;
            RecyclerView recyclerView = ViewBindings.findChildViewById(rootView, id);
            if (recyclerView == null) {
                break missingId;
            }

            // The layout's root must be a ConstraintLayout for this cast.
            return new RecyclerBinding2((ConstraintLayout) rootView, recyclerView);
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }

    @NonNull
    public ConstraintLayout getRoot() {
        return rootView;
    }
}
