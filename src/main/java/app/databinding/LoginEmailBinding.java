// Generated view-binding style holder for res/layout/login_email.xml (the log-in e-mail step,
// app.login.AddMemberFragmentBase). Its two fields keep the names the step's handlers read:
// c = the content container (loading dots, empty page), d = the e-mail field; the check button and
// the contact line its two click handlers go on.
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatEditText;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import id_.norrilor.android.R;
import java.lang.NullPointerException;
import java.lang.Override;
import java.lang.String;

/**
 * Holds the login_email views: a FrameLayout c, an AppCompatEditText d, a button and a contact
 * view, all under a LinearLayout root. The inflate overloads end in bind, which finds each view
 * once by id.
 */
public final class LoginEmailBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final FrameLayout c;

  @NonNull
  public final AppCompatEditText d;

  /**
   * button and contact are typed as plain View, so any widget under those ids binds. Only click
   * handling is available through these fields without a cast.
   */
  @NonNull
  public final View button;

  @NonNull
  public final View contact;

  private LoginEmailBinding(@NonNull LinearLayout rootView, @NonNull FrameLayout c,
      @NonNull AppCompatEditText d, @NonNull View button, @NonNull View contact) {
    this.rootView = rootView;
    this.c = c;
    this.d = d;
    this.button = button;
    this.contact = contact;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LoginEmailBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LoginEmailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // false keeps the inflater from attaching; attaching happens in the addView below, which needs
    // a non-null parent when attachToParent is true.
    View root = inflater.inflate(R.layout.login_email, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LoginEmailBinding bind(@NonNull View rootView) {
    int id;
    // id is set before each lookup, so leaving the block early keeps the id of the first view that
    // is absent.
    missingId: {
      // The single-letter fields map to these ids: c to login_email_container and d to
      // login_email_field.
      id = R.id.login_email_container;
      FrameLayout c = ViewBindings.findChildViewById(rootView, id);
      if (c == null) {
        break missingId;
      }

      id = R.id.login_email_field;
      AppCompatEditText d = ViewBindings.findChildViewById(rootView, id);
      if (d == null) {
        break missingId;
      }

      id = R.id.login_email_button;
      View button = ViewBindings.findChildViewById(rootView, id);
      if (button == null) {
        break missingId;
      }

      id = R.id.login_email_contact;
      View contact = ViewBindings.findChildViewById(rootView, id);
      if (contact == null) {
        break missingId;
      }

      // Reached only when all four views exist. The root is cast to LinearLayout, which throws
      // ClassCastException for any other root type.
      return new LoginEmailBinding((LinearLayout) rootView, c, d, button, contact);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
