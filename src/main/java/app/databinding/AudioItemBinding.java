/*
 * Resolves the audio_item layout's ConstraintLayout root and nine descendants: three ImageViews
 * used as buttons, two more ImageViews and four TextViews. inflate builds the tree and passes its
 * root to bind. bind looks up each id in order and throws a NullPointerException naming the first
 * one it cannot find. The returned object only holds references; it reads nothing from the views
 * and keeps no other state.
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

/** View binding of layout audio_item. */
public final class AudioItemBinding implements ViewBinding {
    private final ConstraintLayout rootView;
    public final ImageView image;
    public final ImageView artwork;
    public final TextView title;
    public final TextView subtitle;
    public final TextView artists;
    public final TextView artist;
    public final ImageView playButton;
    public final ImageView actionButton;
    public final ImageView moreButton;

    /**
     * Only bind calls this, and only after all nine lookups have returned non-null views.
     */
    private AudioItemBinding(ConstraintLayout rootView, ImageView image, ImageView artwork, TextView title, TextView subtitle, TextView artists, TextView artist, ImageView playButton, ImageView actionButton, ImageView moreButton) {
        this.rootView = rootView;
        this.image = image;
        this.artwork = artwork;
        this.title = title;
        this.subtitle = subtitle;
        this.artists = artists;
        this.artist = artist;
        this.playButton = playButton;
        this.actionButton = actionButton;
        this.moreButton = moreButton;
    }

    @Override
    public ConstraintLayout getRoot() {
        return rootView;
    }

    public static AudioItemBinding inflate(LayoutInflater inflater) {
        // Without a parent, the root's layout params are not built from one, and the view is left
        // detached.
        return inflate(inflater, null, false);
    }

    public static AudioItemBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        // Inflating without attaching keeps the returned view as the item's own root; attaching,
        // when asked for, happens by addView below.
        View root = inflater.inflate(R.layout.audio_item, parent, false);
        // parent must not be null when attachToParent is true.
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    public static AudioItemBinding bind(View rootView) {
        // The initial 0 never reaches getResourceName, because id is reassigned before the first
        // lookup can break out.
        int id = 0;
        // Each of the nine checks leaves the block on null with id still set to that lookup. For
        // example, a layout that has audio_item_image and audio_item_artwork but lacks
        // audio_item_title fails with the title's resource name. The later ids are not checked.
        missingId: {
            id = R.id.audio_item_image;
            ImageView image = ViewBindings.findChildViewById(rootView, id);
            if (image == null) break missingId;
            id = R.id.audio_item_artwork;
            ImageView artwork = ViewBindings.findChildViewById(rootView, id);
            if (artwork == null) break missingId;
            id = R.id.audio_item_title;
            TextView title = ViewBindings.findChildViewById(rootView, id);
            if (title == null) break missingId;
            id = R.id.audio_item_subtitle;
            TextView subtitle = ViewBindings.findChildViewById(rootView, id);
            if (subtitle == null) break missingId;
            id = R.id.audio_item_artists;
            TextView artists = ViewBindings.findChildViewById(rootView, id);
            if (artists == null) break missingId;
            id = R.id.audio_item_artist;
            TextView artist = ViewBindings.findChildViewById(rootView, id);
            if (artist == null) break missingId;
            id = R.id.audio_item_play_button;
            ImageView playButton = ViewBindings.findChildViewById(rootView, id);
            if (playButton == null) break missingId;
            id = R.id.audio_item_action_button;
            ImageView actionButton = ViewBindings.findChildViewById(rootView, id);
            if (actionButton == null) break missingId;
            id = R.id.audio_item_more_button;
            ImageView moreButton = ViewBindings.findChildViewById(rootView, id);
            if (moreButton == null) break missingId;
            // The cast expects a ConstraintLayout root.
            return new AudioItemBinding((ConstraintLayout) rootView, image, artwork, title, subtitle, artists, artist, playButton, actionButton, moreButton);
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
