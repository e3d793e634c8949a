/*
 * Gives typed access to the fragment_confirm_dialog layout: a LinearLayout root with four EditText
 * fields, a message TextView and a submit Button. The inflate overloads inflate the layout
 * unattached, attach it only when asked, and pass the root to bind. bind looks up the six views in
 * declaration order and throws NullPointerException with the resource name of the first one it
 * cannot find.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import id_.norrilor.android.R;
import java.lang.NullPointerException;
import java.lang.Override;
import java.lang.String;

public final class FragmentConfirmDialogBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final EditText firstNameField;

  @NonNull
  public final EditText lastNameField;

  @NonNull
  public final EditText passwordField;

  @NonNull
  public final EditText passwordRepeatField;

  @NonNull
  public final TextView tvMessage;

  @NonNull
  public final Button submitButton;

  /**
   * Private, so instances come only from bind after all six lookups succeed; the fields are final
   * and never reassigned.
   */
  private FragmentConfirmDialogBinding(@NonNull LinearLayout rootView, @NonNull EditText firstNameField,
      @NonNull EditText lastNameField, @NonNull EditText passwordField, @NonNull EditText passwordRepeatField, @NonNull TextView tvMessage,
      @NonNull Button submitButton) {
    this.rootView = rootView;
    this.firstNameField = firstNameField;
    this.lastNameField = lastNameField;
    this.passwordField = passwordField;
    this.passwordRepeatField = passwordRepeatField;
    this.tvMessage = tvMessage;
    this.submitButton = submitButton;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentConfirmDialogBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentConfirmDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot false returns the layout's root for binding; addView below attaches it only
    // when attachToParent is true, which requires a non-null parent.
    View root = inflater.inflate(R.layout.fragment_confirm_dialog, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentConfirmDialogBinding bind(@NonNull View rootView) {
    int id;
    // A null lookup breaks to the error path with id set to that view's ID; for example a missing
    // password_repeat_field stops before tv_message and submit_button are searched.
    missingId: {
      id = R.id.first_name_field;
      EditText firstNameField = ViewBindings.findChildViewById(rootView, id);
      if (firstNameField == null) {
        break missingId;
      }

      id = R.id.last_name_field;
      EditText lastNameField = ViewBindings.findChildViewById(rootView, id);
      if (lastNameField == null) {
        break missingId;
      }

      id = R.id.password_field;
      EditText passwordField = ViewBindings.findChildViewById(rootView, id);
      if (passwordField == null) {
        break missingId;
      }

      id = R.id.password_repeat_field;
      EditText passwordRepeatField = ViewBindings.findChildViewById(rootView, id);
      if (passwordRepeatField == null) {
        break missingId;
      }

      id = R.id.tv_message;
      TextView tvMessage = ViewBindings.findChildViewById(rootView, id);
      if (tvMessage == null) {
        break missingId;
      }

      id = R.id.submit_button;
      Button submitButton = ViewBindings.findChildViewById(rootView, id);
      if (submitButton == null) {
        break missingId;
      }

      // The cast fails with ClassCastException if bind is handed a view that is not a
      // LinearLayout.
      return new FragmentConfirmDialogBinding((LinearLayout) rootView, firstNameField, lastNameField, passwordField,
          passwordRepeatField, tvMessage, submitButton);
    }
    // Only reached through a break, so id names a view absent from the bound tree.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
