package app.databinding;

import android.view.View;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;

public final class CardDividerBinding {
    public final ConstraintLayout root;
    public final View divider;

    /**
     * Of the fourteen arguments only cardFlat, stored as root, and the last, rootView, stored as
     * divider, are kept.
     */
    public CardDividerBinding(CardView cardText, ConstraintLayout cardFlat, AppCompatImageView button, AppCompatImageView text, AppCompatTextView image, AppCompatTextView subtitle, AppCompatTextView caption, AppCompatTextView title, AppCompatTextView stripe, AppCompatTextView onlineText, AppCompatTextView onlineStripe, AppCompatTextView offlineText, AppCompatTextView offlineStripe, View rootView) {
        this.root = cardFlat;
        this.divider = rootView;
    }
}
