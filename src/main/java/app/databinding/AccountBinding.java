/*
 * Binds the account layout's views to typed fields. Inflate loads the layout without attaching it,
 * adds it to the parent only on request, then hands the root to bind. Bind looks up every required
 * child by id and throws on the first one it cannot find, so a returned binding has every field
 * set. The root is cast to ConstraintLayout, so the layout's top view must be one.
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
 * Immutable holder: every field is assigned once in the private constructor, which only bind
 * calls.
 */
public final class AccountBinding implements ViewBinding {
    @NonNull
    private final ConstraintLayout rootView;

    @NonNull
    public final EditText codeInput1;

    @NonNull
    public final EditText codeInput2;

    @NonNull
    public final EditText codeInput3;

    @NonNull
    public final EditText codeInput4;

    @NonNull
    public final TextView actionText;

    @NonNull
    public final MaterialButton button;

    @NonNull
    public final TextView resendText;

    @NonNull
    public final EditText firstDigit;

    @NonNull
    public final EditText secondDigit;

    @NonNull
    public final EditText thirdDigit;

    @NonNull
    public final EditText fourthDigit;

    /**
     * Receives views that bind has already found, so it does no checks of its own.
     */
    private AccountBinding(@NonNull ConstraintLayout rootView, @NonNull EditText codeInput1, @NonNull EditText codeInput2, @NonNull EditText codeInput3, @NonNull EditText codeInput4, @NonNull TextView actionText, @NonNull MaterialButton button, @NonNull TextView resendText, @NonNull EditText firstDigit, @NonNull EditText secondDigit, @NonNull EditText thirdDigit, @NonNull EditText fourthDigit) {
        this.rootView = rootView;
        this.codeInput1 = codeInput1;
        this.codeInput2 = codeInput2;
        this.codeInput3 = codeInput3;
        this.codeInput4 = codeInput4;
        this.actionText = actionText;
        this.button = button;
        this.resendText = resendText;
        this.firstDigit = firstDigit;
        this.secondDigit = secondDigit;
        this.thirdDigit = thirdDigit;
        this.fourthDigit = fourthDigit;
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static AccountBinding inflate(@NonNull LayoutInflater inflater) {
        // With a null parent the root's layout params are not resolved against any container;
        // callers that need them should use the three-argument overload.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static AccountBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
            boolean attachToParent) {
        // The parent is passed only to build layout params. With attachToRoot false the inflater
        // does not add the view, so that is done by hand below.
        View root = inflater.inflate(R.layout.account, parent, false);
        if (attachToParent) {
            // The parent is marked Nullable but is used here, so passing attachToParent as true
            // requires a non-null parent.
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static AccountBinding bind(@NonNull View rootView) {
        // Set before each lookup, so after a break it still holds the id of the view that was not
        // found.
        int id;
        // The labelled block lets any failed lookup jump straight to the error path, skipping the
        // constructor.
        missingId: {
            id = R.id.code_input1;
            EditText codeInput1 = ViewBindings.findChildViewById(rootView, id);
            if (codeInput1 == null) {
                break missingId;
            }

            id = R.id.code_input2;
            EditText codeInput2 = ViewBindings.findChildViewById(rootView, id);
            if (codeInput2 == null) {
                break missingId;
            }

            id = R.id.code_input3;
            EditText codeInput3 = ViewBindings.findChildViewById(rootView, id);
            if (codeInput3 == null) {
                break missingId;
            }

            id = R.id.code_input4;
            EditText codeInput4 = ViewBindings.findChildViewById(rootView, id);
            if (codeInput4 == null) {
                break missingId;
            }

            id = R.id.action_text;
            TextView actionText = ViewBindings.findChildViewById(rootView, id);
            if (actionText == null) {
                break missingId;
            }

            id = R.id.button;
            MaterialButton button = ViewBindings.findChildViewById(rootView, id);
            if (button == null) {
                break missingId;
            }

            id = R.id.action_text;
            TextView resendText = ViewBindings.findChildViewById(rootView, id);
            if (resendText == null) {
                break missingId;
            }

            id = R.id.code_input1;
            EditText firstDigit = ViewBindings.findChildViewById(rootView, id);
            if (firstDigit == null) {
                break missingId;
            }

            id = R.id.code_input2;
            EditText secondDigit = ViewBindings.findChildViewById(rootView, id);
            if (secondDigit == null) {
                break missingId;
            }

            id = R.id.code_input3;
            EditText thirdDigit = ViewBindings.findChildViewById(rootView, id);
            if (thirdDigit == null) {
                break missingId;
            }

            id = R.id.code_input4;
            EditText fourthDigit = ViewBindings.findChildViewById(rootView, id);
            if (fourthDigit == null) {
                break missingId;
            }

            // Reached only when every lookup succeeded. The cast throws ClassCastException if the
            // root is not a ConstraintLayout.
            return new AccountBinding((ConstraintLayout) rootView, codeInput1, codeInput2, codeInput3, codeInput4, actionText, button, resendText, firstDigit, secondDigit, thirdDigit, fourthDigit);
        }
        // Turns the last id tried into its full resource name for the message, in the form
        // package:type/entry.
        String missingId = rootView.getResources().getResourceName(id);
        // A missing view is thrown as NullPointerException instead of being returned as null, so a
        // caller never holds a partly bound object.
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
