/*
 * Inflates the text_field layout, whose root is itself a TextFormField, and stores that one view
 * as both root and second.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import id_.norrilor.android.R;
import id_.norrilor.android.feature.common.form.TextFormField;

public final class TextFieldBinding {
  public final TextFormField root;

  public final TextFormField second;

  public TextFieldBinding(TextFormField root, TextFormField second) {
    this.root = root;
    this.second = second;
  }

  public static TextFieldBinding inflate(LayoutInflater inflater,
      ViewGroup parent, boolean attachToParent) {
    View rootView = inflater.inflate(R.layout.text_field, parent, false);
    if (attachToParent) {
      parent.addView(rootView);
    }
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }
    // A layout root of any other type throws ClassCastException here. No child lookups are needed,
    // since the root is the field.
    TextFormField field = (TextFormField) rootView;
    return new TextFieldBinding(field, field);
  }
}
