/*
 * Inflates and binds the list_title_binding2 layout. bind requires a title text view and a
 * RecyclerView list under a ConstraintLayout top view, and throws NullPointerException naming the
 * first one missing.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBindings;
import id_.norrilor.android.R;

import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;

public final class ListTitleBinding2 {
    public final ConstraintLayout root;
    public final RecyclerView list;
    public final AppCompatTextView title;

    /**
     * Parameter order differs from field order: the title comes first and the root second, and
     * bind passes them in that order.
     */
    public ListTitleBinding2(AppCompatTextView title, ConstraintLayout rootView, RecyclerView list) {
        this.root = rootView;
        this.list = list;
        this.title = title;
    }

    @NonNull
    public static ListTitleBinding2 inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ListTitleBinding2 inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
            boolean attachToParent) {
        // parent supplies layout params only and must be non-null when attachToParent is true.
        View root = inflater.inflate(R.layout.list_title_binding2, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ListTitleBinding2 bind(@NonNull View rootView) {
        int id;
        missingId: {
            // The row's root is the constraint layout holding the campus title and its list.
            id = R.id.title;
            AppCompatTextView title = ViewBindings.findChildViewById(rootView, id);
            if (title == null) {
                break missingId;
            }

            id = R.id.list;
            // Reached only with a title present; a missing list makes the message name R.id.list.
            RecyclerView list = ViewBindings.findChildViewById(rootView, id);
            if (list == null) {
                break missingId;
            }

            // The top view itself becomes root, so it must be a ConstraintLayout or this cast
            // throws ClassCastException.
            return new ListTitleBinding2(title, (ConstraintLayout) rootView, list);
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
