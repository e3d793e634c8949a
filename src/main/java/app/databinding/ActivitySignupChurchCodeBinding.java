/*
 * Holds a LinearLayout root, one AppCompatRadioButton and a RadioGroup handed in by the caller; it
 * inflates nothing and looks nothing up.
 */
package app.databinding;

import androidx.annotation.NonNull;

import android.widget.LinearLayout;
import android.widget.RadioGroup;

import androidx.appcompat.widget.AppCompatRadioButton;

public final class ActivitySignupChurchCodeBinding {
    @NonNull
    private final LinearLayout rootView;

  public final AppCompatRadioButton radio;
  public final RadioGroup group;
  /** The sign-up screen's name for the group. */
  public final RadioGroup radioGroup;

  public ActivitySignupChurchCodeBinding(LinearLayout container, AppCompatRadioButton radio, RadioGroup group) {
        this.rootView = container;
    this.radio = radio;
    this.group = group;
    // group and radioGroup hold the same RadioGroup object, so a change made through either name
    // shows through the other.
    this.radioGroup = group;
  }

    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }
}
