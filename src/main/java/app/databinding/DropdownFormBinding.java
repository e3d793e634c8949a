/*
 * Inflates a form holding two DropdownFormField pickers and an action button, with an inner
 * ConstraintLayout, and binds them by id. inflate turns the layout into views and passes its root
 * to bind. bind checks the four children in a fixed order and builds the binding only if every one
 * is present; otherwise it throws a NullPointerException naming the first missing id.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBindings;
import id_.norrilor.android.R;

import androidx.appcompat.widget.AppCompatButton;
import androidx.constraintlayout.widget.ConstraintLayout;

import id_.norrilor.android.feature.common.form.DropdownFormField;

public final class DropdownFormBinding {
    @NonNull
    private final ConstraintLayout rootView;

    public final AppCompatButton actionButton;

    /**
     * The inner layout found by R.id.root_layout, a different view from the private root returned
     * by getRoot.
     */
    public final ConstraintLayout rootLayout;

    public final DropdownFormField firstDropdown;

    public final DropdownFormField secondDropdown;

    public DropdownFormBinding(ConstraintLayout rootView, AppCompatButton actionButton,
            ConstraintLayout rootView_2, DropdownFormField firstDropdown,
            DropdownFormField secondDropdown) {
        this.rootView = rootView;
        this.actionButton = actionButton;
        this.rootLayout = rootView_2;
        this.firstDropdown = firstDropdown;
        this.secondDropdown = secondDropdown;
    }

    @NonNull
    public static DropdownFormBinding inflate(@NonNull LayoutInflater inflater) {
        // Shortcut for a root that is not attached and takes no layout params from any parent.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static DropdownFormBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
            boolean attachToParent) {
        // Passing false keeps the returned view this layout's own root. With true the inflater
        // would return the parent instead, and the cast in bind would not match.
        View root = inflater.inflate(R.layout.dropdown_form, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static DropdownFormBinding bind(@NonNull View rootView) {
        int id;
        // Lookups run action_button, root_layout, first_dropdown, then second_dropdown. For
        // example, if only second_dropdown is absent, the break leaves id at R.id.second_dropdown.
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

            id = R.id.first_dropdown;
            DropdownFormField firstDropdown = ViewBindings.findChildViewById(rootView, id);
            if (firstDropdown == null) {
                break missingId;
            }

            id = R.id.second_dropdown;
            DropdownFormField secondDropdown = ViewBindings.findChildViewById(rootView, id);
            if (secondDropdown == null) {
                break missingId;
            }

            return new DropdownFormBinding((ConstraintLayout) rootView, actionButton, rootView_2, firstDropdown, secondDropdown);
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }

    @NonNull
    public ConstraintLayout getRoot() {
        return rootView;
    }
}
