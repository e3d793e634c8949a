package app.databinding;

import android.widget.RadioGroup;

import androidx.appcompat.widget.AppCompatButton;
import androidx.constraintlayout.widget.ConstraintLayout;

import id_.norrilor.android.feature.common.form.TextFormField;

/**
 * Keeps the form's views. The first layout argument is dropped, so root is the separate
 * ConstraintLayout passed third.
 */
public final class FragmentCancelRequestBinding {
  public final AppCompatButton submitButton;
  public final ConstraintLayout root;
  public final TextFormField nameField;
  public final RadioGroup optionGroup;

  public FragmentCancelRequestBinding(ConstraintLayout layout, AppCompatButton submitButton, ConstraintLayout root, TextFormField nameField, RadioGroup optionGroup) {
    this.submitButton = submitButton;
    this.root = root;
    this.nameField = nameField;
    this.optionGroup = optionGroup;
  }

  /** The cancel-request screens' names for the root container and the reasons group. */
  public ConstraintLayout getClRequestCancelation() {
    return root;
  }

  public ConstraintLayout getClNextGenRequestCancelation() {
    return root;
  }

  public RadioGroup getRgReasons() {
    return optionGroup;
  }

  /** clNextGenDeclineRequest: a view its callers reach through this binding, looked up in the bound layout. */
  public android.view.ViewGroup getClNextGenDeclineRequest() {
    return root.findViewById(id_.norrilor.android.R.id.clNextGenDeclineRequest);
  }
}
