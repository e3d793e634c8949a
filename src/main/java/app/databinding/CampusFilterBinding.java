package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import androidx.appcompat.widget.SearchView;
import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import id_.norrilor.android.R;

/** View binding of campus_filter.xml. */
public final class CampusFilterBinding implements ViewBinding {
    @NonNull
    private final SwipeRefreshLayout rootView;
    @NonNull
    public final SwipeRefreshLayout swipeRefresh;
    @NonNull
    public final SearchView searchView;
    @NonNull
    public final LinearLayout categoryContainer;
    @NonNull
    public final NestedScrollView scrollView;
    @NonNull
    public final RecyclerView recyclerView;

    private CampusFilterBinding(@NonNull SwipeRefreshLayout rootView, @NonNull SwipeRefreshLayout swipeRefresh, @NonNull SearchView searchView, @NonNull LinearLayout categoryContainer, @NonNull NestedScrollView scrollView, @NonNull RecyclerView recyclerView) {
        this.rootView = rootView;
        this.swipeRefresh = swipeRefresh;
        this.searchView = searchView;
        this.categoryContainer = categoryContainer;
        this.scrollView = scrollView;
        this.recyclerView = recyclerView;
    }

    @Override
    @NonNull
    public SwipeRefreshLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static CampusFilterBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static CampusFilterBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        View root = inflater.inflate(R.layout.campus_filter, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static CampusFilterBinding bind(@NonNull View rootView) {
        int id;
        id = R.id.campus_filter_search_view;
        SearchView searchView = ViewBindings.findChildViewById(rootView, id);
        if (searchView == null) {
            throw new NullPointerException("Missing required view with ID: ".concat(rootView.getResources().getResourceName(id)));
        }
        id = R.id.campus_filter_category_container;
        LinearLayout categoryContainer = ViewBindings.findChildViewById(rootView, id);
        if (categoryContainer == null) {
            throw new NullPointerException("Missing required view with ID: ".concat(rootView.getResources().getResourceName(id)));
        }
        id = R.id.campus_filter_scroll_view;
        NestedScrollView scrollView = ViewBindings.findChildViewById(rootView, id);
        if (scrollView == null) {
            throw new NullPointerException("Missing required view with ID: ".concat(rootView.getResources().getResourceName(id)));
        }
        id = R.id.campus_filter_recycler_view;
        RecyclerView recyclerView = ViewBindings.findChildViewById(rootView, id);
        if (recyclerView == null) {
            throw new NullPointerException("Missing required view with ID: ".concat(rootView.getResources().getResourceName(id)));
        }
        return new CampusFilterBinding((SwipeRefreshLayout) rootView, (SwipeRefreshLayout) rootView, searchView, categoryContainer, scrollView, recyclerView);
    }

    /** rvEvents: a view of the other screen that binds this layout under the same name. */
    @NonNull
    public androidx.recyclerview.widget.RecyclerView getRvEvents() {
        return getRoot().findViewById(R.id.rv_events);
    }

    /** tvEventsEmpty: a view of the other screen that binds this layout under the same name. */
    @NonNull
    public androidx.appcompat.widget.AppCompatTextView getTvEventsEmpty() {
        return getRoot().findViewById(R.id.tv_events_empty);
    }

    /** tvEventsSeeAll: a view of the other screen that binds this layout under the same name. */
    @NonNull
    public androidx.appcompat.widget.AppCompatTextView getTvEventsSeeAll() {
        return getRoot().findViewById(R.id.tv_events_see_all);
    }

    /** emptyState: a view of the other screen that binds this layout under the same name. */
    @NonNull
    public android.view.View getEmptyState() {
        return getRoot().findViewById(R.id.empty_state);
    }

    /** highlightPager: a view of the other screen that binds this layout under the same name. */
    @NonNull
    public androidx.viewpager.widget.ViewPager getHighlightPager() {
        return getRoot().findViewById(R.id.highlight_pager);
    }

    /** loadingContainer: a view of the other screen that binds this layout under the same name. */
    @NonNull
    public android.widget.FrameLayout getLoadingContainer() {
        return getRoot().findViewById(R.id.loading_container);
    }

    /** recentEventsList: a view of the other screen that binds this layout under the same name. */
    @NonNull
    public androidx.recyclerview.widget.RecyclerView getRecentEventsList() {
        return getRoot().findViewById(R.id.recent_events_list);
    }

    /** tabLayout: a view of the other screen that binds this layout under the same name. */
    @NonNull
    public me.relex.circleindicator.CircleIndicator getTabLayout() {
        return getRoot().findViewById(R.id.tab_layout);
    }
}
