package app.databinding;

import android.widget.EditText;

/**
 * The reason field of a pre-form row, read when it loses focus.
 */
public final class ReasonFormViews {
  public final EditText c;

  public ReasonFormViews(EditText c) {
    this.c = c;
  }
}
