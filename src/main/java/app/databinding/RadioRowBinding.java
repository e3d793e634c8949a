package app.databinding;

import android.widget.RadioGroup;

import androidx.appcompat.widget.AppCompatButton;
import androidx.constraintlayout.widget.ConstraintLayout;

/**
 * Keeps the button and radio group; the ConstraintLayout root argument is not stored.
 */
public final class RadioRowBinding {
  public final AppCompatButton button;
  public final RadioGroup group;

  public RadioRowBinding(ConstraintLayout root, AppCompatButton button, RadioGroup group) {
    this.button = button;
    this.group = group;
  }
}
