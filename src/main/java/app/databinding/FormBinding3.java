package app.databinding;

import android.widget.LinearLayout;

import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.AppCompatTextView;

import id_.norrilor.android.feature.common.form.TextFormField;

public final class FormBinding3 {
    public final AppCompatButton actionButton;

    public final TextFormField nameField;

    public final TextFormField emailField;

    public final TextFormField phoneField;

    public final ToolbarBinding delegate;

    public final AppCompatTextView errorText;

    /**
     * rootView is accepted but not kept. delegate holds a nested ToolbarBinding; the three text
     * fields keep argument order name, email, phone.
     */
    public FormBinding3(LinearLayout rootView, AppCompatButton actionButton,
            TextFormField nameField, TextFormField emailField, TextFormField phoneField,
            ToolbarBinding delegate, AppCompatTextView errorText) {
        this.actionButton = actionButton;
        this.nameField = nameField;
        this.emailField = emailField;
        this.phoneField = phoneField;
        this.delegate = delegate;
        this.errorText = errorText;
    }
}
