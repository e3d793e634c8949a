/*
 * Binds the forgot-PIN layout: bind finds, below the LinearLayout root, a container, six edit
 * fields pinDigit1 to pinDigit6, a resend text, a constraint layout, and message and error texts.
 * It passes them to the private constructor only when all were found. Both inflate overloads end
 * in bind, which otherwise throws a NullPointerException carrying the resource name of the first
 * missing id. getErrorText hands out the error text under another name.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatEditText;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import id_.norrilor.android.R;

/**
 * Fields are public and final, so callers read them directly and an instance can never be pointed
 * at a new view tree; a new root needs a new bind call.
 */
public final class FragmentForgotPinBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final LinearLayout llLayout;

  /**
   * The six digit fields are distinct AppCompatEditText views, each found by its own id in
   * ascending order; nothing in this class links them, so focus movement or joining their text is
   * not handled here.
   */
  @NonNull
  public final AppCompatEditText pinDigit1;

  @NonNull
  public final AppCompatEditText pinDigit2;

  @NonNull
  public final AppCompatEditText pinDigit3;

  @NonNull
  public final AppCompatEditText pinDigit4;

  @NonNull
  public final AppCompatEditText pinDigit5;

  @NonNull
  public final AppCompatEditText pinDigit6;

  @NonNull
  public final TextView resendText;

  @NonNull
  public final ConstraintLayout clPinForget;

  @NonNull
  public final TextView tvMessage;

  @NonNull
  public final TextView tvError;

  /**
   * Many arguments share the AppCompatEditText or TextView type, so swapping two in a call would
   * still compile; bind passes them in declaration order.
   */
  private FragmentForgotPinBinding(@NonNull LinearLayout rootView, @NonNull LinearLayout llLayout, @NonNull AppCompatEditText pinDigit1, @NonNull AppCompatEditText pinDigit2, @NonNull AppCompatEditText pinDigit3, @NonNull AppCompatEditText pinDigit4, @NonNull AppCompatEditText pinDigit5, @NonNull AppCompatEditText pinDigit6, @NonNull TextView resendText, @NonNull ConstraintLayout clPinForget, @NonNull TextView tvMessage, @NonNull TextView tvError) {
    this.rootView = rootView;
    this.llLayout = llLayout;
    this.pinDigit1 = pinDigit1;
    this.pinDigit2 = pinDigit2;
    this.pinDigit3 = pinDigit3;
    this.pinDigit4 = pinDigit4;
    this.pinDigit5 = pinDigit5;
    this.pinDigit6 = pinDigit6;
    this.resendText = resendText;
    this.clPinForget = clPinForget;
    this.tvMessage = tvMessage;
    this.tvError = tvError;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentForgotPinBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentForgotPinBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // Uses the parent only for layout params and never attaches through the inflater, so the
    // returned view is the layout root that bind expects.
    View root = inflater.inflate(R.layout.fragment_forgot_pin, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentForgotPinBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // Lookups run in field order and each records its id first; if pin_digit3 and tv_error were
      // both missing, id holds fragment_forgot_pin_pin_digit3 at the break and only that name is
      // reported.
      id = R.id.fragment_forgot_pin_ll_layout;
      LinearLayout llLayout = ViewBindings.findChildViewById(rootView, id);
      if (llLayout == null) {
        break missingId;
      }

      id = R.id.fragment_forgot_pin_pin_digit1;
      AppCompatEditText pinDigit1 = ViewBindings.findChildViewById(rootView, id);
      if (pinDigit1 == null) {
        break missingId;
      }

      id = R.id.fragment_forgot_pin_pin_digit2;
      AppCompatEditText pinDigit2 = ViewBindings.findChildViewById(rootView, id);
      if (pinDigit2 == null) {
        break missingId;
      }

      id = R.id.fragment_forgot_pin_pin_digit3;
      AppCompatEditText pinDigit3 = ViewBindings.findChildViewById(rootView, id);
      if (pinDigit3 == null) {
        break missingId;
      }

      id = R.id.fragment_forgot_pin_pin_digit4;
      AppCompatEditText pinDigit4 = ViewBindings.findChildViewById(rootView, id);
      if (pinDigit4 == null) {
        break missingId;
      }

      id = R.id.fragment_forgot_pin_pin_digit5;
      AppCompatEditText pinDigit5 = ViewBindings.findChildViewById(rootView, id);
      if (pinDigit5 == null) {
        break missingId;
      }

      id = R.id.fragment_forgot_pin_pin_digit6;
      AppCompatEditText pinDigit6 = ViewBindings.findChildViewById(rootView, id);
      if (pinDigit6 == null) {
        break missingId;
      }

      id = R.id.fragment_forgot_pin_resend_text;
      TextView resendText = ViewBindings.findChildViewById(rootView, id);
      if (resendText == null) {
        break missingId;
      }

      id = R.id.fragment_forgot_pin_cl_pin_forget;
      ConstraintLayout clPinForget = ViewBindings.findChildViewById(rootView, id);
      if (clPinForget == null) {
        break missingId;
      }

      id = R.id.fragment_forgot_pin_tv_message;
      TextView tvMessage = ViewBindings.findChildViewById(rootView, id);
      if (tvMessage == null) {
        break missingId;
      }

      id = R.id.fragment_forgot_pin_tv_error;
      TextView tvError = ViewBindings.findChildViewById(rootView, id);
      if (tvError == null) {
        break missingId;
      }

      // The root is cast to LinearLayout only here, once all eleven children were found.
      return new FragmentForgotPinBinding((LinearLayout) rootView, llLayout, pinDigit1, pinDigit2, pinDigit3, pinDigit4, pinDigit5, pinDigit6, resendText, clPinForget, tvMessage, tvError);
    }
    // getResourceName expands the numeric id into its full package:type/entry name for the
    // message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }

  /** The error text under the name the update observer reads it by (tvError). */
  public TextView getErrorText() {
    return tvError;
  }
}
