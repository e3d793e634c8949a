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

/** View binding of layout resource_artist. */
public final class ResourceArtistBinding implements ViewBinding {
    private final LinearLayout rootView;
    public final CollapsingToolbarLayout collapsingToolbar;
    public final Toolbar toolbar;
    public final TextView description;
    public final TextView toggle;
    public final TextView bioText;
    public final TextView favoriteText;
    public final Button playlistButton;
    public final Button moreButton;
    public final RecyclerView speakerList;
    public final RecyclerView genreList;
    public final RecyclerView artistList;

    private ResourceArtistBinding(LinearLayout rootView, CollapsingToolbarLayout collapsingToolbar, Toolbar toolbar, TextView description, TextView toggle, TextView bioText, TextView favoriteText, Button playlistButton, Button moreButton, RecyclerView speakerList, RecyclerView genreList, RecyclerView artistList) {
        this.rootView = rootView;
        this.collapsingToolbar = collapsingToolbar;
        this.toolbar = toolbar;
        this.description = description;
        this.toggle = toggle;
        this.bioText = bioText;
        this.favoriteText = favoriteText;
        this.playlistButton = playlistButton;
        this.moreButton = moreButton;
        this.speakerList = speakerList;
        this.genreList = genreList;
        this.artistList = artistList;
    }

    @Override
    public LinearLayout getRoot() {
        return rootView;
    }

    public static ResourceArtistBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    public static ResourceArtistBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        View root = inflater.inflate(R.layout.resource_artist, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    public static ResourceArtistBinding bind(View rootView) {
        int id = 0;
        missingId: {
            id = R.id.resource_artist_collapsing_toolbar;
            CollapsingToolbarLayout collapsingToolbar = ViewBindings.findChildViewById(rootView, id);
            if (collapsingToolbar == null) break missingId;
            id = R.id.resource_artist_toolbar;
            Toolbar toolbar = ViewBindings.findChildViewById(rootView, id);
            if (toolbar == null) break missingId;
            id = R.id.resource_artist_description;
            TextView description = ViewBindings.findChildViewById(rootView, id);
            if (description == null) break missingId;
            id = R.id.resource_artist_toggle;
            TextView toggle = ViewBindings.findChildViewById(rootView, id);
            if (toggle == null) break missingId;
            id = R.id.resource_artist_bio_text;
            TextView bioText = ViewBindings.findChildViewById(rootView, id);
            if (bioText == null) break missingId;
            id = R.id.resource_artist_favorite_text;
            TextView favoriteText = ViewBindings.findChildViewById(rootView, id);
            if (favoriteText == null) break missingId;
            id = R.id.resource_artist_playlist_button;
            Button playlistButton = ViewBindings.findChildViewById(rootView, id);
            if (playlistButton == null) break missingId;
            id = R.id.resource_artist_more_button;
            Button moreButton = ViewBindings.findChildViewById(rootView, id);
            if (moreButton == null) break missingId;
            id = R.id.resource_artist_speaker_list;
            RecyclerView speakerList = ViewBindings.findChildViewById(rootView, id);
            if (speakerList == null) break missingId;
            id = R.id.resource_artist_genre_list;
            RecyclerView genreList = ViewBindings.findChildViewById(rootView, id);
            if (genreList == null) break missingId;
            id = R.id.resource_artist_artist_list;
            RecyclerView artistList = ViewBindings.findChildViewById(rootView, id);
            if (artistList == null) break missingId;
            return new ResourceArtistBinding((LinearLayout) rootView, collapsingToolbar, toolbar, description, toggle, bioText, favoriteText, playlistButton, moreButton, speakerList, genreList, artistList);
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }

    /** categoryText: a view of the other screen that binds this layout under the same name. */
    @NonNull
    public androidx.appcompat.widget.AppCompatTextView getCategoryText() {
        return getRoot().findViewById(R.id.category_text);
    }

    /** clResourcesArtist: a view of the other screen that binds this layout under the same name. */
    @NonNull
    public androidx.constraintlayout.widget.ConstraintLayout getClResourcesArtist() {
        return getRoot().findViewById(R.id.cl_resources_artist);
    }

    /** descriptionText: the artist's description (the view DescriptionExpander measures). */
    @NonNull
    public androidx.appcompat.widget.AppCompatTextView getDescriptionText() {
        return (androidx.appcompat.widget.AppCompatTextView) description;
    }

    /** genreLabel: a view of the other screen that binds this layout under the same name. */
    @NonNull
    public androidx.appcompat.widget.AppCompatTextView getGenreLabel() {
        return getRoot().findViewById(R.id.genre_label);
    }

    /** genreLink: a view of the other screen that binds this layout under the same name. */
    @NonNull
    public androidx.appcompat.widget.AppCompatTextView getGenreLink() {
        return getRoot().findViewById(R.id.genre_link);
    }

    /** genreOverflow: a view of the other screen that binds this layout under the same name. */
    @NonNull
    public android.view.View getGenreOverflow() {
        return getRoot().findViewById(R.id.genre_overflow);
    }

    /** png1Image: a view of the other screen that binds this layout under the same name. */
    @NonNull
    public androidx.appcompat.widget.AppCompatImageView getPng1Image() {
        return getRoot().findViewById(R.id.png1_image);
    }

    /** similarLabel: a view of the other screen that binds this layout under the same name. */
    @NonNull
    public androidx.appcompat.widget.AppCompatTextView getSimilarLabel() {
        return getRoot().findViewById(R.id.similar_label);
    }

    /** similarLink: a view of the other screen that binds this layout under the same name. */
    @NonNull
    public androidx.appcompat.widget.AppCompatTextView getSimilarLink() {
        return getRoot().findViewById(R.id.similar_link);
    }

    /** similarOverflow: a view of the other screen that binds this layout under the same name. */
    @NonNull
    public android.view.View getSimilarOverflow() {
        return getRoot().findViewById(R.id.similar_overflow);
    }

    /** tabLayout: a view of the other screen that binds this layout under the same name. */
    @NonNull
    public com.google.android.material.tabs.TabLayout getTabLayout() {
        return getRoot().findViewById(R.id.tab_layout);
    }

  /** tvResourcesArtistAbout: the description, under the name its See More toggle reads it. */
  public android.widget.TextView getTvResourcesArtistAbout() {
    return description;
  }

  /** tvResourcesArtistAboutSeeMore: the See More toggle, under the name its click handler reads it. */
  public android.widget.TextView getTvResourcesArtistAboutSeeMore() {
    return toggle;
  }
}
