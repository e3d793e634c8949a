/*
 * Holds the views of a thumbnail card (an image, a ThumbnailComponent and two texts) exactly as
 * the caller passes them. It has no root reference, inflate or bind, so nothing checks that the
 * views belong together.
 */
package app.databinding;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;

import id_.norrilor.android.feature.common.ui.ThumbnailComponent;

public final class ThumbnailCardBinding2 {
    public final AppCompatImageView imageView;

    public final ThumbnailComponent thumbnail;

    public final AppCompatTextView titleText;

    public final AppCompatTextView subtitleText;

    public ThumbnailCardBinding2(AppCompatImageView imageView, ThumbnailComponent thumbnail,
            AppCompatTextView titleText, AppCompatTextView subtitleText) {
        this.imageView = imageView;
        this.thumbnail = thumbnail;
        this.titleText = titleText;
        this.subtitleText = subtitleText;
    }
}
