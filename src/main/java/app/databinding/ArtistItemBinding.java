/*
 * Binds the artist_item layout, whose root must be a ConstraintLayout, to four typed children: two
 * image views and two text views, each under its own id. inflate creates the view tree and hands
 * it to bind, which is also the entry point for a view inflated elsewhere. The private constructor
 * sets every final field exactly once, so a binding either holds all four children or is never
 * created.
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

/** View binding of layout artist_item. */
public final class ArtistItemBinding implements ViewBinding {
    private final ConstraintLayout rootView;
    public final ImageView artistImage;
    public final TextView artistName;
    public final ImageView image;
    public final TextView name;

    private ArtistItemBinding(ConstraintLayout rootView, ImageView artistImage, TextView artistName, ImageView image, TextView name) {
        this.rootView = rootView;
        this.artistImage = artistImage;
        this.artistName = artistName;
        this.image = image;
        this.name = name;
    }

    @Override
    public ConstraintLayout getRoot() {
        return rootView;
    }

    public static ArtistItemBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    public static ArtistItemBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        View root = inflater.inflate(R.layout.artist_item, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    /**
     * Lookups run in field order. The first null breaks out of the labelled block while id still
     * holds that lookup's id, which then becomes the exception message. For example, a layout
     * missing only artist_item_name passes three lookups and reports that id.
     */
    public static ArtistItemBinding bind(View rootView) {
        int id = 0;
        missingId: {
            id = R.id.artist_item_artist_image;
            ImageView artistImage = ViewBindings.findChildViewById(rootView, id);
            if (artistImage == null) break missingId;
            id = R.id.artist_item_artist_name;
            TextView artistName = ViewBindings.findChildViewById(rootView, id);
            if (artistName == null) break missingId;
            id = R.id.artist_item_image;
            ImageView image = ViewBindings.findChildViewById(rootView, id);
            if (image == null) break missingId;
            id = R.id.artist_item_name;
            TextView name = ViewBindings.findChildViewById(rootView, id);
            if (name == null) break missingId;
            // The cast assumes the passed view is the layout's ConstraintLayout root; any other
            // view type fails here with a ClassCastException.
            return new ArtistItemBinding((ConstraintLayout) rootView, artistImage, artistName, image, name);
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
