/*
 * Binds the login_form layout: an e-mail field, a password input, an error text and two buttons
 * under a LinearLayout root. Callers inflate the layout or pass an existing tree, and both routes
 * reach bind. bind resolves each view in a fixed order and throws a NullPointerException naming
 * the first missing id. Once built, the binding only hands out these references.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import android.widget.LinearLayout;
import android.widget.TextView;
import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.AppCompatEditText;
import id_.norrilor.android.R;
import java.lang.NullPointerException;
import java.lang.Override;
import java.lang.String;

public final class LoginFormBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final AppCompatEditText emailField;

  @NonNull
  public final AppCompatEditText passwordInput;

  @NonNull
  public final TextView errorText;

  @NonNull
  public final AppCompatButton loginButton;

  @NonNull
  public final AppCompatButton ministryButton;

  private LoginFormBinding(@NonNull LinearLayout rootView, @NonNull AppCompatEditText emailField, @NonNull AppCompatEditText passwordInput, @NonNull TextView errorText, @NonNull AppCompatButton loginButton, @NonNull AppCompatButton ministryButton) {
    this.rootView = rootView;
    this.emailField = emailField;
    this.passwordInput = passwordInput;
    this.errorText = errorText;
    this.loginButton = loginButton;
    this.ministryButton = ministryButton;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LoginFormBinding inflate(@NonNull LayoutInflater inflater) {
    // With a null parent, the root's layout_ attributes are not turned into layout parameters. The
    // root is returned detached, for the caller to place.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LoginFormBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is used only to produce layout parameters. Attaching happens explicitly below, so
    // a true flag with a null parent throws NullPointerException at addView.
    View root = inflater.inflate(R.layout.login_form, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LoginFormBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    // This is done to optimize the compiled bytecode for size and performance.
    int id;
    // Lookup order is email_field, password_input, error_text, login_button, ministry_button. id
    // is set before each search so the exception names the first that failed.
    missingId: {
      // Each lookup is generic, so the declared type decides the cast. A view of another class
      // under this id throws ClassCastException rather than being reported as missing.
      id = R.id.email_field;
      AppCompatEditText emailField = ViewBindings.findChildViewById(rootView, id);
      if (emailField == null) {
        break missingId;
      }

      id = R.id.password_input;
      AppCompatEditText passwordInput = ViewBindings.findChildViewById(rootView, id);
      if (passwordInput == null) {
        break missingId;
      }

      id = R.id.error_text;
      TextView errorText = ViewBindings.findChildViewById(rootView, id);
      if (errorText == null) {
        break missingId;
      }

      id = R.id.login_button;
      AppCompatButton loginButton = ViewBindings.findChildViewById(rootView, id);
      if (loginButton == null) {
        break missingId;
      }

      // The last required view; if only this one is absent, id still names ministry_button when
      // the block exits.
      id = R.id.ministry_button;
      AppCompatButton ministryButton = ViewBindings.findChildViewById(rootView, id);
      if (ministryButton == null) {
        break missingId;
      }

      // All five views were found. The root is cast to LinearLayout, so the layout's root must be
      // of that type.
      return new LoginFormBinding((LinearLayout) rootView, emailField, passwordInput, errorText, loginButton, ministryButton);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
