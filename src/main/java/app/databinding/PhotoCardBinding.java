package app.databinding;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.cardview.widget.CardView;

/**
 * Holds a card with its image and title and subtitle text views, all supplied by the caller and
 * never reassigned.
 */
public final class PhotoCardBinding {
    public final CardView cardView;

    public final AppCompatImageView imageView;

    public final AppCompatTextView titleText;

    public final AppCompatTextView subtitleText;

    public PhotoCardBinding(CardView cardView, AppCompatImageView imageView, AppCompatTextView titleText,
            AppCompatTextView subtitleText) {
        this.cardView = cardView;
        this.imageView = imageView;
        this.titleText = titleText;
        this.subtitleText = subtitleText;
    }
}
