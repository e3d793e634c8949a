/*
 * Inflates the constraint_image_texts layout and binds its root ConstraintLayout to an image and
 * four text views, while also requiring an inner ConstraintLayout that is not kept. inflate runs
 * the lookups as a chain of null checks; the first failure falls through to one error path whose
 * message uses the id held in viewId. The root is exposed through the public field root, and the
 * view is never attached to parent.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;

import androidx.viewbinding.ViewBindings;
import id_.norrilor.android.R;

public final class ConstraintImageTextsBinding
{
    @NonNull
    public final ConstraintLayout root;

    @NonNull
    public final ImageView image;

    @NonNull
    public final AppCompatTextView titleText;

    @NonNull
    public final AppCompatTextView subtitleText;

    @NonNull
    public final AppCompatTextView detailText;

    @NonNull
    public final AppCompatTextView footerText;

    public ConstraintImageTextsBinding(
        @NonNull ConstraintLayout root,
        @NonNull ImageView image,
        @NonNull AppCompatTextView titleText,
        @NonNull AppCompatTextView subtitleText,
        @NonNull AppCompatTextView detailText,
        @NonNull AppCompatTextView footerText)
    {
        this.root = root;
        this.image = image;
        this.titleText = titleText;
        this.subtitleText = subtitleText;
        this.detailText = detailText;
        this.footerText = footerText;
    }

    @NonNull
    public static ConstraintImageTextsBinding inflate(
        @NonNull LayoutInflater inflater,
        @Nullable ViewGroup parent)
    {
        // attachToRoot is false so the returned view is the constraint_image_texts root; parent
        // only shapes layout params.
        View rootView = inflater.inflate(R.layout.constraint_image_texts, parent, false);

        int viewId;
        ImageView image = (ImageView) ViewBindings.findChildViewById(rootView, viewId = R.id.constraint_image_texts_image);
        // the inner layout must be present but is not kept
        if (image != null && (ConstraintLayout) ViewBindings.findChildViewById(rootView, viewId = R.id.constraint_image_texts_view) != null) {
            AppCompatTextView titleText = (AppCompatTextView) ViewBindings.findChildViewById(rootView, viewId = R.id.constraint_image_texts_title_text);
            if (titleText != null) {
                AppCompatTextView subtitleText = (AppCompatTextView) ViewBindings.findChildViewById(rootView, viewId = R.id.constraint_image_texts_subtitle_text);
                if (subtitleText != null) {
                    AppCompatTextView detailText = (AppCompatTextView) ViewBindings.findChildViewById(rootView, viewId = R.id.constraint_image_texts_detail_text);
                    if (detailText != null) {
                        AppCompatTextView footerText = (AppCompatTextView) ViewBindings.findChildViewById(rootView, viewId = R.id.constraint_image_texts_footer_text);
                        if (footerText != null) {
                            // Reached only when all six lookups succeed; the root must be a
                            // ConstraintLayout or the cast throws.
                            return new ConstraintImageTextsBinding((ConstraintLayout) rootView, image, titleText, subtitleText, detailText, footerText);
                        }
                    }
                }
            }
        }

        // getResourceName turns viewId into the missing view's name, or throws
        // Resources.NotFoundException if the id is unknown.
        String missingId = rootView.getResources().getResourceName(viewId);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
