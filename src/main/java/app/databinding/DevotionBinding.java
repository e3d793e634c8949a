/*
 * Binds the devotion layout: a LinearLayout root with a nested toolbar, a search view, an action
 * text, a filter button, a filter container, a swipe-refresh layout, a scroll view and a recycler
 * view. inflate narrows to bind, which checks every id in order and builds the toolbar's own
 * binding from the view it finds. The five getters at the end hold no state; each searches the
 * tree under the root on every call.
 */
package app.databinding;

import androidx.annotation.NonNull;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;
import androidx.appcompat.widget.SearchView;
import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import id_.norrilor.android.R;

/** View binding of layout devotion. */
public final class DevotionBinding implements ViewBinding {
    private final LinearLayout rootView;
    public final ToolbarBinding toolbarLayout;
    public final SearchView searchView;
    public final TextView actionText;
    public final TextView filterButton;
    public final LinearLayout filterContainer;
    public final SwipeRefreshLayout swipeRefresh;
    public final NestedScrollView scrollView;
    public final RecyclerView recyclerView;

    /**
     * Private; bind calls it only after every view and the toolbar binding exist.
     */
    private DevotionBinding(LinearLayout rootView, ToolbarBinding toolbarLayout, SearchView searchView, TextView actionText, TextView filterButton, LinearLayout filterContainer, SwipeRefreshLayout swipeRefresh, NestedScrollView scrollView, RecyclerView recyclerView) {
        this.rootView = rootView;
        this.toolbarLayout = toolbarLayout;
        this.searchView = searchView;
        this.actionText = actionText;
        this.filterButton = filterButton;
        this.filterContainer = filterContainer;
        this.swipeRefresh = swipeRefresh;
        this.scrollView = scrollView;
        this.recyclerView = recyclerView;
    }

    @Override
    public LinearLayout getRoot() {
        return rootView;
    }

    public static DevotionBinding inflate(LayoutInflater inflater) {
        // There is no two-argument overload here; this one inflates with no parent and without
        // attaching.
        return inflate(inflater, null, false);
    }

    public static DevotionBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        // The parent supplies layout params only; attachToParent true requires a non-null parent.
        View root = inflater.inflate(R.layout.devotion, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    public static DevotionBinding bind(View rootView) {
        // The initial 0 is always overwritten before any break, so the error path never looks up
        // id 0.
        int id = 0;
        missingId: {
            id = R.id.devotion_toolbar_layout;
            // The toolbar is found as a plain View and then wrapped by ToolbarBinding.bind, which
            // does its own lookups under that view; anything it throws passes straight out, not
            // through this method's error path.
            View toolbarLayoutView = ViewBindings.findChildViewById(rootView, id);
            if (toolbarLayoutView == null) break missingId;
            ToolbarBinding toolbarLayout = ToolbarBinding.bind(toolbarLayoutView);
            id = R.id.devotion_search_view;
            SearchView searchView = ViewBindings.findChildViewById(rootView, id);
            if (searchView == null) break missingId;
            id = R.id.devotion_action_text;
            TextView actionText = ViewBindings.findChildViewById(rootView, id);
            if (actionText == null) break missingId;
            id = R.id.devotion_filter_button;
            TextView filterButton = ViewBindings.findChildViewById(rootView, id);
            if (filterButton == null) break missingId;
            id = R.id.devotion_filter_container;
            LinearLayout filterContainer = ViewBindings.findChildViewById(rootView, id);
            if (filterContainer == null) break missingId;
            id = R.id.devotion_swipe_refresh;
            SwipeRefreshLayout swipeRefresh = ViewBindings.findChildViewById(rootView, id);
            if (swipeRefresh == null) break missingId;
            id = R.id.devotion_scroll_view;
            NestedScrollView scrollView = ViewBindings.findChildViewById(rootView, id);
            if (scrollView == null) break missingId;
            id = R.id.devotion_recycler_view;
            RecyclerView recyclerView = ViewBindings.findChildViewById(rootView, id);
            if (recyclerView == null) break missingId;
            // The cast requires the devotion layout's root to be a LinearLayout.
            return new DevotionBinding((LinearLayout) rootView, toolbarLayout, searchView, actionText, filterButton, filterContainer, swipeRefresh, scrollView, recyclerView);
        }
        // For example, with no devotion_filter_button, id was last set to that id, and the message
        // carries its full resource name.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }

    /** contentContainer: a view of the other screen that binds this layout under the same name. */
    @NonNull
    public android.widget.FrameLayout getContentContainer() {
        // findViewById searches the root and all its descendants on every call, and the result is
        // cast to the return type here, so a view of another type under this id fails with
        // ClassCastException.
        return getRoot().findViewById(R.id.content_container);
    }

    /** highlightCard: a view of the other screen that binds this layout under the same name. */
    @NonNull
    public androidx.cardview.widget.CardView getHighlightCard() {
        // Same lookup as getContentContainer, for highlight_card; nothing is cached, so repeated
        // calls repeat the search.
        return getRoot().findViewById(R.id.highlight_card);
    }

    /** highlightImage: a view of the other screen that binds this layout under the same name. */
    @NonNull
    public androidx.appcompat.widget.AppCompatImageView getHighlightImage() {
        return getRoot().findViewById(R.id.highlight_image);
    }

    /** highlightDate: a view of the other screen that binds this layout under the same name. */
    @NonNull
    public androidx.appcompat.widget.AppCompatTextView getHighlightDate() {
        return getRoot().findViewById(R.id.highlight_date);
    }

    /** highlightTitle: a view of the other screen that binds this layout under the same name. */
    @NonNull
    public androidx.appcompat.widget.AppCompatTextView getHighlightTitle() {
        // Like the other getters, this re-searches on each call; keep the returned reference if it
        // is needed often.
        return getRoot().findViewById(R.id.highlight_title);
    }
}
