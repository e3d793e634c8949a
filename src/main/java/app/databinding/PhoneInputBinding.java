/*
 * Binds phone_input, a ConstraintLayout root holding a phone EditText, an error text view and a
 * material button, to typed fields. The inflate overloads inflate the layout and pass the root to
 * bind. bind resolves the three children in order and throws a NullPointerException naming the
 * first id it cannot find.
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

/**
 * Built only through bind, so all three fields are non-null.
 */
public final class PhoneInputBinding implements ViewBinding {
    @NonNull
    private final ConstraintLayout rootView;

    @NonNull
    public final EditText phoneField;

    @NonNull
    public final TextView phoneError;

    @NonNull
    public final MaterialButton actionButton;

    private PhoneInputBinding(@NonNull ConstraintLayout rootView, @NonNull EditText phoneField, @NonNull TextView phoneError, @NonNull MaterialButton actionButton) {
        this.rootView = rootView;
        this.phoneField = phoneField;
        this.phoneError = phoneError;
        this.actionButton = actionButton;
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static PhoneInputBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    /**
     * attachToParent true requires a non-null parent for parent.addView.
     */
    @NonNull
    public static PhoneInputBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
            boolean attachToParent) {
        // parent only informs layout params here; attaching is left to the addView below, so the
        // view is added once.
        View root = inflater.inflate(R.layout.phone_input, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static PhoneInputBinding bind(@NonNull View rootView) {
        int id;
        // A missed lookup leaves id pointing at that view and breaks out to the throw.
        missingId: {
            id = R.id.phone_field;
            EditText phoneField = ViewBindings.findChildViewById(rootView, id);
            if (phoneField == null) {
                break missingId;
            }

            id = R.id.phone_error;
            TextView phoneError = ViewBindings.findChildViewById(rootView, id);
            if (phoneError == null) {
                break missingId;
            }

            id = R.id.action_button;
            MaterialButton actionButton = ViewBindings.findChildViewById(rootView, id);
            if (actionButton == null) {
                break missingId;
            }

            // The root must be a ConstraintLayout, or the cast throws ClassCastException.
            return new PhoneInputBinding((ConstraintLayout) rootView, phoneField, phoneError, actionButton);
        }
        // For example, with action_button absent, the message ends with the full resource name of
        // R.id.action_button.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
