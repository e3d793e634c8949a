package app.databinding;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.cardview.widget.CardView;

/**
 * The card is the layout root itself, held alongside its icon and label.
 */
public final class CardBinding {
  public final CardView card;
  public final AppCompatImageView icon;
  public final AppCompatTextView label;

  public CardBinding(CardView card, AppCompatImageView icon, AppCompatTextView label) {
    this.card = card;
    this.icon = icon;
    this.label = label;
  }
}
