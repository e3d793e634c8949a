/*
 * Binds the couple_register form layout under a LinearLayout root. The form holds text fields for
 * full name, phone and email, a gender dropdown, a date-of-birth field and a submit button.
 * inflate produces the root and passes it to bind. bind resolves the six children in form order
 * and calls the private constructor only when all are found, so every binding holds all six.
 * Callers read the public fields directly after inflation.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.LinearLayout;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import id_.norrilor.android.R;
import id_.norrilor.android.feature.common.form.DateFormField;
import id_.norrilor.android.feature.common.form.DropdownFormField;
import id_.norrilor.android.feature.common.form.TextFormField;
import java.lang.NullPointerException;
import java.lang.Override;
import java.lang.String;

public final class CoupleRegisterBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextFormField fieldFullname;
  @NonNull
  public final TextFormField fieldPhone;
  @NonNull
  public final TextFormField fieldEmail;
  @NonNull
  public final DropdownFormField fieldGender;
  @NonNull
  public final DateFormField fieldDateOfBirth;
  @NonNull
  public final Button buttonSubmit;

  private CoupleRegisterBinding(@NonNull LinearLayout rootView, @NonNull TextFormField fieldFullname, @NonNull TextFormField fieldPhone, @NonNull TextFormField fieldEmail, @NonNull DropdownFormField fieldGender, @NonNull DateFormField fieldDateOfBirth, @NonNull Button buttonSubmit) {
    this.rootView = rootView;
    this.fieldFullname = fieldFullname;
    this.fieldPhone = fieldPhone;
    this.fieldEmail = fieldEmail;
    this.fieldGender = fieldGender;
    this.fieldDateOfBirth = fieldDateOfBirth;
    this.buttonSubmit = buttonSubmit;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static CoupleRegisterBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates without a parent, so the root gets no parent-derived layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static CoupleRegisterBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false here and adding the view below keeps bind working on the same detached root.
    // attachToParent true assumes a non-null parent.
    View root = inflater.inflate(R.layout.couple_register, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static CoupleRegisterBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    // This is done to optimize the compiled bytecode for size and performance.
    int id;
    // Each step sets id before searching. When a step breaks out, the shared throw reports that
    // step's ID, and later views are never searched.
    missingId: {
      id = R.id.field_fullname;
      TextFormField fieldFullname = ViewBindings.findChildViewById(rootView, id);
      if (fieldFullname == null) {
        break missingId;
      }

      id = R.id.field_phone;
      TextFormField fieldPhone = ViewBindings.findChildViewById(rootView, id);
      if (fieldPhone == null) {
        break missingId;
      }

      id = R.id.field_email;
      TextFormField fieldEmail = ViewBindings.findChildViewById(rootView, id);
      if (fieldEmail == null) {
        break missingId;
      }

      id = R.id.field_gender;
      DropdownFormField fieldGender = ViewBindings.findChildViewById(rootView, id);
      if (fieldGender == null) {
        break missingId;
      }

      // The form widget type is enforced by the cast on assignment. A view of another type under
      // this ID fails with ClassCastException rather than the missing-view message.
      id = R.id.field_date_of_birth;
      DateFormField fieldDateOfBirth = ViewBindings.findChildViewById(rootView, id);
      if (fieldDateOfBirth == null) {
        break missingId;
      }

      id = R.id.button_submit;
      Button buttonSubmit = ViewBindings.findChildViewById(rootView, id);
      if (buttonSubmit == null) {
        break missingId;
      }

      return new CoupleRegisterBinding((LinearLayout) rootView, fieldFullname, fieldPhone, fieldEmail, fieldGender, fieldDateOfBirth, buttonSubmit);
    }
    // Example: for a layout lacking field_gender, the name, phone and email lookups succeed, the
    // gender lookup breaks out, and the message names field_gender.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
