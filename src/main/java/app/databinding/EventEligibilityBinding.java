/*
 * Stores a LinearLayout root, a text view and a divider exactly as passed; getContainer() hands
 * back the root field, so both names reach one view.
 */
package app.databinding;

import android.view.View;
import android.widget.LinearLayout;

import androidx.appcompat.widget.AppCompatTextView;

public final class EventEligibilityBinding {
  public final LinearLayout root;
  public final AppCompatTextView text;
  public final View divider;

  public EventEligibilityBinding(LinearLayout root, AppCompatTextView text, View divider) {
    this.root = root;
    this.text = text;
    this.divider = divider;
  }

  /** The event detail state handler names the root container. */
  public LinearLayout getContainer() {
    return root;
  }
}
