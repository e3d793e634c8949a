/*
 * Inflates and binds the scroll_text layout. bind requires four children: an inner
 * ConstraintLayout with id root, a NestedScrollView, a RecyclerView and a text view. It throws
 * NullPointerException naming the first one missing. Three getters return the text view and the
 * root under other names, so the same views are reachable in several ways.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBindings;
import id_.norrilor.android.R;

import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.RecyclerView;

public final class ScrollTextBinding {
    public final ConstraintLayout root;
    public final NestedScrollView scrollView;
    public final RecyclerView recyclerView;
    public final TextView text;

    /** root is the layout's root (rootView); constraintLayout2 is its child view of id root. */
    public ScrollTextBinding(ConstraintLayout rootView, ConstraintLayout constraintLayout2, androidx.core.widget.NestedScrollView nestedScrollView, androidx.recyclerview.widget.RecyclerView recyclerView, TextView textView) {
        this.root = rootView;
        this.scrollView = nestedScrollView;
        this.recyclerView = recyclerView;
        this.text = textView;
    }

    @NonNull
    public static ScrollTextBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ScrollTextBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
            boolean attachToParent) {
        // parent only supplies layout params; it must be non-null when attachToParent is true.
        View root = inflater.inflate(R.layout.scroll_text, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ScrollTextBinding bind(@NonNull View rootView) {
        int id;
        missingId: {
            id = R.id.root;
            // findChildViewById searches below rootView, so the id root must sit on a descendant,
            // not on the top view.
            ConstraintLayout constraintLayout2 = ViewBindings.findChildViewById(rootView, id);
            if (constraintLayout2 == null) {
                break missingId;
            }

            id = R.id.scroll_view;
            androidx.core.widget.NestedScrollView nestedScrollView = ViewBindings.findChildViewById(rootView, id);
            if (nestedScrollView == null) {
                break missingId;
            }

            // A missing recycler view ends the search before text is tried, so only
            // R.id.recycler_view is named.
            id = R.id.recycler_view;
            androidx.recyclerview.widget.RecyclerView recyclerView = ViewBindings.findChildViewById(rootView, id);
            if (recyclerView == null) {
                break missingId;
            }

            id = R.id.text;
            TextView textView = ViewBindings.findChildViewById(rootView, id);
            if (textView == null) {
                break missingId;
            }

            // The top view must be a ConstraintLayout, or the cast throws ClassCastException.
            return new ScrollTextBinding((ConstraintLayout) rootView, constraintLayout2, nestedScrollView, recyclerView, textView);
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }

    /** The description screen names the text messageText. */
    public TextView getMessageText() {
        // Returns the same view as getEmptyText, so text set through one name replaces text set
        // through the other.
        return text;
    }

    /** clCourseFacilitatorTransition / emptyText: the transitions screen's content (the root) and its empty note (text). */
    public ConstraintLayout getClCourseFacilitatorTransition() {
        // Returns the top view, not the inner layout with id root.
        return root;
    }

    public TextView getEmptyText() {
        return text;
    }
}
