package app.databinding;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.cardview.widget.CardView;

/**
 * Holds a card with an image view and a text view.
 */
public final class CardItemBinding {


    @NonNull
    public final CardView cardView;

    @NonNull
    public final AppCompatImageView titleText;

    @NonNull
    public final AppCompatTextView subtitleText;


    /**
     * titleText is typed as an image view; subtitleText is the only text view.
     */
    public CardItemBinding(CardView cardView, AppCompatImageView titleText, AppCompatTextView subtitleText) {

        this.cardView = cardView;
        this.titleText = titleText;
        this.subtitleText = subtitleText;
    }


}
