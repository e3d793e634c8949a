/*
 * Binds the OTP layout's eleven required views: eight edit fields in two sets of four (first to
 * fourth field, and code A to D), a message, a resend link and a submit button. Every inflate
 * overload ends in bind, which checks the views in that order and throws naming the first missing
 * id. The constructor then copies codeA to codeD into digit1 to digit4, so each digit field and
 * its code field refer to one view. getResendText returns resendCode.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.AppCompatEditText;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import id_.norrilor.android.R;

public final class FragmentOtpBinding implements ViewBinding {
  // Second names of the same views, as other callers read them.
  public final AppCompatEditText digit1;
  public final AppCompatEditText digit2;
  public final AppCompatEditText digit3;
  public final AppCompatEditText digit4;

  @NonNull
  private final LinearLayout rootView;

  /**
   * The first to fourth fields and codeA to codeD come from eight separate ids, so they are
   * distinct views, unlike the digit aliases.
   */
  @NonNull
  public final AppCompatEditText firstOtpField;

  @NonNull
  public final AppCompatEditText secondOtpField;

  @NonNull
  public final AppCompatEditText thirdOtpField;

  @NonNull
  public final AppCompatEditText fourthOtpField;

  @NonNull
  public final AppCompatEditText codeA;

  @NonNull
  public final AppCompatEditText codeB;

  @NonNull
  public final AppCompatEditText codeC;

  @NonNull
  public final AppCompatEditText codeD;

  @NonNull
  public final TextView message;

  @NonNull
  public final TextView resendCode;

  @NonNull
  public final AppCompatButton submitOtp;

  /**
   * Parameter order follows the lookup order in bind, with the root first.
   */
  private FragmentOtpBinding(@NonNull LinearLayout rootView, @NonNull AppCompatEditText firstOtpField, @NonNull AppCompatEditText secondOtpField, @NonNull AppCompatEditText thirdOtpField, @NonNull AppCompatEditText fourthOtpField, @NonNull AppCompatEditText codeA, @NonNull AppCompatEditText codeB, @NonNull AppCompatEditText codeC, @NonNull AppCompatEditText codeD, @NonNull TextView message, @NonNull TextView resendCode, @NonNull AppCompatButton submitOtp) {
    this.rootView = rootView;
    this.firstOtpField = firstOtpField;
    this.secondOtpField = secondOtpField;
    this.thirdOtpField = thirdOtpField;
    this.fourthOtpField = fourthOtpField;
    this.codeA = codeA;
    this.codeB = codeB;
    this.codeC = codeC;
    this.codeD = codeD;
    this.message = message;
    this.resendCode = resendCode;
    this.submitOtp = submitOtp;
      // Assigned last, from the code fields already stored: digit1 is the same object as codeA and
      // digit4 as codeD, so text set through either name shows in one field.
      this.digit1 = codeA;
    this.digit2 = codeB;
    this.digit3 = codeC;
    this.digit4 = codeD;
}

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentOtpBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * The two-argument form uses the parent's layout parameters but never attaches, so it accepts a
   * null parent.
   */
  @NonNull
  public static FragmentOtpBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent) {
    return inflate(inflater, parent, false);
  }

  @NonNull
  public static FragmentOtpBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // The layout is always inflated unattached; attachToParent set to true adds it to the parent
    // afterwards, and that needs a non-null parent.
    View root = inflater.inflate(R.layout.fragment_otp, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentOtpBinding bind(@NonNull View rootView) {
    int id;
    // Eleven lookups run in order from the first OTP field to the submit button. id always holds
    // the one being tried, so a missing fragment_otp_code_c is reported only after both sets of
    // fields up to code B were found.
    missingId: {
      id = R.id.fragment_otp_first_otp_field;
      AppCompatEditText firstOtpField = ViewBindings.findChildViewById(rootView, id);
      if (firstOtpField == null) {
        break missingId;
      }

      id = R.id.fragment_otp_second_otp_field;
      AppCompatEditText secondOtpField = ViewBindings.findChildViewById(rootView, id);
      if (secondOtpField == null) {
        break missingId;
      }

      id = R.id.fragment_otp_third_otp_field;
      AppCompatEditText thirdOtpField = ViewBindings.findChildViewById(rootView, id);
      if (thirdOtpField == null) {
        break missingId;
      }

      id = R.id.fragment_otp_fourth_otp_field;
      AppCompatEditText fourthOtpField = ViewBindings.findChildViewById(rootView, id);
      if (fourthOtpField == null) {
        break missingId;
      }

      id = R.id.fragment_otp_code_a;
      AppCompatEditText codeA = ViewBindings.findChildViewById(rootView, id);
      if (codeA == null) {
        break missingId;
      }

      id = R.id.fragment_otp_code_b;
      AppCompatEditText codeB = ViewBindings.findChildViewById(rootView, id);
      if (codeB == null) {
        break missingId;
      }

      id = R.id.fragment_otp_code_c;
      AppCompatEditText codeC = ViewBindings.findChildViewById(rootView, id);
      if (codeC == null) {
        break missingId;
      }

      id = R.id.fragment_otp_code_d;
      AppCompatEditText codeD = ViewBindings.findChildViewById(rootView, id);
      if (codeD == null) {
        break missingId;
      }

      id = R.id.fragment_otp_message;
      TextView message = ViewBindings.findChildViewById(rootView, id);
      if (message == null) {
        break missingId;
      }

      id = R.id.fragment_otp_resend_code;
      TextView resendCode = ViewBindings.findChildViewById(rootView, id);
      if (resendCode == null) {
        break missingId;
      }

      id = R.id.fragment_otp_submit_otp;
      AppCompatButton submitOtp = ViewBindings.findChildViewById(rootView, id);
      if (submitOtp == null) {
        break missingId;
      }

      // The root must itself be a LinearLayout or this cast throws ClassCastException.
      return new FragmentOtpBinding((LinearLayout) rootView, firstOtpField, secondOtpField, thirdOtpField, fourthOtpField, codeA, codeB, codeC, codeD, message, resendCode, submitOtp);
    }
    // The numeric id is turned into its full resource name so the error says which view the layout
    // lacks.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }

  /** The resend-countdown link under the name the OTP timer reads it by (resendCode). */
  public TextView getResendText() {
    return resendCode;
  }
}
