package app.databinding;

import android.widget.CheckBox;

import androidx.appcompat.widget.AppCompatTextView;
import androidx.cardview.widget.CardView;

/**
 * Same fields as CheckCardBinding, built directly from views the caller has already found.
 */
public final class CheckTextCardBinding {
  public final CardView card;
  public final CheckBox checkBox;
  public final AppCompatTextView title;
  public final AppCompatTextView subtitle;

  public CheckTextCardBinding(CardView card, CheckBox checkBox, AppCompatTextView title, AppCompatTextView subtitle) {
    this.card = card;
    this.checkBox = checkBox;
    this.title = title;
    this.subtitle = subtitle;
  }
}
