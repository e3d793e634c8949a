package app.databinding;

import android.widget.LinearLayout;
import android.widget.RadioGroup;

import androidx.appcompat.widget.AppCompatRadioButton;

/**
 * Keeps a radio button and its group; the container argument is not stored.
 */
public final class RadioGroupBinding {
  public final AppCompatRadioButton radio;
  public final RadioGroup group;

  public RadioGroupBinding(LinearLayout container, AppCompatRadioButton radio, RadioGroup group) {
    this.radio = radio;
    this.group = group;
  }
}
