/*
 * Inflates the form_buttons layout and checks that its three buttons, its TextFormField and its
 * RecyclerView are all present, throwing with the first id that is not found. The buttons are kept
 * under two sets of names that point at the same views, and accessors give the list and the field
 * further names. Two more accessors look views up in the root on each call instead of holding
 * them.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatButton;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;

import androidx.viewbinding.ViewBindings;
import id_.norrilor.android.R;
import id_.norrilor.android.feature.common.form.TextFormField;

public final class FormButtonsBinding {
  public final View root;

  public final TextView button1;

  public final TextView button2;

  public final TextView button3;

  public final TextFormField field;

  public final RecyclerView list;

  /** The participants screen's names for the three buttons. */
  public final TextView firstButton;
  public final TextView secondButton;
  public final TextView thirdButton;

  /**
   * firstButton, secondButton and thirdButton are set from the same arguments as button1..button3,
   * so each pair always names one view.
   */
  public FormButtonsBinding(View root, TextView button1, TextView button2,
      TextView button3, TextFormField field, RecyclerView list) {
    this.root = root;
    this.button1 = button1;
    this.button2 = button2;
    this.button3 = button3;
    this.field = field;
    this.list = list;
    this.firstButton = button1;
    this.secondButton = button2;
    this.thirdButton = button3;
  }

  public static FormButtonsBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
    // Binding runs before attachment, so a layout without a required view throws before its root
    // is added to parent.
    FormButtonsBinding binding = inflate(inflater, parent);
    if (attachToParent) {
      parent.addView(binding.root);
    }
    return binding;
  }

  public static FormButtonsBinding inflate(LayoutInflater inflater,
      ViewGroup parent) {
    View rootView = inflater.inflate(R.layout.form_buttons, parent, false);

    // id is set before each lookup, so a break out of the labelled block leaves the failing id for
    // the message below. The checks run in order, so only the first absent view is named.
    int id;
    missingId: {
      id = R.id.form_buttons_button1;
      AppCompatButton button1 = (AppCompatButton) ViewBindings.findChildViewById(rootView, id);
      if (button1 == null) {
        break missingId;
      }

      id = R.id.form_buttons_button2;
      AppCompatButton button2 = (AppCompatButton) ViewBindings.findChildViewById(rootView, id);
      if (button2 == null) {
        break missingId;
      }

      id = R.id.form_buttons_button3;
      AppCompatButton button3 = (AppCompatButton) ViewBindings.findChildViewById(rootView, id);
      if (button3 == null) {
        break missingId;
      }

      id = R.id.form_buttons_field;
      TextFormField field = (TextFormField) ViewBindings.findChildViewById(rootView, id);
      if (field == null) {
        break missingId;
      }

      id = R.id.form_buttons_list;
      RecyclerView list = (RecyclerView) ViewBindings.findChildViewById(rootView, id);
      if (list == null) {
        break missingId;
      }

      return new FormButtonsBinding((ConstraintLayout) rootView, button1, button2, button3, field, list);
    }
    // For example, if only the third button is absent, the message ends in the full resource name,
    // of the form package:id/form_buttons_button3.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }

  /** The list-or-form screen's names: its list and its form field are list and field. */
  public RecyclerView getRecyclerView() {
    return list;
  }

  public View getTextFormField() {
    return field;
  }

  /** The list-or-form screen's two toggle buttons. */
  public View getFormButton() {
    // findViewById searches the root and its descendants on every call and returns null when no
    // view has that id.
    return root.findViewById(id_.norrilor.android.R.id.form_button);
  }

  public View getListButton() {
    return root.findViewById(id_.norrilor.android.R.id.list_button);
  }
}
