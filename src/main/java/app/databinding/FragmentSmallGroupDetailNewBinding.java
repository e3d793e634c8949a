/*
 * Gives the small group detail screen typed access to its views. inflate builds the tree from
 * fragment_small_group_detail_new and passes the root to bind, which looks up fourteen required
 * children in a fixed order. Any miss ends the search and throws with the resource name of that
 * child; otherwise one binding holds them all. The pull-to-refresh root is exposed three ways,
 * through getRoot and the public swipeRefreshLayout and swipeRefresh fields, all the same object.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.cardview.widget.CardView;
import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import app.smallgroup2.SmallGroupCardView;
import id_.norrilor.android.R;

/** View binding of layout fragment_small_group_detail_new. */
public final class FragmentSmallGroupDetailNewBinding implements ViewBinding {
    /**
     * bind casts whatever it is given to SwipeRefreshLayout, so a layout with a different root
     * type passes every lookup and then fails at the cast with ClassCastException.
     */
    private final SwipeRefreshLayout rootView;
    /** The root, which is the pull-to-refresh layout (both names are used). */
    public final SwipeRefreshLayout swipeRefreshLayout;
    /**
     * Same object as swipeRefreshLayout and getRoot; setting refresh state through either name
     * affects the one layout.
     */
    public final SwipeRefreshLayout swipeRefresh;
    public final NestedScrollView scrollView;
    public final LinearLayout container;
    public final View headerBackground;
    public final ProgressBar progressBar;
    public final CardView anomalyCard;
    public final AppCompatTextView anomalyText;
    public final SmallGroupCardView smallGroupCard;
    public final LinearLayout leaderContainer;
    public final LinearLayout membersContainer;
    public final LinearLayout maritalStatus;
    public final RecyclerView sectionRecyclerView;
    public final LinearLayout contentLayout;
    public final RecyclerView contentRecyclerView;
    public final AppCompatImageView backButton;

    /**
     * Private, so bindings come only from bind; the root argument fills three fields, which is why
     * there is one parameter fewer than there are public view fields.
     */
    private FragmentSmallGroupDetailNewBinding(SwipeRefreshLayout rootView, NestedScrollView scrollView, LinearLayout container, View headerBackground, ProgressBar progressBar, CardView anomalyCard, AppCompatTextView anomalyText, SmallGroupCardView smallGroupCard, LinearLayout leaderContainer, LinearLayout membersContainer, LinearLayout maritalStatus, RecyclerView sectionRecyclerView, LinearLayout contentLayout, RecyclerView contentRecyclerView, AppCompatImageView backButton) {
        this.rootView = rootView;
        this.swipeRefreshLayout = rootView;
        this.swipeRefresh = rootView;
        this.scrollView = scrollView;
        this.container = container;
        this.headerBackground = headerBackground;
        this.progressBar = progressBar;
        this.anomalyCard = anomalyCard;
        this.anomalyText = anomalyText;
        this.smallGroupCard = smallGroupCard;
        this.leaderContainer = leaderContainer;
        this.membersContainer = membersContainer;
        this.maritalStatus = maritalStatus;
        this.sectionRecyclerView = sectionRecyclerView;
        this.contentLayout = contentLayout;
        this.contentRecyclerView = contentRecyclerView;
        this.backButton = backButton;
    }

    @Override
    public SwipeRefreshLayout getRoot() {
        return rootView;
    }

    /**
     * Shortcut with no parent: the root gets no parent-derived layout params and is left detached
     * for the caller to place.
     */
    public static FragmentSmallGroupDetailNewBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    public static FragmentSmallGroupDetailNewBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        // Inflating against the parent but with attach false gives the root layout params suited
        // to that parent, while attaching is left to the explicit branch below.
        View root = inflater.inflate(R.layout.fragment_small_group_detail_new, parent, false);
        if (attachToParent) {
            // Requires a non-null parent whenever attachToParent is true; the one-argument inflate
            // never reaches here, since it passes false.
            parent.addView(root);
        }
        return bind(root);
    }

    public static FragmentSmallGroupDetailNewBinding bind(View rootView) {
        // Starts at 0, but every break follows an assignment, so the exception always reports a
        // real lookup id, never this initial value.
        int id = 0;
        missingId: {
            // Lookups stop at the first miss, so with both the scroll view and the back button
            // absent only the scroll view's id appears in the error.
            id = R.id.fragment_small_group_detail_new_scroll_view;
            // findChildViewById searches the root's children and their subtrees, not the root
            // itself, so the root cannot satisfy any of these ids.
            NestedScrollView scrollView = ViewBindings.findChildViewById(rootView, id);
            if (scrollView == null) break missingId;
            id = R.id.fragment_small_group_detail_new_container;
            LinearLayout container = ViewBindings.findChildViewById(rootView, id);
            if (container == null) break missingId;
            id = R.id.fragment_small_group_detail_new_header_background;
            View headerBackground = ViewBindings.findChildViewById(rootView, id);
            if (headerBackground == null) break missingId;
            id = R.id.fragment_small_group_detail_new_progress_bar;
            ProgressBar progressBar = ViewBindings.findChildViewById(rootView, id);
            if (progressBar == null) break missingId;
            id = R.id.fragment_small_group_detail_new_anomaly_card;
            CardView anomalyCard = ViewBindings.findChildViewById(rootView, id);
            if (anomalyCard == null) break missingId;
            id = R.id.fragment_small_group_detail_new_anomaly_text;
            AppCompatTextView anomalyText = ViewBindings.findChildViewById(rootView, id);
            if (anomalyText == null) break missingId;
            id = R.id.fragment_small_group_detail_new_small_group_card;
            SmallGroupCardView smallGroupCard = ViewBindings.findChildViewById(rootView, id);
            if (smallGroupCard == null) break missingId;
            id = R.id.fragment_small_group_detail_new_leader_container;
            LinearLayout leaderContainer = ViewBindings.findChildViewById(rootView, id);
            if (leaderContainer == null) break missingId;
            id = R.id.fragment_small_group_detail_new_members_container;
            LinearLayout membersContainer = ViewBindings.findChildViewById(rootView, id);
            if (membersContainer == null) break missingId;
            id = R.id.fragment_small_group_detail_new_marital_status;
            LinearLayout maritalStatus = ViewBindings.findChildViewById(rootView, id);
            if (maritalStatus == null) break missingId;
            id = R.id.fragment_small_group_detail_new_section_recycler_view;
            RecyclerView sectionRecyclerView = ViewBindings.findChildViewById(rootView, id);
            if (sectionRecyclerView == null) break missingId;
            id = R.id.fragment_small_group_detail_new_content_layout;
            LinearLayout contentLayout = ViewBindings.findChildViewById(rootView, id);
            if (contentLayout == null) break missingId;
            id = R.id.fragment_small_group_detail_new_content_recycler_view;
            RecyclerView contentRecyclerView = ViewBindings.findChildViewById(rootView, id);
            if (contentRecyclerView == null) break missingId;
            id = R.id.fragment_small_group_detail_new_back_button;
            AppCompatImageView backButton = ViewBindings.findChildViewById(rootView, id);
            if (backButton == null) break missingId;
            // Reached only when all fourteen views were found; the cast of the root is the last
            // check made.
            return new FragmentSmallGroupDetailNewBinding((SwipeRefreshLayout) rootView, scrollView, container, headerBackground, progressBar, anomalyCard, anomalyText, smallGroupCard, leaderContainer, membersContainer, maritalStatus, sectionRecyclerView, contentLayout, contentRecyclerView, backButton);
        }
        // Converts the failed id to its package:type/name string so the message names the missing
        // view.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
