/*
 * Binds the home screen's layout: inflate builds it, and bind looks up 14 required views under a
 * FrameLayout root and keeps them as fields for the fragment. bind checks the views one by one and
 * throws NullPointerException naming the first one missing, so a layout that drops or renames any
 * of them fails as soon as it is bound. The getters at the end work differently. The pager getter
 * returns the bound field, while the dots, indicator and empty-view getters search the layout on
 * every call and are never checked by bind.
 */
package id_.norrilor.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;
import androidx.viewpager.widget.ViewPager;

import id_.norrilor.android.R;

/** View binding of fragment_home.xml. */
public final class FragmentHomeBinding implements ViewBinding {
    @NonNull
    private final FrameLayout rootView;
    @NonNull
    public final SwipeRefreshLayout swipeRefreshLayout;
    @NonNull
    public final ImageView avatar;
    @NonNull
    public final TextView greeting;
    @NonNull
    public final TextView searchBar;
    @NonNull
    public final RecyclerView featureList;
    @NonNull
    public final ViewPager bannerPager;
    @NonNull
    public final LinearLayout llHomeResources;
    @NonNull
    public final TextView tvResourcesSeeAll;
    @NonNull
    public final RecyclerView resourceList;
    @NonNull
    public final LinearLayout miniPlayer;
    @NonNull
    public final TextView miniPlayerTitle;
    @NonNull
    public final ProgressBar progressBar;
    @NonNull
    public final ImageView buttonPlay;
    @NonNull
    public final ImageView buttonPause;

    private FragmentHomeBinding(@NonNull FrameLayout rootView, @NonNull SwipeRefreshLayout swipeRefreshLayout, @NonNull ImageView avatar, @NonNull TextView greeting, @NonNull TextView searchBar, @NonNull RecyclerView featureList, @NonNull ViewPager bannerPager, @NonNull LinearLayout llHomeResources, @NonNull TextView tvResourcesSeeAll, @NonNull RecyclerView resourceList, @NonNull LinearLayout miniPlayer, @NonNull TextView miniPlayerTitle, @NonNull ProgressBar progressBar, @NonNull ImageView buttonPlay, @NonNull ImageView buttonPause) {
        this.rootView = rootView;
        this.swipeRefreshLayout = swipeRefreshLayout;
        this.avatar = avatar;
        this.greeting = greeting;
        this.searchBar = searchBar;
        this.featureList = featureList;
        this.bannerPager = bannerPager;
        this.llHomeResources = llHomeResources;
        this.tvResourcesSeeAll = tvResourcesSeeAll;
        this.resourceList = resourceList;
        this.miniPlayer = miniPlayer;
        this.miniPlayerTitle = miniPlayerTitle;
        this.progressBar = progressBar;
        this.buttonPlay = buttonPlay;
        this.buttonPause = buttonPause;
    }

    @Override
    @NonNull
    public FrameLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static FragmentHomeBinding inflate(@NonNull LayoutInflater inflater) {
        // Inflates with no parent, so the root gets no layout params from a parent until it is
        // added somewhere.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static FragmentHomeBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        // Inflates without attaching, so the parent still supplies layout params, and then adds
        // the view itself. Calling with attachToParent true and a null parent throws
        // NullPointerException.
        View root = inflater.inflate(R.layout.fragment_home, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static FragmentHomeBinding bind(@NonNull View rootView) {
        // id is set before each lookup so that after a break, getResourceName reports the view
        // that was not found. For example, a layout without home_greeting fails after the avatar
        // is found, and the message names home_greeting.
        int id;
        missingId:
        {
            // findChildViewById searches only the views below rootView, so an ID set on the root
            // itself is not found.
            id = R.id.home_swipe_refresh;
            SwipeRefreshLayout swipeRefreshLayout = ViewBindings.findChildViewById(rootView, id);
            if (swipeRefreshLayout == null) {
                break missingId;
            }
            id = R.id.home_avatar;
            ImageView avatar = ViewBindings.findChildViewById(rootView, id);
            if (avatar == null) {
                break missingId;
            }
            id = R.id.home_greeting;
            TextView greeting = ViewBindings.findChildViewById(rootView, id);
            if (greeting == null) {
                break missingId;
            }
            id = R.id.home_search_bar;
            TextView searchBar = ViewBindings.findChildViewById(rootView, id);
            if (searchBar == null) {
                break missingId;
            }
            id = R.id.home_feature_list;
            RecyclerView featureList = ViewBindings.findChildViewById(rootView, id);
            if (featureList == null) {
                break missingId;
            }
            id = R.id.home_banner_pager;
            ViewPager bannerPager = ViewBindings.findChildViewById(rootView, id);
            if (bannerPager == null) {
                break missingId;
            }
            id = R.id.ll_home_resources;
            LinearLayout llHomeResources = ViewBindings.findChildViewById(rootView, id);
            if (llHomeResources == null) {
                break missingId;
            }
            id = R.id.tv_resources_see_all;
            TextView tvResourcesSeeAll = ViewBindings.findChildViewById(rootView, id);
            if (tvResourcesSeeAll == null) {
                break missingId;
            }
            id = R.id.home_resource_list;
            RecyclerView resourceList = ViewBindings.findChildViewById(rootView, id);
            if (resourceList == null) {
                break missingId;
            }
            id = R.id.home_mini_player;
            LinearLayout miniPlayer = ViewBindings.findChildViewById(rootView, id);
            if (miniPlayer == null) {
                break missingId;
            }
            id = R.id.home_mini_player_title;
            TextView miniPlayerTitle = ViewBindings.findChildViewById(rootView, id);
            if (miniPlayerTitle == null) {
                break missingId;
            }
            id = R.id.home_mini_player_progress;
            ProgressBar progressBar = ViewBindings.findChildViewById(rootView, id);
            if (progressBar == null) {
                break missingId;
            }
            id = R.id.home_button_play;
            ImageView buttonPlay = ViewBindings.findChildViewById(rootView, id);
            if (buttonPlay == null) {
                break missingId;
            }
            id = R.id.home_button_pause;
            ImageView buttonPause = ViewBindings.findChildViewById(rootView, id);
            if (buttonPause == null) {
                break missingId;
            }
            // Reached only when all 14 views were found; the cast requires a FrameLayout root.
            return new FragmentHomeBinding((FrameLayout) rootView, swipeRefreshLayout, avatar, greeting, searchBar, featureList, bannerPager, llHomeResources, tvResourcesSeeAll, resourceList, miniPlayer, miniPlayerTitle, progressBar, buttonPlay, buttonPause);
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }

  /** The banner pager under the name the information observer reads. */
  @NonNull
  public ViewPager getPager() {
    // Returns the same ViewPager instance as bannerPager, so both names drive one pager.
    return bannerPager;
  }

  /** The banners' page dots. */
  public me.relex.circleindicator.CircleIndicator getDots() {
    // Searches with findViewById on each call, which also matches the root itself. It returns null
    // when the layout has no home_banner_dots. The generic call throws ClassCastException if that
    // view is not a CircleIndicator.
    return rootView.findViewById(R.id.home_banner_dots);
  }

  /** The strip that holds the page dots. */
  public View getIndicator() {
    // Like getDots, this is looked up on each call and returns null when the layout lacks
    // home_banner_indicator.
    return rootView.findViewById(R.id.home_banner_indicator);
  }

  /** The text shown in place of the banners when there are none. */
  public View getEmptyView() {
    // Also looked up on each call; it returns null when home_banner_empty is absent, since bind
    // never checked for it.
    return rootView.findViewById(R.id.home_banner_empty);
  }
}
