/*
 * Inflates the constraint_recycler layout and binds its ConstraintLayout root to an inner
 * ConstraintLayout and a RecyclerView. Both inflate overloads end in bind, which resolves content
 * and then list, throwing for the first one missing. The root is reachable both through getRoot
 * and through a second public field that the constructor fills from the same argument.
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

public final class ConstraintRecyclerBinding
{
    @NonNull
    private final ConstraintLayout rootView;

    @NonNull
    public final ConstraintLayout content;

    @NonNull
    public final RecyclerView list;

    /** The course history screen's name for its root. */
    @NonNull
    public final ConstraintLayout clCourseHistoryParentBase;

    public ConstraintRecyclerBinding(
        @NonNull ConstraintLayout rootView,
        @NonNull ConstraintLayout content,
        @NonNull RecyclerView list)
    {
        this.rootView = rootView;
        this.content = content;
        this.list = list;
        // Set from the same argument as rootView, so this field and getRoot always return one
        // object.
        this.clCourseHistoryParentBase = rootView;
    }

    @NonNull
    public static ConstraintRecyclerBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ConstraintRecyclerBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
            boolean attachToParent) {
        // attachToRoot is false so bind receives the layout's own root rather than parent;
        // attaching is done by hand and needs a non-null parent.
        View root = inflater.inflate(R.layout.constraint_recycler, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ConstraintRecyclerBinding bind(@NonNull View rootView) {
        // id is updated before each lookup; if content is found but list is not, the break leaves
        // with id set to list and the message names it.
        int id;
        missingId: {
            id = R.id.content;
            ConstraintLayout content = ViewBindings.findChildViewById(rootView, id);
            if (content == null) {
                break missingId;
            }

            id = R.id.list;
            RecyclerView list = ViewBindings.findChildViewById(rootView, id);
            if (list == null) {
                break missingId;
            }

            // Both children exist at this point; a root of another type throws ClassCastException
            // in the cast.
            return new ConstraintRecyclerBinding((ConstraintLayout) rootView, content, list);
        }
        // Resources.getResourceName throws Resources.NotFoundException if the id has no name,
        // instead of the NullPointerException below.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }

    @NonNull
    public ConstraintLayout getRoot() {
        return rootView;
    }
}
