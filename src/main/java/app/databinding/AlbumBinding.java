package app.databinding;

import androidx.annotation.NonNull;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.TextView;
import androidx.appcompat.widget.Toolbar;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import com.google.android.material.appbar.CollapsingToolbarLayout;
import id_.norrilor.android.R;

/** View binding of layout album. */
public final class AlbumBinding implements ViewBinding {
    private final LinearLayout rootView;
    public final CollapsingToolbarLayout collapsingToolbar;
    public final Toolbar toolbar;
    public final TextView textView5;
    public final TextView textView8;
    public final TextView seeMoreText;
    public final Button button;
    public final Button button1;
    public final RecyclerView albumRecycler;
    public final TextView relatedName;
    public final RecyclerView relatedRecycler;

    private AlbumBinding(LinearLayout rootView, CollapsingToolbarLayout collapsingToolbar, Toolbar toolbar, TextView textView5, TextView textView8, TextView seeMoreText, Button button, Button button1, RecyclerView albumRecycler, TextView relatedName, RecyclerView relatedRecycler) {
        this.rootView = rootView;
        this.collapsingToolbar = collapsingToolbar;
        this.toolbar = toolbar;
        this.textView5 = textView5;
        this.textView8 = textView8;
        this.seeMoreText = seeMoreText;
        this.button = button;
        this.button1 = button1;
        this.albumRecycler = albumRecycler;
        this.relatedName = relatedName;
        this.relatedRecycler = relatedRecycler;
    }

    @Override
    public LinearLayout getRoot() {
        return rootView;
    }

    public static AlbumBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    public static AlbumBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        View root = inflater.inflate(R.layout.album, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    public static AlbumBinding bind(View rootView) {
        int id = 0;
        missingId: {
            id = R.id.album_collapsing_toolbar;
            CollapsingToolbarLayout collapsingToolbar = ViewBindings.findChildViewById(rootView, id);
            if (collapsingToolbar == null) break missingId;
            id = R.id.album_toolbar;
            Toolbar toolbar = ViewBindings.findChildViewById(rootView, id);
            if (toolbar == null) break missingId;
            id = R.id.album_text_view5;
            TextView textView5 = ViewBindings.findChildViewById(rootView, id);
            if (textView5 == null) break missingId;
            id = R.id.album_text_view8;
            TextView textView8 = ViewBindings.findChildViewById(rootView, id);
            if (textView8 == null) break missingId;
            id = R.id.album_see_more_text;
            TextView seeMoreText = ViewBindings.findChildViewById(rootView, id);
            if (seeMoreText == null) break missingId;
            id = R.id.album_button;
            Button button = ViewBindings.findChildViewById(rootView, id);
            if (button == null) break missingId;
            id = R.id.album_button1;
            Button button1 = ViewBindings.findChildViewById(rootView, id);
            if (button1 == null) break missingId;
            id = R.id.album_album_recycler;
            RecyclerView albumRecycler = ViewBindings.findChildViewById(rootView, id);
            if (albumRecycler == null) break missingId;
            id = R.id.album_related_name;
            TextView relatedName = ViewBindings.findChildViewById(rootView, id);
            if (relatedName == null) break missingId;
            id = R.id.album_related_recycler;
            RecyclerView relatedRecycler = ViewBindings.findChildViewById(rootView, id);
            if (relatedRecycler == null) break missingId;
            return new AlbumBinding((LinearLayout) rootView, collapsingToolbar, toolbar, textView5, textView8, seeMoreText, button, button1, albumRecycler, relatedName, relatedRecycler);
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }

    /** clResourcesAlbum: a view of the other screen that binds this layout under the same name. */
    @NonNull
    public androidx.constraintlayout.widget.ConstraintLayout getClResourcesAlbum() {
        return getRoot().findViewById(R.id.cl_resources_album);
    }

    /** albumImage: a view of the other screen that binds this layout under the same name. */
    @NonNull
    public androidx.appcompat.widget.AppCompatImageView getAlbumImage() {
        return getRoot().findViewById(R.id.album_image);
    }

    /** titleText: a view of the other screen that binds this layout under the same name. */
    @NonNull
    public androidx.appcompat.widget.AppCompatTextView getTitleText() {
        return getRoot().findViewById(R.id.title_text);
    }

    /** artistsText: a view of the other screen that binds this layout under the same name. */
    @NonNull
    public androidx.appcompat.widget.AppCompatTextView getArtistsText() {
        return getRoot().findViewById(R.id.artists_text);
    }

    /** detailsText: a view of the other screen that binds this layout under the same name. */
    @NonNull
    public androidx.appcompat.widget.AppCompatTextView getDetailsText() {
        return getRoot().findViewById(R.id.details_text);
    }

    /** descriptionText: a view of the other screen that binds this layout under the same name. */
    @NonNull
    public androidx.appcompat.widget.AppCompatTextView getDescriptionText() {
        return getRoot().findViewById(R.id.description_text);
    }

    /** appBar: a view of the other screen that binds this layout under the same name. */
    @NonNull
    public com.google.android.material.appbar.AppBarLayout getAppBar() {
        return getRoot().findViewById(R.id.app_bar);
    }

  /** tvResourcesAlbumDescSeeMore: a view its callers reach through this binding, looked up in the bound layout. */
  public android.widget.TextView getTvResourcesAlbumDescSeeMore() {
    return getRoot().findViewById(id_.norrilor.android.R.id.tvResourcesAlbumDescSeeMore);
  }
}
