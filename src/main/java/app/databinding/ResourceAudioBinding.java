/*
 * Wraps the resource_audio layout: a ConstraintLayout root holding an album image, name and artist
 * texts, and a menu image, each kept as a final field. inflate builds the view tree and passes its
 * root to bind. bind finds the four children in order and throws, naming the first missing id, if
 * any of them is absent.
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

/** View binding of layout resource_audio. */
public final class ResourceAudioBinding implements ViewBinding {
    private final ConstraintLayout rootView;
    public final ImageView albumImage;
    public final TextView nameText;
    public final TextView artistText;
    public final ImageView menuView;

    private ResourceAudioBinding(ConstraintLayout rootView, ImageView albumImage, TextView nameText, TextView artistText, ImageView menuView) {
        this.rootView = rootView;
        this.albumImage = albumImage;
        this.nameText = nameText;
        this.artistText = artistText;
        this.menuView = menuView;
    }

    @Override
    public ConstraintLayout getRoot() {
        return rootView;
    }

    public static ResourceAudioBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    public static ResourceAudioBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        // Attach is false here so that bind receives the layout's root rather than the parent.
        // When attachToParent is true, parent must be non-null for addView.
        View root = inflater.inflate(R.layout.resource_audio, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    public static ResourceAudioBinding bind(View rootView) {
        // id starts at 0 only so that it is definitely assigned. Each step overwrites it before
        // its lookup, so a break leaves the id of the missing view.
        int id = 0;
        missingId: {
            id = R.id.resource_audio_album_image;
            ImageView albumImage = ViewBindings.findChildViewById(rootView, id);
            if (albumImage == null) break missingId;
            id = R.id.resource_audio_name_text;
            TextView nameText = ViewBindings.findChildViewById(rootView, id);
            if (nameText == null) break missingId;
            id = R.id.resource_audio_artist_text;
            TextView artistText = ViewBindings.findChildViewById(rootView, id);
            if (artistText == null) break missingId;
            id = R.id.resource_audio_menu_view;
            ImageView menuView = ViewBindings.findChildViewById(rootView, id);
            if (menuView == null) break missingId;
            // A root that is not a ConstraintLayout fails this cast with ClassCastException.
            return new ResourceAudioBinding((ConstraintLayout) rootView, albumImage, nameText, artistText, menuView);
        }
        // The exception message carries the full resource name of the missing view, not its
        // number.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
