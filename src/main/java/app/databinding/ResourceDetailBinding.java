package app.databinding;

import android.widget.HorizontalScrollView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;
import androidx.viewbinding.ViewBinding;
import id_.norrilor.android.R;

/**
 * View binding of layout resource_detail (the resources tab). ResourceDetailFragment looks its
 * views up itself and builds this holder with the constructor.
 */
public final class ResourceDetailBinding implements ViewBinding {
    private final ConstraintLayout rootView;
    public final AppCompatImageView actionBack;
    public final AppCompatImageView actionFavourite;
    public final ConstraintLayout actionPlay;
    public final ConstraintLayout actionSeries;
    public final HorizontalScrollView actionTypes;
    public final AppCompatImageView circularImage;
    public final LinearLayout llTypes;
    public final ConstraintLayout nowPlaying;
    public final NestedScrollView playerView;
    public final ProgressBar progressBar;
    public final RecyclerView rvAudio;
    public final RecyclerView rvSeries;
    public final SwipeRefreshLayout swipeLayout;
    public final AppCompatTextView tvAudioName;
    public final AppCompatTextView tvAudioName2;
    public final AppCompatTextView tvCreatorName;
    public final AppCompatTextView tvCreatorName2;

    public ResourceDetailBinding(ConstraintLayout rootView, AppCompatImageView actionBack, AppCompatImageView actionFavourite, ConstraintLayout actionPlay, ConstraintLayout actionSeries, HorizontalScrollView actionTypes, AppCompatImageView circularImage, LinearLayout llTypes, ConstraintLayout nowPlaying, NestedScrollView playerView, ProgressBar progressBar, RecyclerView rvAudio, RecyclerView rvSeries, SwipeRefreshLayout swipeLayout, AppCompatTextView tvAudioName, AppCompatTextView tvAudioName2, AppCompatTextView tvCreatorName, AppCompatTextView tvCreatorName2) {
        this.rootView = rootView;
        this.actionBack = actionBack;
        this.actionFavourite = actionFavourite;
        this.actionPlay = actionPlay;
        this.actionSeries = actionSeries;
        this.actionTypes = actionTypes;
        this.circularImage = circularImage;
        this.llTypes = llTypes;
        this.nowPlaying = nowPlaying;
        this.playerView = playerView;
        this.progressBar = progressBar;
        this.rvAudio = rvAudio;
        this.rvSeries = rvSeries;
        this.swipeLayout = swipeLayout;
        this.tvAudioName = tvAudioName;
        this.tvAudioName2 = tvAudioName2;
        this.tvCreatorName = tvCreatorName;
        this.tvCreatorName2 = tvCreatorName2;
    }

    @Override
    public ConstraintLayout getRoot() {
        return rootView;
    }

    /** contentLayout: the scrolling content (playerView) whose end loads the next page. */
    public NestedScrollView getContentLayout() {
        return playerView;
    }

    /** playButton / pauseButton: the play control's two faces inside actionPlay. */
    public AppCompatImageView getPlayButton() {
        return rootView.findViewById(R.id.play_button);
    }

    public AppCompatImageView getPauseButton() {
        return rootView.findViewById(R.id.pause_button);
    }

  /** container: the type filter row (filterTabs), which holds the filter's "all" icon. */
  public android.view.ViewGroup getContainer() {
    return getFilterTabs();
  }

  /** emptyView: a view its callers reach through this binding, looked up in the bound layout. */
  public android.view.View getEmptyView() {
    return getRoot().findViewById(id_.norrilor.android.R.id.emptyView);
  }

  /** filterTabs: a view its callers reach through this binding, looked up in the bound layout. */
  public android.view.ViewGroup getFilterTabs() {
    return getRoot().findViewById(id_.norrilor.android.R.id.filterTabs);
  }

  /** loading: a view its callers reach through this binding, looked up in the bound layout. */
  public android.view.View getLoading() {
    return getRoot().findViewById(id_.norrilor.android.R.id.loading);
  }

  /** swipeRefresh: a view its callers reach through this binding, looked up in the bound layout. */
  public androidx.swiperefreshlayout.widget.SwipeRefreshLayout getSwipeRefresh() {
    return getRoot().findViewById(id_.norrilor.android.R.id.swipeRefresh);
  }

  /** contentView: a view its callers reach through this binding, looked up in the bound layout. */
  public android.view.ViewGroup getContentView() {
    return getRoot().findViewById(id_.norrilor.android.R.id.contentView);
  }
}
