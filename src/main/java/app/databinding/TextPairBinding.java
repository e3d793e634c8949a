/*
 * Inflates a two-line text layout and binds its title and subtitle. The binding keeps no reference
 * to the root view, so it offers no getRoot.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBindings;
import id_.norrilor.android.R;

import androidx.appcompat.widget.AppCompatTextView;

public final class TextPairBinding {
    public final AppCompatTextView titleText;

    public final AppCompatTextView subtitleText;

    public TextPairBinding(AppCompatTextView titleText, AppCompatTextView subtitleText) {
        this.titleText = titleText;
        this.subtitleText = subtitleText;
    }

    @NonNull
    public static TextPairBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static TextPairBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
            boolean attachToParent) {
        // Inflated unattached, then added to parent by hand when asked; bind receives the layout's
        // root either way.
        View root = inflater.inflate(R.layout.text_pair, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static TextPairBinding bind(@NonNull View rootView) {
        int id;
        // title_text is looked up before subtitle_text. If only the subtitle is missing, id holds
        // R.id.subtitle_text at the break, and getResourceName supplies its full name for the
        // message.
        missingId: {
            id = R.id.title_text;
            AppCompatTextView titleText = ViewBindings.findChildViewById(rootView, id);
            if (titleText == null) {
                break missingId;
            }

            id = R.id.subtitle_text;
            AppCompatTextView subtitleText = ViewBindings.findChildViewById(rootView, id);
            if (subtitleText == null) {
                break missingId;
            }

            // Only the two text views are passed; rootView is dropped once bind returns.
            return new TextPairBinding(titleText, subtitleText);
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
