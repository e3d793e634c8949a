package app.databinding;

import android.widget.LinearLayout;

import androidx.appcompat.widget.AppCompatTextView;
import androidx.cardview.widget.CardView;

/**
 * Keeps the inner LinearLayout and the label; the CardView argument is not stored.
 */
public final class CardRowBinding {
  public final LinearLayout root;
  public final AppCompatTextView label;

  public CardRowBinding(CardView card, LinearLayout root, AppCompatTextView label) {
    this.root = root;
    this.label = label;
  }
}
