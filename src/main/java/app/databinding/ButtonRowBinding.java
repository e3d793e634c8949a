package app.databinding;

import android.widget.LinearLayout;

import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.AppCompatTextView;

/**
 * Keeps the button and both text views; the container LinearLayout argument is not stored.
 */
public final class ButtonRowBinding {
  public final AppCompatButton button;
  public final AppCompatTextView leftText;
  public final AppCompatTextView rightText;

  public ButtonRowBinding(LinearLayout container, AppCompatButton button, AppCompatTextView leftText, AppCompatTextView rightText) {
    this.button = button;
    this.leftText = leftText;
    this.rightText = rightText;
  }
}
