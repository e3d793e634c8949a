/*
 * Binds the OTP verification layout, whose root is a LinearLayout. inflate creates the tree
 * unattached, optionally adds it to the parent, and passes it to bind. bind requires the four
 * digit fields, the two resend texts and the submit button, in that order, and throws naming the
 * first one absent. All seven are then held in final fields, and no lookups happen after bind.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.AppCompatEditText;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import id_.norrilor.android.R;

/** The OTP screen's views: four code digits, the resend countdown, the resend-help text and the verify button. */
public final class FragmentOtpVerificationBinding implements ViewBinding {
    @NonNull
    private final LinearLayout rootView;

    @NonNull
    public final AppCompatEditText otpDigit1;

    @NonNull
    public final AppCompatEditText otpDigit2;

    @NonNull
    public final AppCompatEditText otpDigit3;

    @NonNull
    public final AppCompatEditText otpDigit4;

    /**
     * resendCodeText and resendText are two separate AppCompatTextViews from the ids
     * resend_code_text and resend_text; bind looks up resendCodeText first.
     */
    @NonNull
    public final AppCompatTextView resendCodeText;

    @NonNull
    public final AppCompatTextView resendText;

    @NonNull
    public final AppCompatButton submitButton;

    /**
     * Parameter order matches the lookup order in bind, so the four digits come first, then the
     * two texts, then the button.
     */
    private FragmentOtpVerificationBinding(@NonNull LinearLayout rootView, @NonNull AppCompatEditText otpDigit1, @NonNull AppCompatEditText otpDigit2, @NonNull AppCompatEditText otpDigit3, @NonNull AppCompatEditText otpDigit4, @NonNull AppCompatTextView resendCodeText, @NonNull AppCompatTextView resendText, @NonNull AppCompatButton submitButton) {
        this.rootView = rootView;
        this.otpDigit1 = otpDigit1;
        this.otpDigit2 = otpDigit2;
        this.otpDigit3 = otpDigit3;
        this.otpDigit4 = otpDigit4;
        this.resendCodeText = resendCodeText;
        this.resendText = resendText;
        this.submitButton = submitButton;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static FragmentOtpVerificationBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static FragmentOtpVerificationBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
            boolean attachToParent) {
        // Inflation passes false for attaching, so the parent only supplies layout parameters. The
        // addView call below needs a non-null parent whenever attachToParent is true.
        View root = inflater.inflate(R.layout.fragment_otp_verification, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static FragmentOtpVerificationBinding bind(@NonNull View rootView) {
        int id;
        // Lookups run digit1 to digit4, then the two resend texts, then the button. id is set
        // before each one, so if digit3 is absent, digits 1 and 2 were found and the exception
        // names fragment_otp_verification_otp_digit3.
        missingId: {
            id = R.id.fragment_otp_verification_otp_digit1;
            AppCompatEditText otpDigit1 = ViewBindings.findChildViewById(rootView, id);
            if (otpDigit1 == null) {
                break missingId;
            }

            id = R.id.fragment_otp_verification_otp_digit2;
            AppCompatEditText otpDigit2 = ViewBindings.findChildViewById(rootView, id);
            if (otpDigit2 == null) {
                break missingId;
            }

            id = R.id.fragment_otp_verification_otp_digit3;
            AppCompatEditText otpDigit3 = ViewBindings.findChildViewById(rootView, id);
            if (otpDigit3 == null) {
                break missingId;
            }

            id = R.id.fragment_otp_verification_otp_digit4;
            AppCompatEditText otpDigit4 = ViewBindings.findChildViewById(rootView, id);
            if (otpDigit4 == null) {
                break missingId;
            }

            id = R.id.fragment_otp_verification_resend_code_text;
            AppCompatTextView resendCodeText = ViewBindings.findChildViewById(rootView, id);
            if (resendCodeText == null) {
                break missingId;
            }

            id = R.id.fragment_otp_verification_resend_text;
            AppCompatTextView resendText = ViewBindings.findChildViewById(rootView, id);
            if (resendText == null) {
                break missingId;
            }

            id = R.id.fragment_otp_verification_submit_button;
            AppCompatButton submitButton = ViewBindings.findChildViewById(rootView, id);
            if (submitButton == null) {
                break missingId;
            }

            // The root must itself be a LinearLayout; otherwise this cast throws
            // ClassCastException after all seven views were found.
            return new FragmentOtpVerificationBinding((LinearLayout) rootView, otpDigit1, otpDigit2, otpDigit3, otpDigit4, resendCodeText, resendText, submitButton);
        }
        // getResourceName gives the id's full package:type/entry name, which is appended to the
        // message.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
