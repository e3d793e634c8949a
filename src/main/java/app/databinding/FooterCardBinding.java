package app.databinding;

import android.widget.FrameLayout;

import androidx.appcompat.widget.AppCompatTextView;

/**
 * Holds a FrameLayout root and three text views; rootLayout is the same object passed as rootView.
 */
public final class FooterCardBinding {
    public final FrameLayout rootLayout;

    public final AppCompatTextView titleText;

    public final AppCompatTextView subtitleText;

    public final AppCompatTextView footerText;

    public FooterCardBinding(FrameLayout rootView, AppCompatTextView titleText,
            AppCompatTextView subtitleText, AppCompatTextView footerText) {
        this.rootLayout = rootView;
        this.titleText = titleText;
        this.subtitleText = subtitleText;
        this.footerText = footerText;
    }
}
