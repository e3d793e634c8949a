/*
 * Binds fragment_prayer_praise_list, whose root is a ConstraintLayout. The bound views are a
 * loading container, a swipe-to-refresh layout, a scroll view, an add button, two title-and-list
 * pairs, and an empty-state view. bind resolves the nine IDs in order and throws, naming the first
 * one it cannot find, before any binding exists. The empty-state view is wrapped in its own
 * EmptyStatePrayerBinding, so its inner views are reached through that nested object rather than
 * through fields here.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.TextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import id_.norrilor.android.R;

/** View binding of layout fragment_prayer_praise_list. */
public final class FragmentPrayerPraiseListBinding implements ViewBinding {
    private final ConstraintLayout rootView;
    public final ConstraintLayout loadingContainer;
    public final SwipeRefreshLayout swipeRefresh;
    public final NestedScrollView scrollView;
    public final Button addButton;
    public final TextView draftTitle;
    public final RecyclerView draftList;
    public final TextView publishedTitle;
    public final RecyclerView publishedList;
    /**
     * A nested binding rather than a raw view: the view found under the empty_state ID goes
     * through EmptyStatePrayerBinding.bind, so that class's own lookups run during this bind.
     */
    public final EmptyStatePrayerBinding emptyState;

    /**
     * The arguments are matched by position. draftTitle and publishedTitle share a type, and so do
     * draftList and publishedList, so swapping either pair still compiles but binds the wrong
     * views.
     */
    private FragmentPrayerPraiseListBinding(ConstraintLayout rootView, ConstraintLayout loadingContainer, SwipeRefreshLayout swipeRefresh, NestedScrollView scrollView, Button addButton, TextView draftTitle, RecyclerView draftList, TextView publishedTitle, RecyclerView publishedList, EmptyStatePrayerBinding emptyState) {
        this.rootView = rootView;
        this.loadingContainer = loadingContainer;
        this.swipeRefresh = swipeRefresh;
        this.scrollView = scrollView;
        this.addButton = addButton;
        this.draftTitle = draftTitle;
        this.draftList = draftList;
        this.publishedTitle = publishedTitle;
        this.publishedList = publishedList;
        this.emptyState = emptyState;
    }

    @Override
    public ConstraintLayout getRoot() {
        return rootView;
    }

    public static FragmentPrayerPraiseListBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    public static FragmentPrayerPraiseListBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        // Inflates detached and attaches afterwards, so bind always receives the layout root and
        // never the parent. attachToParent true needs a non-null parent.
        View root = inflater.inflate(R.layout.fragment_prayer_praise_list, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    public static FragmentPrayerPraiseListBinding bind(View rootView) {
        // The initial 0 is never read. Every lookup sets id before it can fail, and the throw
        // reads the last value set.
        int id = 0;
        missingId: {
            id = R.id.fragment_prayer_praise_list_loading_container;
            ConstraintLayout loadingContainer = ViewBindings.findChildViewById(rootView, id);
            if (loadingContainer == null) break missingId;
            id = R.id.fragment_prayer_praise_list_swipe_refresh;
            SwipeRefreshLayout swipeRefresh = ViewBindings.findChildViewById(rootView, id);
            if (swipeRefresh == null) break missingId;
            id = R.id.fragment_prayer_praise_list_scroll_view;
            NestedScrollView scrollView = ViewBindings.findChildViewById(rootView, id);
            if (scrollView == null) break missingId;
            id = R.id.fragment_prayer_praise_list_add_button;
            Button addButton = ViewBindings.findChildViewById(rootView, id);
            if (addButton == null) break missingId;
            id = R.id.fragment_prayer_praise_list_draft_title;
            TextView draftTitle = ViewBindings.findChildViewById(rootView, id);
            if (draftTitle == null) break missingId;
            id = R.id.fragment_prayer_praise_list_draft_list;
            RecyclerView draftList = ViewBindings.findChildViewById(rootView, id);
            if (draftList == null) break missingId;
            id = R.id.fragment_prayer_praise_list_published_title;
            TextView publishedTitle = ViewBindings.findChildViewById(rootView, id);
            if (publishedTitle == null) break missingId;
            id = R.id.fragment_prayer_praise_list_published_list;
            RecyclerView publishedList = ViewBindings.findChildViewById(rootView, id);
            if (publishedList == null) break missingId;
            id = R.id.fragment_prayer_praise_list_empty_state;
            View emptyStateView = ViewBindings.findChildViewById(rootView, id);
            if (emptyStateView == null) break missingId;
            // Runs only after emptyStateView is known to be non-null. An exception thrown by the
            // nested bind leaves this method directly and does not reach the missing-ID message
            // below.
            EmptyStatePrayerBinding emptyState = EmptyStatePrayerBinding.bind(emptyStateView);
            return new FragmentPrayerPraiseListBinding((ConstraintLayout) rootView, loadingContainer, swipeRefresh, scrollView, addButton, draftTitle, draftList, publishedTitle, publishedList, emptyState);
        }
        // Reached only through a break. If draft_list is missing, for example, id holds
        // R.id.fragment_prayer_praise_list_draft_list and the message ends with that name.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
