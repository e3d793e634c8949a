/*
 * Binds the audio_row layout's ConstraintLayout root together with an image, a title, an artists
 * text and a play button. Both inflate overloads end in bind. bind looks up the four ids in
 * sequence and returns a holder, or throws a NullPointerException with the resource name of the
 * first id it could not find.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import id_.norrilor.android.R;

/** View binding of layout audio_row. */
public final class AudioRowBinding implements ViewBinding {
    private final ConstraintLayout rootView;
    public final ImageView image;
    public final TextView title;
    public final TextView artists;
    public final ImageView playButton;

    /**
     * Reachable only through bind, after each of the four views has been found.
     */
    private AudioRowBinding(ConstraintLayout rootView, ImageView image, TextView title, TextView artists, ImageView playButton) {
        this.rootView = rootView;
        this.image = image;
        this.title = title;
        this.artists = artists;
        this.playButton = playButton;
    }

    @Override
    public ConstraintLayout getRoot() {
        return rootView;
    }

    public static AudioRowBinding inflate(LayoutInflater inflater) {
        // Produces a detached root, with no parent from which to derive layout params.
        return inflate(inflater, null, false);
    }

    public static AudioRowBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        // Attaching is never delegated to the inflater, so the returned view is the row root and
        // not the parent. When attachToParent is true, parent must be non-null for the addView
        // call below.
        View root = inflater.inflate(R.layout.audio_row, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    public static AudioRowBinding bind(View rootView) {
        int id = 0;
        // id is updated before each lookup, so a break leaves it on the missing view. If
        // audio_row_title is absent, the error names it and the remaining two ids are not
        // searched.
        missingId: {
            id = R.id.audio_row_image;
            ImageView image = ViewBindings.findChildViewById(rootView, id);
            if (image == null) break missingId;
            id = R.id.audio_row_title;
            TextView title = ViewBindings.findChildViewById(rootView, id);
            if (title == null) break missingId;
            id = R.id.audio_row_artists;
            TextView artists = ViewBindings.findChildViewById(rootView, id);
            if (artists == null) break missingId;
            id = R.id.audio_row_play_button;
            ImageView playButton = ViewBindings.findChildViewById(rootView, id);
            if (playButton == null) break missingId;
            // Assumes the root is a ConstraintLayout.
            return new AudioRowBinding((ConstraintLayout) rootView, image, title, artists, playButton);
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
