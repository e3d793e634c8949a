package app.databinding;

import androidx.appcompat.widget.AppCompatTextView;

/**
 * Holds two text views with no root view reference.
 */
public final class TextPairBinding {
    public final AppCompatTextView titleText;

    public final AppCompatTextView subtitleText;

    public TextPairBinding(AppCompatTextView titleText, AppCompatTextView subtitleText) {
        this.titleText = titleText;
        this.subtitleText = subtitleText;
    }
}
