package app.databinding;

import androidx.appcompat.widget.AppCompatTextView;
import androidx.cardview.widget.CardView;

public final class CardTextBinding {
    public final CardView card;
    public final AppCompatTextView title;
    public final AppCompatTextView subtitle;

    /**
     * The card itself is the root, so card doubles as the binding's root view.
     */
    public CardTextBinding(CardView root, AppCompatTextView title, AppCompatTextView subtitle) {
        this.card = root;
        this.title = title;
        this.subtitle = subtitle;
    }
}
