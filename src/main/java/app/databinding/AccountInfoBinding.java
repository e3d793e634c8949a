/*
 * Binds the account-info layout. The required children are an email text, three text inputs and an
 * action button, all under a ConstraintLayout root. Bind checks them in that order and throws on
 * the first one missing, naming its resource. Inflate adds the root to the parent only when asked.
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

public final class AccountInfoBinding implements ViewBinding {
    @NonNull
    private final ConstraintLayout rootView;

    @NonNull
    public final TextView pjnEmailUser;

    @NonNull
    public final EditText firstInput;

    @NonNull
    public final EditText secondInput;

    @NonNull
    public final EditText thirdInput;

    @NonNull
    public final MaterialButton actionButton;

    /**
     * Only bind calls this, and only after every view has been found, so the fields are never
     * null.
     */
    private AccountInfoBinding(@NonNull ConstraintLayout rootView, @NonNull TextView pjnEmailUser, @NonNull EditText firstInput, @NonNull EditText secondInput, @NonNull EditText thirdInput, @NonNull MaterialButton actionButton) {
        this.rootView = rootView;
        this.pjnEmailUser = pjnEmailUser;
        this.firstInput = firstInput;
        this.secondInput = secondInput;
        this.thirdInput = thirdInput;
        this.actionButton = actionButton;
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static AccountInfoBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static AccountInfoBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
            boolean attachToParent) {
        // The parent only supplies layout params here; the view is added below when attachToParent
        // is true.
        View root = inflater.inflate(R.layout.account_info, parent, false);
        if (attachToParent) {
            // This line needs a non-null parent whenever attachToParent is true.
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static AccountInfoBinding bind(@NonNull View rootView) {
        // Always holds the id of the current lookup, so the error path can name the view that
        // failed.
        int id;
        missingId: {
            id = R.id.pjn_email_user;
            TextView pjnEmailUser = ViewBindings.findChildViewById(rootView, id);
            if (pjnEmailUser == null) {
                break missingId;
            }

            id = R.id.first_input;
            EditText firstInput = ViewBindings.findChildViewById(rootView, id);
            if (firstInput == null) {
                break missingId;
            }

            id = R.id.second_input;
            EditText secondInput = ViewBindings.findChildViewById(rootView, id);
            if (secondInput == null) {
                break missingId;
            }

            id = R.id.third_input;
            EditText thirdInput = ViewBindings.findChildViewById(rootView, id);
            if (thirdInput == null) {
                break missingId;
            }

            id = R.id.action_button;
            MaterialButton actionButton = ViewBindings.findChildViewById(rootView, id);
            if (actionButton == null) {
                break missingId;
            }

            // The unchecked cast requires the layout's top view to be a ConstraintLayout.
            return new AccountInfoBinding((ConstraintLayout) rootView, pjnEmailUser, firstInput, secondInput, thirdInput, actionButton);
        }
        // For example, if third_input is absent, id still holds R.id.third_input here, and that
        // name goes into the message.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
