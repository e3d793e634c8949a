/*
 * Holds the four child views of an inflated item_audio layout, two images and two texts, under a
 * ConstraintLayout root. inflate creates the layout and passes it to bind. bind finds each child
 * and throws a NullPointerException naming the first one absent. bind also works on a view that
 * was inflated elsewhere.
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

/** View binding of layout item_audio. */
public final class ItemAudioBinding implements ViewBinding {
    private final ConstraintLayout rootView;
    public final ImageView albumImage;
    public final ImageView typeImage;
    public final TextView nameText;
    public final TextView artistsText;

    private ItemAudioBinding(ConstraintLayout rootView, ImageView albumImage, ImageView typeImage, TextView nameText, TextView artistsText) {
        this.rootView = rootView;
        this.albumImage = albumImage;
        this.typeImage = typeImage;
        this.nameText = nameText;
        this.artistsText = artistsText;
    }

    @Override
    public ConstraintLayout getRoot() {
        return rootView;
    }

    public static ItemAudioBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    public static ItemAudioBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        // With attach set to false, the inflater returns the layout root itself, which bind needs;
        // attaching, if asked for, happens separately through addView.
        View root = inflater.inflate(R.layout.item_audio, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    public static ItemAudioBinding bind(View rootView) {
        // The starting 0 is always overwritten before the first possible break, so the error
        // message always names a real lookup ID.
        int id = 0;
        // Lookups run in field order. If only item_audio_name_text is missing, id holds that ID at
        // the break, and artists_text is not searched.
        missingId: {
            id = R.id.item_audio_album_image;
            ImageView albumImage = ViewBindings.findChildViewById(rootView, id);
            if (albumImage == null) break missingId;
            id = R.id.item_audio_type_image;
            ImageView typeImage = ViewBindings.findChildViewById(rootView, id);
            if (typeImage == null) break missingId;
            id = R.id.item_audio_name_text;
            TextView nameText = ViewBindings.findChildViewById(rootView, id);
            if (nameText == null) break missingId;
            id = R.id.item_audio_artists_text;
            TextView artistsText = ViewBindings.findChildViewById(rootView, id);
            if (artistsText == null) break missingId;
            // The cast succeeds only if the layout root is a ConstraintLayout.
            return new ItemAudioBinding((ConstraintLayout) rootView, albumImage, typeImage, nameText, artistsText);
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
