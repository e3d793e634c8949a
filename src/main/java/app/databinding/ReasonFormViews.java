package app.databinding;

import android.widget.EditText;

/**
 * The reason field of a pre-form row, read when it loses focus.
 */
public final class ReasonFormViews {
  public final EditText c;

  /** The second reason field, set by the two-field constructor. */
  public EditText b;

  public ReasonFormViews(EditText c) {
    this.c = c;
  }

  public ReasonFormViews(EditText b, EditText c) {
    this(c);
    this.b = b;
  }
}
