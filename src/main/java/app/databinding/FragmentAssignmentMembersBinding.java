/*
 * Gives typed access to the views of the fragment_assignment_members layout: a ConstraintLayout
 * root holding a nested ConstraintLayout, a NestedScrollView, a RecyclerView, a text view and a
 * button. The inflate overloads produce an unattached root, attach it only on request, and pass it
 * to bind, which resolves all five children or throws NullPointerException naming the first
 * missing ID.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import id_.norrilor.android.R;

public final class FragmentAssignmentMembersBinding implements ViewBinding {
    @NonNull
    private final ConstraintLayout rootView;

    @NonNull
    public final ConstraintLayout clMinistryAssignmentMembersManage;

    @NonNull
    public final NestedScrollView scroll;

    @NonNull
    public final RecyclerView recyclerView;

    @NonNull
    public final AppCompatTextView emptyView;

    @NonNull
    public final AppCompatButton addButton;

    /**
     * Only bind calls this, after all five lookups have succeeded, so every view field is set from
     * a found view.
     */
    private FragmentAssignmentMembersBinding(@NonNull ConstraintLayout rootView, @NonNull ConstraintLayout clMinistryAssignmentMembersManage, @NonNull NestedScrollView scroll, @NonNull RecyclerView recyclerView, @NonNull AppCompatTextView emptyView, @NonNull AppCompatButton addButton) {
        this.rootView = rootView;
        this.clMinistryAssignmentMembersManage = clMinistryAssignmentMembersManage;
        this.scroll = scroll;
        this.recyclerView = recyclerView;
        this.emptyView = emptyView;
        this.addButton = addButton;
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static FragmentAssignmentMembersBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static FragmentAssignmentMembersBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
            boolean attachToParent) {
        // attachToRoot is fixed at false so inflate returns the layout's own root; the parent is
        // still used for its layout params, and addView below does any attaching.
        View root = inflater.inflate(R.layout.fragment_assignment_members, parent, false);
        // Requires a non-null parent when true, since addView is called on it directly.
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static FragmentAssignmentMembersBinding bind(@NonNull View rootView) {
        int id;
        // Lookups run in field order; the first one that returns null breaks here with id still
        // set to that view's ID, so later views are not searched.
        missingId: {
            id = R.id.cl_ministry_assignment_members_manage;
            ConstraintLayout clMinistryAssignmentMembersManage = ViewBindings.findChildViewById(rootView, id);
            if (clMinistryAssignmentMembersManage == null) {
                break missingId;
            }

            id = R.id.scroll;
            NestedScrollView scroll = ViewBindings.findChildViewById(rootView, id);
            if (scroll == null) {
                break missingId;
            }

            id = R.id.recycler_view;
            RecyclerView recyclerView = ViewBindings.findChildViewById(rootView, id);
            if (recyclerView == null) {
                break missingId;
            }

            id = R.id.empty_view;
            AppCompatTextView emptyView = ViewBindings.findChildViewById(rootView, id);
            if (emptyView == null) {
                break missingId;
            }

            id = R.id.add_button;
            AppCompatButton addButton = ViewBindings.findChildViewById(rootView, id);
            if (addButton == null) {
                break missingId;
            }

            // Casting the bound view to ConstraintLayout throws ClassCastException if bind is
            // given a view of another type.
            return new FragmentAssignmentMembersBinding((ConstraintLayout) rootView, clMinistryAssignmentMembersManage, scroll, recyclerView, emptyView, addButton);
        }
        // Turns the numeric ID into its resource name for the message, e.g. a missing scroll view
        // reports the name of R.id.scroll.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
