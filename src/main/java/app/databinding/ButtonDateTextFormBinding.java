/*
 * Inflates the button_date_text_form layout and wraps its ConstraintLayout root with typed
 * references to a button, a DateFormField, a TextFormField and a label. Both inflate overloads end
 * in bind, which looks up each child by id in a fixed order and throws as soon as one is absent.
 * The one-argument inflate passes a null parent, so the root gets no layout params from a parent
 * and is never attached.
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
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;

import id_.norrilor.android.feature.common.form.DateFormField;
import id_.norrilor.android.feature.common.form.TextFormField;

public final class ButtonDateTextFormBinding
{
    @NonNull
    private final ConstraintLayout rootView;

    @NonNull
    public final AppCompatButton button;

    @NonNull
    public final DateFormField dateField;

    @NonNull
    public final TextFormField inputField;

    @NonNull
    public final AppCompatTextView label;

    public ButtonDateTextFormBinding(
        @NonNull ConstraintLayout rootView,
        @NonNull AppCompatButton button,
        @NonNull DateFormField dateField,
        @NonNull TextFormField inputField,
        @NonNull AppCompatTextView label)
    {
        this.rootView = rootView;
        this.button = button;
        this.dateField = dateField;
        this.inputField = inputField;
        this.label = label;
    }

    @NonNull
    public static ButtonDateTextFormBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ButtonDateTextFormBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
            boolean attachToParent) {
        // attachToRoot is false even when attachToParent is true, because with true LayoutInflater
        // would return parent instead of the layout's own root, and bind would then search the
        // wrong view.
        View root = inflater.inflate(R.layout.button_date_text_form, parent, false);
        if (attachToParent) {
            // When attachToParent is true, parent must be non-null, since addView is called on it.
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ButtonDateTextFormBinding bind(@NonNull View rootView) {
        // id is set before every lookup, so when a lookup returns null the break leaves the
        // labelled block with id still naming the view that was not found.
        int id;
        missingId: {
            id = R.id.button;
            AppCompatButton button = ViewBindings.findChildViewById(rootView, id);
            if (button == null) {
                break missingId;
            }

            id = R.id.date_field;
            DateFormField dateField = ViewBindings.findChildViewById(rootView, id);
            if (dateField == null) {
                break missingId;
            }

            id = R.id.input_field;
            TextFormField inputField = ViewBindings.findChildViewById(rootView, id);
            if (inputField == null) {
                break missingId;
            }

            id = R.id.label;
            AppCompatTextView label = ViewBindings.findChildViewById(rootView, id);
            if (label == null) {
                break missingId;
            }

            // The cast requires the layout's root to be a ConstraintLayout; any other root type
            // throws ClassCastException here, after all four children were found.
            return new ButtonDateTextFormBinding((ConstraintLayout) rootView, button, dateField, inputField, label);
        }
        // getResourceName turns the numeric id into its resource name for the message; if the id
        // is not in the resources it throws Resources.NotFoundException instead.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }

    @NonNull
    public ConstraintLayout getRoot() {
        return rootView;
    }
}
