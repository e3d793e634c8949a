/*
 * Inflates the thumbnail_text layout and binds its ConstraintLayout root to a ThumbnailComponent
 * and two text views. The two-argument inflate runs the lookups as a chain of null checks and
 * throws naming the first missing view; the three-argument form wraps it and adds the root to
 * parent only after all lookups have succeeded. The root is exposed as the public field root.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;

import androidx.viewbinding.ViewBindings;
import id_.norrilor.android.R;
import id_.norrilor.android.feature.common.ui.ThumbnailComponent;

public final class ThumbnailTextBinding
{
    @NonNull
    public final ConstraintLayout root;

    @NonNull
    public final ThumbnailComponent thumbnail;

    @NonNull
    public final AppCompatTextView titleText;

    @NonNull
    public final AppCompatTextView subtitleText;

    public ThumbnailTextBinding(
        @NonNull ConstraintLayout root,
        @NonNull ThumbnailComponent thumbnail,
        @NonNull AppCompatTextView titleText,
        @NonNull AppCompatTextView subtitleText)
    {
        this.root = root;
        this.thumbnail = thumbnail;
        this.titleText = titleText;
        this.subtitleText = subtitleText;
    }

    /** The generated three-argument form: attachToParent adds the row to parent. */
    @NonNull
    public static ThumbnailTextBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        // If a child is missing this call throws before anything is added to parent.
        ThumbnailTextBinding binding = inflate(inflater, parent);
        if (attachToParent) {
            // parent must be non-null when attachToParent is true, since addView is called on it.
            parent.addView(binding.root);
        }
        return binding;
    }

    @NonNull
    public static ThumbnailTextBinding inflate(
        @NonNull LayoutInflater inflater,
        @Nullable ViewGroup parent)
    {
        // attachToRoot is false so the returned view is the thumbnail_text root; parent only
        // shapes its layout params.
        View rootView = inflater.inflate(R.layout.thumbnail_text, parent, false);

        int viewId;
        ThumbnailComponent thumbnail = (ThumbnailComponent) ViewBindings.findChildViewById(rootView, viewId = R.id.thumbnail_text_thumbnail);
        if (thumbnail != null) {
            AppCompatTextView titleText = (AppCompatTextView) ViewBindings.findChildViewById(rootView, viewId = R.id.thumbnail_text_title_text);
            if (titleText != null) {
                AppCompatTextView subtitleText = (AppCompatTextView) ViewBindings.findChildViewById(rootView, viewId = R.id.thumbnail_text_subtitle_text);
                if (subtitleText != null) {
                    // Reached only when all three children exist; a root that is not a
                    // ConstraintLayout throws ClassCastException.
                    return new ThumbnailTextBinding((ConstraintLayout) rootView, thumbnail, titleText, subtitleText);
                }
            }
        }

        // viewId holds the last id tried, which is the one that failed; with the thumbnail present
        // and the title missing, the message names the title.
        String missingId = rootView.getResources().getResourceName(viewId);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
