/*
 * Binds the fragment_account_info layout, a ConstraintLayout, exposing its text views, four inputs
 * and confirm button through final fields. The inflate overloads inflate without attaching,
 * optionally add the root to the parent, and pass it to bind. bind looks up each field's view by
 * id and throws, naming the first missing id. Several fields are filled from ids already looked
 * up, so etOtp1 to etOtp4, tvResendCode and tvContactSupport hold the same view objects as the
 * four inputs, actionText and infoText.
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

public final class FragmentAccountInfoBinding implements ViewBinding {
    @NonNull
    private final ConstraintLayout rootView;

    @NonNull
    public final TextView infoText;

    @NonNull
    public final EditText firstInput;

    @NonNull
    public final EditText secondInput;

    @NonNull
    public final EditText thirdInput;

    @NonNull
    public final EditText fourthInput;

    @NonNull
    public final TextView actionText;

    @NonNull
    public final MaterialButton confirmButton;

    /**
     * Found by the first_input id, so this is the same EditText as firstInput, and text or
     * listeners set through either name affect one view. etOtp2 to etOtp4 pair the same way with
     * the second to fourth inputs.
     */
    @NonNull
    public final EditText etOtp1;

    @NonNull
    public final EditText etOtp2;

    @NonNull
    public final EditText etOtp3;

    @NonNull
    public final EditText etOtp4;

    /**
     * Same view as actionText, since bind looks it up by action_text.
     */
    @NonNull
    public final TextView tvResendCode;

    /**
     * Same view as infoText, looked up by info_text.
     */
    @NonNull
    public final TextView tvContactSupport;

    private FragmentAccountInfoBinding(@NonNull ConstraintLayout rootView, @NonNull TextView infoText, @NonNull EditText firstInput, @NonNull EditText secondInput, @NonNull EditText thirdInput, @NonNull EditText fourthInput, @NonNull TextView actionText, @NonNull MaterialButton confirmButton, @NonNull EditText etOtp1, @NonNull EditText etOtp2, @NonNull EditText etOtp3, @NonNull EditText etOtp4, @NonNull TextView tvResendCode, @NonNull TextView tvContactSupport) {
        this.rootView = rootView;
        this.infoText = infoText;
        this.firstInput = firstInput;
        this.secondInput = secondInput;
        this.thirdInput = thirdInput;
        this.fourthInput = fourthInput;
        this.actionText = actionText;
        this.confirmButton = confirmButton;
        this.etOtp1 = etOtp1;
        this.etOtp2 = etOtp2;
        this.etOtp3 = etOtp3;
        this.etOtp4 = etOtp4;
        this.tvResendCode = tvResendCode;
        this.tvContactSupport = tvContactSupport;
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static FragmentAccountInfoBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static FragmentAccountInfoBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
            boolean attachToParent) {
        // With false the inflater returns the layout root itself, which bind then casts to
        // ConstraintLayout.
        View root = inflater.inflate(R.layout.fragment_account_info, parent, false);
        if (attachToParent) {
            // Reached only with attachToParent true, where parent must be non-null.
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static FragmentAccountInfoBinding bind(@NonNull View rootView) {
        // Set right before each lookup, so a break leaves the id of the missing view in place for
        // the error message.
        int id;
        missingId: {
            id = R.id.info_text;
            TextView infoText = ViewBindings.findChildViewById(rootView, id);
            if (infoText == null) {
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

            id = R.id.fourth_input;
            EditText fourthInput = ViewBindings.findChildViewById(rootView, id);
            if (fourthInput == null) {
                break missingId;
            }

            id = R.id.action_text;
            TextView actionText = ViewBindings.findChildViewById(rootView, id);
            if (actionText == null) {
                break missingId;
            }

            id = R.id.confirm_button;
            MaterialButton confirmButton = ViewBindings.findChildViewById(rootView, id);
            if (confirmButton == null) {
                break missingId;
            }

            // This and the next five lookups reuse ids already found above, so they return views
            // that were already checked and do not reach the error path.
            id = R.id.first_input;
            EditText etOtp1 = ViewBindings.findChildViewById(rootView, id);
            if (etOtp1 == null) {
                break missingId;
            }

            id = R.id.second_input;
            EditText etOtp2 = ViewBindings.findChildViewById(rootView, id);
            if (etOtp2 == null) {
                break missingId;
            }

            id = R.id.third_input;
            EditText etOtp3 = ViewBindings.findChildViewById(rootView, id);
            if (etOtp3 == null) {
                break missingId;
            }

            id = R.id.fourth_input;
            EditText etOtp4 = ViewBindings.findChildViewById(rootView, id);
            if (etOtp4 == null) {
                break missingId;
            }

            id = R.id.action_text;
            TextView tvResendCode = ViewBindings.findChildViewById(rootView, id);
            if (tvResendCode == null) {
                break missingId;
            }

            id = R.id.info_text;
            TextView tvContactSupport = ViewBindings.findChildViewById(rootView, id);
            if (tvContactSupport == null) {
                break missingId;
            }

            // The cast expects the top view of fragment_account_info to be a ConstraintLayout; any
            // other type throws a ClassCastException.
            return new FragmentAccountInfoBinding((ConstraintLayout) rootView, infoText, firstInput, secondInput, thirdInput, fourthInput, actionText, confirmButton, etOtp1, etOtp2, etOtp3, etOtp4, tvResendCode, tvContactSupport);
        }
        // Reached only by a break. The resource name, not the number, goes into the message, e.g.
        // one ending in id/confirm_button when that button is absent.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
