package app.databinding;

import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.cardview.widget.CardView;

/**
 * Card binding exposing the card, an image, a details layout and a text view; all are stored as
 * given, with no lookup here.
 */
public final class CardImageTextBinding
{
    @NonNull
    public final CardView card;

    @NonNull
    public final AppCompatImageView image;

    @NonNull
    public final LinearLayout details;

    @NonNull
    public final AppCompatTextView text;

    public CardImageTextBinding(
        @NonNull CardView card,
        @NonNull AppCompatImageView image,
        @NonNull LinearLayout details,
        @NonNull AppCompatTextView text)
    {
        this.card = card;
        this.image = image;
        this.details = details;
        this.text = text;
    }
}
