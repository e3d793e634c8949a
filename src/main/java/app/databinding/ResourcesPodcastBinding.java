package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.TextView;
import androidx.appcompat.widget.Toolbar;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import id_.norrilor.android.R;

/** View binding of layout resources_podcast. */
public final class ResourcesPodcastBinding implements ViewBinding {
    private final ConstraintLayout rootView;
    public final Toolbar toolbar;
    public final TextView tvResourcesPodcastDescSeeMore;
    public final Button previousButton;
    public final Button nextButton;
    public final RecyclerView resourcesRecycler;
    public final RecyclerView playlistRecycler;

    private ResourcesPodcastBinding(ConstraintLayout rootView, Toolbar toolbar, TextView tvResourcesPodcastDescSeeMore, Button previousButton, Button nextButton, RecyclerView resourcesRecycler, RecyclerView playlistRecycler) {
        this.rootView = rootView;
        this.toolbar = toolbar;
        this.tvResourcesPodcastDescSeeMore = tvResourcesPodcastDescSeeMore;
        this.previousButton = previousButton;
        this.nextButton = nextButton;
        this.resourcesRecycler = resourcesRecycler;
        this.playlistRecycler = playlistRecycler;
    }

    @Override
    public ConstraintLayout getRoot() {
        return rootView;
    }

    public static ResourcesPodcastBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    public static ResourcesPodcastBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        View root = inflater.inflate(R.layout.resources_podcast, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    public static ResourcesPodcastBinding bind(View rootView) {
        int id = 0;
        missingId: {
            id = R.id.resources_podcast_toolbar;
            Toolbar toolbar = ViewBindings.findChildViewById(rootView, id);
            if (toolbar == null) break missingId;
            id = R.id.resources_podcast_tv_resources_podcast_desc_see_more;
            TextView tvResourcesPodcastDescSeeMore = ViewBindings.findChildViewById(rootView, id);
            if (tvResourcesPodcastDescSeeMore == null) break missingId;
            id = R.id.resources_podcast_previous_button;
            Button previousButton = ViewBindings.findChildViewById(rootView, id);
            if (previousButton == null) break missingId;
            id = R.id.resources_podcast_next_button;
            Button nextButton = ViewBindings.findChildViewById(rootView, id);
            if (nextButton == null) break missingId;
            id = R.id.resources_podcast_resources_recycler;
            RecyclerView resourcesRecycler = ViewBindings.findChildViewById(rootView, id);
            if (resourcesRecycler == null) break missingId;
            id = R.id.resources_podcast_playlist_recycler;
            RecyclerView playlistRecycler = ViewBindings.findChildViewById(rootView, id);
            if (playlistRecycler == null) break missingId;
            return new ResourcesPodcastBinding((ConstraintLayout) rootView, toolbar, tvResourcesPodcastDescSeeMore, previousButton, nextButton, resourcesRecycler, playlistRecycler);
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }

  /** resourcesPodcastLayout: a view its callers reach through this binding, looked up in the bound layout. */
  public android.view.ViewGroup getResourcesPodcastLayout() {
    return getRoot().findViewById(id_.norrilor.android.R.id.resourcesPodcastLayout);
  }

  /** artworkImage: a view its callers reach through this binding, looked up in the bound layout. */
  public android.widget.ImageView getArtworkImage() {
    return getRoot().findViewById(id_.norrilor.android.R.id.artworkImage);
  }

  /** titleText: a view its callers reach through this binding, looked up in the bound layout. */
  public android.widget.TextView getTitleText() {
    return getRoot().findViewById(id_.norrilor.android.R.id.titleText);
  }

  /** artistsText: a view its callers reach through this binding, looked up in the bound layout. */
  public android.widget.TextView getArtistsText() {
    return getRoot().findViewById(id_.norrilor.android.R.id.artistsText);
  }

  /** subtitleText: a view its callers reach through this binding, looked up in the bound layout. */
  public android.widget.TextView getSubtitleText() {
    return getRoot().findViewById(id_.norrilor.android.R.id.subtitleText);
  }

  /** descriptionText: a view its callers reach through this binding, looked up in the bound layout. */
  public android.widget.TextView getDescriptionText() {
    return getRoot().findViewById(id_.norrilor.android.R.id.descriptionText);
  }

  /** appBar: a view its callers reach through this binding, looked up in the bound layout. */
  public com.google.android.material.appbar.AppBarLayout getAppBar() {
    return getRoot().findViewById(id_.norrilor.android.R.id.appBar);
  }
}
