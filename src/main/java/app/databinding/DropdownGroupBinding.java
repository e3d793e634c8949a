/*
 * Inflates and binds a layout with one DropdownFormField, an action button, an inner
 * ConstraintLayout and a LinearLayout list, checking each child before building the binding.
 * Beyond the bound fields it offers getters that look further views up by id on each call, so
 * those can return null when the layout has no such view. getPositionsContainer instead returns
 * the list that is already bound.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBindings;
import id_.norrilor.android.R;

import android.widget.LinearLayout;

import androidx.appcompat.widget.AppCompatButton;
import androidx.constraintlayout.widget.ConstraintLayout;

import id_.norrilor.android.feature.common.form.DropdownFormField;

public final class DropdownGroupBinding {
    @NonNull
    private final ConstraintLayout rootView;

    public final AppCompatButton actionButton;

    public final ConstraintLayout rootLayout;

    public final DropdownFormField dropdown;

    /**
     * The list bound from R.id.container; getPositionsContainer returns this same object.
     */
    public final LinearLayout container;

    public DropdownGroupBinding(ConstraintLayout rootView, AppCompatButton actionButton,
            ConstraintLayout rootView_2, DropdownFormField dropdown,
            LinearLayout container) {
        this.rootView = rootView;
        this.actionButton = actionButton;
        this.rootLayout = rootView_2;
        this.dropdown = dropdown;
        this.container = container;
    }

    @NonNull
    public static DropdownGroupBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static DropdownGroupBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
            boolean attachToParent) {
        View root = inflater.inflate(R.layout.dropdown_group, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        // bind runs on the layout's own root because the inflater was told not to attach.
        return bind(root);
    }

    @NonNull
    public static DropdownGroupBinding bind(@NonNull View rootView) {
        int id;
        // A missing child is reported by whatever id is held when the block is left. For example,
        // if action_button and root_layout are found and dropdown is absent, the message names
        // R.id.dropdown and container is never looked up.
        missingId: {
            id = R.id.action_button;
            AppCompatButton actionButton = ViewBindings.findChildViewById(rootView, id);
            if (actionButton == null) {
                break missingId;
            }

            id = R.id.root_layout;
            ConstraintLayout rootView_2 = ViewBindings.findChildViewById(rootView, id);
            if (rootView_2 == null) {
                break missingId;
            }

            id = R.id.dropdown;
            DropdownFormField dropdown = ViewBindings.findChildViewById(rootView, id);
            if (dropdown == null) {
                break missingId;
            }

            id = R.id.container;
            LinearLayout container = ViewBindings.findChildViewById(rootView, id);
            if (container == null) {
                break missingId;
            }

            return new DropdownGroupBinding((ConstraintLayout) rootView, actionButton, rootView_2, dropdown, container);
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }

    @NonNull
    public ConstraintLayout getRoot() {
        return rootView;
    }

    /** clMinistryChangeRoleBaseContainer: a view of the other screen that binds this layout under the same name. */
    @NonNull
    public androidx.constraintlayout.widget.ConstraintLayout getClMinistryChangeRoleBaseContainer() {
        // Looked up on each call rather than stored; findViewById gives null if the inflated tree
        // has no view with this id.
        return getRoot().findViewById(R.id.cl_ministry_change_role_base_container);
    }

    /** The list the ministry detail fills with one check box per position. */
    public LinearLayout getPositionsContainer() {
        return container;
    }

    /** The ministry detail's pull-to-refresh, which its load result stops. */
    public androidx.swiperefreshlayout.widget.SwipeRefreshLayout getSwipeRefreshLayout() {
        // Searched from the private root on every call; the result is null when no view carries
        // R.id.dropdown_group_swipe_refresh.
        return rootView.findViewById(R.id.dropdown_group_swipe_refresh);
    }
}
