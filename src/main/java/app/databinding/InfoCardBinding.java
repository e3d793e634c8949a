package app.databinding;

import androidx.appcompat.widget.AppCompatTextView;
import androidx.cardview.widget.CardView;

/**
 * Holds a card view and its single title text view.
 */
public final class InfoCardBinding {
    public final CardView cardView;

    public final AppCompatTextView titleText;

    public InfoCardBinding(CardView cardView, AppCompatTextView titleText) {
        this.cardView = cardView;
        this.titleText = titleText;
    }
}
