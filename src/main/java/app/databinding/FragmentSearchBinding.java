package app.databinding;

import id_.norrilor.android.R;

import androidx.annotation.NonNull;

import android.widget.HorizontalScrollView;
import android.widget.LinearLayout;

import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.SearchView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

/**
 * View binding of layout fragment_search (resources search). SearchFragment looks its views up
 * itself and builds this holder with the constructor.
 */
public final class FragmentSearchBinding implements ViewBinding {
    private final ConstraintLayout rootView;
    public final AppCompatTextView noAdsSubtitle;
    public final ConstraintLayout container;
    public final ConstraintLayout categoryContainer;
    public final HorizontalScrollView categoryScroll;
    public final LinearLayout backButton;
    public final NestedScrollView nestedScrollView2;
    public final RecyclerView contentList;
    public final RecyclerView genreList;
    public final RecyclerView resultList;
    public final SearchView searchView;
    public final AppCompatTextView smallCreditsDescription3;
    public final AppCompatTextView smallCreditsDescription5;

    public FragmentSearchBinding(ConstraintLayout rootView, AppCompatTextView noAdsSubtitle,
            ConstraintLayout container, ConstraintLayout categoryContainer, HorizontalScrollView categoryScroll,
            LinearLayout backButton, NestedScrollView nestedScrollView2, RecyclerView contentList,
            RecyclerView genreList, RecyclerView resultList, SearchView searchView,
            AppCompatTextView smallCreditsDescription3, AppCompatTextView smallCreditsDescription5) {
        this.rootView = rootView;
        this.noAdsSubtitle = noAdsSubtitle;
        this.container = container;
        this.categoryContainer = categoryContainer;
        this.categoryScroll = categoryScroll;
        this.backButton = backButton;
        this.nestedScrollView2 = nestedScrollView2;
        this.contentList = contentList;
        this.genreList = genreList;
        this.resultList = resultList;
        this.searchView = searchView;
        this.smallCreditsDescription3 = smallCreditsDescription3;
        this.smallCreditsDescription5 = smallCreditsDescription5;
    }

    @Override
    public ConstraintLayout getRoot() {
        return rootView;
    }

    /** clResourcesSearchResult: a view of the other screen that binds this layout under the same name. */
    @NonNull
    public androidx.constraintlayout.widget.ConstraintLayout getClResourcesSearchResult() {
        return getRoot().findViewById(R.id.cl_resources_search_result);
    }

    /** clSearch: a view of the other screen that binds this layout under the same name. */
    @NonNull
    public androidx.constraintlayout.widget.ConstraintLayout getClSearch() {
        return getRoot().findViewById(R.id.cl_search);
    }

    /** layoutChips: a view of the other screen that binds this layout under the same name. */
    @NonNull
    public com.google.android.material.chip.ChipGroup getLayoutChips() {
        return getRoot().findViewById(R.id.layout_chips);
    }

    /** layoutResult: a view of the other screen that binds this layout under the same name. */
    @NonNull
    public android.widget.LinearLayout getLayoutResult() {
        return getRoot().findViewById(R.id.layout_result);
    }

    /** nsvResourcesSearchInitial: a view of the other screen that binds this layout under the same name. */
    @NonNull
    public androidx.core.widget.NestedScrollView getNsvResourcesSearchInitial() {
        return getRoot().findViewById(R.id.nsv_resources_search_initial);
    }

    /** tvEmpty: a view of the other screen that binds this layout under the same name. */
    @NonNull
    public androidx.appcompat.widget.AppCompatTextView getTvEmpty() {
        return getRoot().findViewById(R.id.tv_empty);
    }

    /** tvResourcesSearchEmpty: a view of the other screen that binds this layout under the same name. */
    @NonNull
    public androidx.appcompat.widget.AppCompatTextView getTvResourcesSearchEmpty() {
        return getRoot().findViewById(R.id.tv_resources_search_empty);
    }

    /** clResourcesSearch: a view of the other screen that binds this layout under the same name. */
    @NonNull
    public androidx.constraintlayout.widget.ConstraintLayout getClResourcesSearch() {
        return getRoot().findViewById(R.id.cl_resources_search);
    }

    /** filterContainer: a view of the other screen that binds this layout under the same name. */
    @NonNull
    public android.widget.LinearLayout getFilterContainer() {
        return getRoot().findViewById(R.id.filter_container);
    }

    /** filterScroll: a view of the other screen that binds this layout under the same name. */
    @NonNull
    public android.widget.HorizontalScrollView getFilterScroll() {
        return getRoot().findViewById(R.id.filter_scroll);
    }

    /** noResultsView: a view of the other screen that binds this layout under the same name. */
    @NonNull
    public android.view.View getNoResultsView() {
        return getRoot().findViewById(R.id.no_results_view);
    }

    /** resultsList: the search results' sections (resultList), as the search's observer names it. */
    @NonNull
    public androidx.recyclerview.widget.RecyclerView getResultsList() {
        return resultList;
    }

  /** emptyView: a view its callers reach through this binding, looked up in the bound layout. */
  public android.view.View getEmptyView() {
    return getRoot().findViewById(id_.norrilor.android.R.id.emptyView);
  }

  /** rvResources: the recent-contents list (contentList), as the discover page handler names it. */
  public androidx.recyclerview.widget.RecyclerView getRvResources() {
    return contentList;
  }
}
