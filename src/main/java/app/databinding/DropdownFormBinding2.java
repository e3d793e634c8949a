/*
 * Wraps the dropdown_form_binding2 layout. bind finds, in order, an action button, a
 * ConstraintLayout with id root_view, and two DropdownFormFields, and throws naming the first
 * missing id. avatarView is that root_view layout, found under the root rather than being the root
 * itself. The outer root is kept privately and returned by both getRoot and getClChurchProfile.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBindings;
import id_.norrilor.android.R;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatButton;
import androidx.constraintlayout.widget.ConstraintLayout;

import id_.norrilor.android.feature.common.form.DropdownFormField;

public final class DropdownFormBinding2 {
    @NonNull
    private final ConstraintLayout rootView;



    @NonNull
    public final AppCompatButton actionButton;

    @NonNull
    public final ConstraintLayout avatarView;

    @NonNull
    public final DropdownFormField firstField;

    @NonNull
    public final DropdownFormField secondField;


    /**
     * tabsView
     * fills firstField and sheetsView fills secondField.
     */
    public DropdownFormBinding2(ConstraintLayout rootView, AppCompatButton actionButton, ConstraintLayout avatarView, DropdownFormField tabsView, DropdownFormField sheetsView) {
        this.rootView = rootView;


        this.actionButton = actionButton;
        this.avatarView = avatarView;
        this.firstField = tabsView;
        this.secondField = sheetsView;
    }

    

    @NonNull
    public static DropdownFormBinding2 inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static DropdownFormBinding2 inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
            boolean attachToParent) {
        // The parent only shapes the layout params. The view joins it below when attachToParent is
        // true, so a null parent is only allowed with false.
        View root = inflater.inflate(R.layout.dropdown_form_binding2, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static DropdownFormBinding2 bind(@NonNull View rootView) {
        int id;
        // For example, with action_button found and root_view missing, the break leaves id at
        // R.id.root_view. The message then names root_view even though the binding's outer root
        // exists.
        missingId: {
            id = R.id.action_button;
            AppCompatButton actionButton = ViewBindings.findChildViewById(rootView, id);
            if (actionButton == null) {
                break missingId;
            }

            id = R.id.root_view;
            ConstraintLayout avatarView = ViewBindings.findChildViewById(rootView, id);
            if (avatarView == null) {
                break missingId;
            }

            id = R.id.first_field;
            DropdownFormField tabsView = ViewBindings.findChildViewById(rootView, id);
            if (tabsView == null) {
                break missingId;
            }

            id = R.id.second_field;
            DropdownFormField sheetsView = ViewBindings.findChildViewById(rootView, id);
            if (sheetsView == null) {
                break missingId;
            }

            // The cast requires a ConstraintLayout at the top of the layout.
            return new DropdownFormBinding2((ConstraintLayout) rootView, actionButton, avatarView, tabsView, sheetsView);
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }

    @NonNull
    public ConstraintLayout getRoot() {
        return rootView;
    }

    /** The preferred-service form puts its loading dots on the root, which it names clChurchProfile. */
    public ConstraintLayout getClChurchProfile() {
        // Returns the same object as getRoot(), so anything done through either name acts on the
        // one root view.
        return rootView;
    }
}
