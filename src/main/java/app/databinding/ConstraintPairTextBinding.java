/*
 * Inflates the constraint_pair_text layout and binds its ConstraintLayout root to a title and a
 * subtitle text view. inflate casts the root first, then looks up the two texts in order and
 * throws naming the first one missing. The same root object fills both the root and the layout
 * field.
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

public final class ConstraintPairTextBinding
{
    @NonNull
    public final ConstraintLayout root;

    @NonNull
    public final ConstraintLayout layout;

    @NonNull
    public final AppCompatTextView titleText;

    @NonNull
    public final AppCompatTextView subtitleText;

    public ConstraintPairTextBinding(
        @NonNull ConstraintLayout root,
        @NonNull ConstraintLayout layout,
        @NonNull AppCompatTextView titleText,
        @NonNull AppCompatTextView subtitleText)
    {
        this.root = root;
        this.layout = layout;
        this.titleText = titleText;
        this.subtitleText = subtitleText;
    }

    @NonNull
    public static ConstraintPairTextBinding inflate(
        @NonNull LayoutInflater inflater,
        @Nullable ViewGroup parent)
    {
        // attachToRoot is false, so the returned view is this layout's root, and nothing here adds
        // it to parent.
        View rootView = inflater.inflate(R.layout.constraint_pair_text, parent, false);

        // The cast comes before any lookup, so a root that is not a ConstraintLayout throws
        // ClassCastException even if both texts are present.
        ConstraintLayout root = (ConstraintLayout) rootView;
        int viewId;
        AppCompatTextView titleText = (AppCompatTextView) ViewBindings.findChildViewById(rootView, viewId = R.id.constraint_pair_text_title_text);
        if (titleText != null) {
            AppCompatTextView subtitleText = (AppCompatTextView) ViewBindings.findChildViewById(rootView, viewId = R.id.constraint_pair_text_subtitle_text);
            if (subtitleText != null) {
                // root is passed twice, so the root and layout fields refer to one object.
                return new ConstraintPairTextBinding(root, root, titleText, subtitleText);
            }
        }

        // If the title is missing, viewId holds the title's id; if only the subtitle is missing,
        // the title was found and viewId was then set to the subtitle's id.
        String missingId = rootView.getResources().getResourceName(viewId);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
