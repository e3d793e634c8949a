/*
 * Inflates a form laid out in a LinearLayout: three TextFormField inputs, an action button, an
 * error text and an included toolbar. bind resolves the children in order and hands the toolbar's
 * view to ToolbarBinding.bind. It returns the binding only if every lookup succeeds; the first
 * missing id goes into a NullPointerException message.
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
import androidx.appcompat.widget.AppCompatTextView;

import id_.norrilor.android.feature.common.form.TextFormField;

public final class FormBinding3 {
    @NonNull
    private final LinearLayout rootView;

    public final AppCompatButton actionButton;

    public final TextFormField nameField;

    public final TextFormField emailField;

    public final TextFormField phoneField;

    /**
     * Binding of the included toolbar, built by a nested bind on the view with R.id.delegate.
     */
    public final ToolbarBinding delegate;

    /**
     * Found last, after the toolbar is bound.
     */
    public final AppCompatTextView errorText;

    public FormBinding3(LinearLayout rootView, AppCompatButton actionButton,
            TextFormField nameField, TextFormField emailField, TextFormField phoneField,
            ToolbarBinding delegate, AppCompatTextView errorText) {
        this.rootView = rootView;
        this.actionButton = actionButton;
        this.nameField = nameField;
        this.emailField = emailField;
        this.phoneField = phoneField;
        this.delegate = delegate;
        this.errorText = errorText;
    }

    @NonNull
    public static FormBinding3 inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static FormBinding3 inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
            boolean attachToParent) {
        View root = inflater.inflate(R.layout.form_binding3, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        // The root reaches bind whether or not it was added to parent; either way it is the form's
        // own LinearLayout.
        return bind(root);
    }

    @NonNull
    public static FormBinding3 bind(@NonNull View rootView) {
        int id;
        // id is updated before each lookup, so the break leaves the failing one. For example, if
        // name and email are found and phone_field is absent, id stays R.id.phone_field, and
        // delegate and error_text are never checked.
        missingId: {
            id = R.id.action_button;
            AppCompatButton actionButton = ViewBindings.findChildViewById(rootView, id);
            if (actionButton == null) {
                break missingId;
            }

            id = R.id.name_field;
            TextFormField nameField = ViewBindings.findChildViewById(rootView, id);
            if (nameField == null) {
                break missingId;
            }

            id = R.id.email_field;
            TextFormField emailField = ViewBindings.findChildViewById(rootView, id);
            if (emailField == null) {
                break missingId;
            }

            id = R.id.phone_field;
            TextFormField phoneField = ViewBindings.findChildViewById(rootView, id);
            if (phoneField == null) {
                break missingId;
            }

            id = R.id.delegate;
            View delegateView = ViewBindings.findChildViewById(rootView, id);
            if (delegateView == null) {
                break missingId;
            }
            // Runs between the phone and error lookups, so a missing error_text is reported only
            // after the toolbar bind has completed. Any failure inside that bind propagates from
            // here.
            ToolbarBinding delegate = ToolbarBinding.bind(delegateView);

            id = R.id.error_text;
            AppCompatTextView errorText = ViewBindings.findChildViewById(rootView, id);
            if (errorText == null) {
                break missingId;
            }

            // The root is cast to LinearLayout, matching the form's outer view.
            return new FormBinding3((LinearLayout) rootView, actionButton, nameField, emailField, phoneField, delegate, errorText);
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }

    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }
}
