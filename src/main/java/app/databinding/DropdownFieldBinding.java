/*
 * Inflates the dropdown_field layout, whose root view is itself the DropdownFormField, and exposes
 * that one field under two names.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import id_.norrilor.android.R;
import id_.norrilor.android.feature.common.form.DropdownFormField;

public final class DropdownFieldBinding {
  public final DropdownFormField root;

  public final DropdownFormField second;

  public DropdownFieldBinding(DropdownFormField root, DropdownFormField second) {
    this.root = root;
    this.second = second;
  }

  public static DropdownFieldBinding inflate(LayoutInflater inflater,
      ViewGroup parent, boolean attachToParent) {
    // With attach false the inflater returns the layout root itself rather than parent.
    // Attachment, when asked, is done by hand on the next line, so parent must be non-null then.
    View rootView = inflater.inflate(R.layout.dropdown_field, parent, false);
    if (attachToParent) {
      parent.addView(rootView);
    }
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }
    DropdownFormField field = (DropdownFormField) rootView;
    // root and second are given the same object, so both names always refer to one field.
    return new DropdownFieldBinding(field, field);
  }

  /** The answer dropdown names its field secondField. */
  public DropdownFormField getSecondField() {
    return second;
  }
}
