package app.databinding;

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
}
