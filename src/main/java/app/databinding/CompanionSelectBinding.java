/*
 * Binds the companion_select layout: inflate builds the tree, bind checks five required children
 * below a ConstraintLayout root, and the holder keeps them as final fields. Four extra getters
 * look up views by id each time they are called; bind does not check those ids, so unlike the
 * fields their presence is not guaranteed by a successful bind.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.Toolbar;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import id_.norrilor.android.R;

/** Generated view-binding style holder for layout/companion_select.xml (only the views the code binds). */
public final class CompanionSelectBinding implements ViewBinding {
    @NonNull
    private final ConstraintLayout rootView;

    @NonNull
    public final RecyclerView recyclerView;

    @NonNull
    public final RecyclerView recyclerViewSelected;

    @NonNull
    public final SwipeRefreshLayout swipeRefresh;

    @NonNull
    public final AppCompatTextView textLeft;

    @NonNull
    public final Toolbar toolBar;

    /**
     * Private, so every instance comes from bind with all five views already found.
     */
    private CompanionSelectBinding(@NonNull ConstraintLayout rootView, @NonNull RecyclerView recyclerView, @NonNull RecyclerView recyclerViewSelected, @NonNull SwipeRefreshLayout swipeRefresh, @NonNull AppCompatTextView textLeft, @NonNull Toolbar toolBar) {
        this.rootView = rootView;
        this.recyclerView = recyclerView;
        this.recyclerViewSelected = recyclerViewSelected;
        this.swipeRefresh = swipeRefresh;
        this.textLeft = textLeft;
        this.toolBar = toolBar;
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static CompanionSelectBinding inflate(@NonNull LayoutInflater inflater) {
        // Passes no parent, so the root has no layout params from a container until the caller
        // adds it somewhere.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static CompanionSelectBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
            boolean attachToParent) {
        // parent is consulted only for layout params; attaching happens in the next step, which
        // needs a non-null parent.
        View root = inflater.inflate(R.layout.companion_select, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static CompanionSelectBinding bind(@NonNull View rootView) {
        int id;
        missingId: {
            // Both list ids are checked before the refresh layout and toolbar; if only the toolbar
            // is missing, id ends as tool_bar and the message names it.
            id = R.id.recycler_view;
            RecyclerView recyclerView = ViewBindings.findChildViewById(rootView, id);
            if (recyclerView == null) {
                break missingId;
            }

            id = R.id.recycler_view_selected;
            RecyclerView recyclerViewSelected = ViewBindings.findChildViewById(rootView, id);
            if (recyclerViewSelected == null) {
                break missingId;
            }

            id = R.id.swipe_refresh;
            SwipeRefreshLayout swipeRefresh = ViewBindings.findChildViewById(rootView, id);
            if (swipeRefresh == null) {
                break missingId;
            }

            id = R.id.text_left;
            AppCompatTextView textLeft = ViewBindings.findChildViewById(rootView, id);
            if (textLeft == null) {
                break missingId;
            }

            id = R.id.tool_bar;
            Toolbar toolBar = ViewBindings.findChildViewById(rootView, id);
            if (toolBar == null) {
                break missingId;
            }

            // The cast makes the root's class part of the contract: a layout whose root is not a
            // ConstraintLayout throws ClassCastException.
            return new CompanionSelectBinding((ConstraintLayout) rootView, recyclerView, recyclerViewSelected, swipeRefresh, textLeft, toolBar);
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }

    /** addButton: a view of the other screen that binds this layout under the same name. */
    @NonNull
    public androidx.appcompat.widget.AppCompatButton getAddButton() {
        // findViewById searches the tree from the root on every call, and its generic result is
        // cast to AppCompatButton on return, so a view of another class with this id throws
        // ClassCastException.
        return getRoot().findViewById(R.id.add_button);
    }

    /** assignedDivider: a view of the other screen that binds this layout under the same name. */
    @NonNull
    public android.view.View getAssignedDivider() {
        // Returned as a plain View, so any view class with the assigned_divider id is accepted.
        return getRoot().findViewById(R.id.assigned_divider);
    }

    /** assignedHeader: a view of the other screen that binds this layout under the same name. */
    @NonNull
    public androidx.appcompat.widget.AppCompatTextView getAssignedHeader() {
        return getRoot().findViewById(R.id.assigned_header);
    }

    /** container: a view of the other screen that binds this layout under the same name. */
    @NonNull
    public android.widget.FrameLayout getContainer() {
        return getRoot().findViewById(R.id.container);
    }
}
