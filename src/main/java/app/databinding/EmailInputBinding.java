/*
 * Binds the email_input layout, a ConstraintLayout holding an EditText, a MaterialButton and a
 * message TextView. bind looks up the three views in order and throws an exception naming the
 * first absent one. The constructor then stores the EditText under two field names, emailField and
 * etEmail. inflate simply inflates the layout detached and calls bind.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import com.google.android.material.button.MaterialButton;
import id_.norrilor.android.R;

public final class EmailInputBinding implements ViewBinding {
    @NonNull
    private final ConstraintLayout rootView;

    @NonNull
    public final EditText emailField;

    /** The same input as emailField, under the name the verification observer reads it by. */
    @NonNull
    public final EditText etEmail;

    @NonNull
    public final MaterialButton actionButton;

    /** The validation message under the field. */
    @NonNull
    public final TextView emailText;

    /**
     * etEmail has no parameter of its own and is filled from emailField. Changing which view is
     * passed for emailField therefore changes both fields together.
     */
    private EmailInputBinding(@NonNull ConstraintLayout rootView, @NonNull EditText emailField, @NonNull MaterialButton actionButton,
            @NonNull TextView emailText) {
        this.rootView = rootView;
        this.emailField = emailField;
        this.etEmail = emailField;
        this.actionButton = actionButton;
        this.emailText = emailText;
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static EmailInputBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static EmailInputBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
            boolean attachToParent) {
        // Inflating detached returns the layout's ConstraintLayout root rather than parent, which
        // is what bind expects. A true attachToParent needs a non-null parent.
        View root = inflater.inflate(R.layout.email_input, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static EmailInputBinding bind(@NonNull View rootView) {
        int id;
        // The order is email field, action button, then message text. A break leaves id on the
        // lookup that failed.
        missingId: {
            id = R.id.email_field;
            EditText emailField = ViewBindings.findChildViewById(rootView, id);
            if (emailField == null) {
                break missingId;
            }

            id = R.id.action_button;
            MaterialButton actionButton = ViewBindings.findChildViewById(rootView, id);
            if (actionButton == null) {
                break missingId;
            }

            id = R.id.email_text;
            TextView emailText = ViewBindings.findChildViewById(rootView, id);
            if (emailText == null) {
                break missingId;
            }

            // The cast needs a ConstraintLayout root. Only three views are passed, because etEmail
            // reuses the email field and needs no lookup.
            return new EmailInputBinding((ConstraintLayout) rootView, emailField, actionButton, emailText);
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
