/*
 * Binds the next-gen filter layout's root and its five required views into final fields. inflate
 * builds the view tree and hands it to bind, which looks up each view by id and throws on the
 * first one absent. Callers then use these fields instead of finding views themselves.
 */
package app.files.vm;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.SearchView;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import id_.norrilor.android.R;

/** View binding of layout/fragment_next_gen_filter (the next-gen search and join list). */
public final class FragmentNextGenFilterBinding implements ViewBinding {
    /**
     * This is the inflated layout's root, returned by getRoot. The layout's top-level view must be
     * a LinearLayout for bind to succeed.
     */
    private final LinearLayout rootView;
    public final TextView filterButton;
    public final ProgressBar pbNextGenListSearch;
    public final RecyclerView rvNextGenList;
    public final SearchView searchView;
    public final TextView tvNextGenListSearchEmpty;

    private FragmentNextGenFilterBinding(LinearLayout rootView, TextView filterButton,
            ProgressBar pbNextGenListSearch, RecyclerView rvNextGenList, SearchView searchView,
            TextView tvNextGenListSearchEmpty) {
        this.rootView = rootView;
        this.filterButton = filterButton;
        this.pbNextGenListSearch = pbNextGenListSearch;
        this.rvNextGenList = rvNextGenList;
        this.searchView = searchView;
        this.tvNextGenListSearchEmpty = tvNextGenListSearchEmpty;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static FragmentNextGenFilterBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // The parent is passed only for its layout params; attaching happens below, so
        // attachToParent true needs a non-null parent.
        View root = inflater.inflate(R.layout.fragment_next_gen_filter, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static FragmentNextGenFilterBinding bind(@NonNull View rootView) {
        int id;
        // id is set before each lookup, so breaking out leaves it naming the missing view, and
        // later views are not looked up.
        missingId: {
            id = R.id.filterButton;
            TextView filterButton = ViewBindings.findChildViewById(rootView, id);
            if (filterButton == null) {
                break missingId;
            }
            id = R.id.pbNextGenListSearch;
            ProgressBar pbNextGenListSearch = ViewBindings.findChildViewById(rootView, id);
            if (pbNextGenListSearch == null) {
                break missingId;
            }
            id = R.id.rvNextGenList;
            RecyclerView rvNextGenList = ViewBindings.findChildViewById(rootView, id);
            if (rvNextGenList == null) {
                break missingId;
            }
            id = R.id.searchView;
            SearchView searchView = ViewBindings.findChildViewById(rootView, id);
            if (searchView == null) {
                break missingId;
            }
            id = R.id.tvNextGenListSearchEmpty;
            TextView tvNextGenListSearchEmpty = ViewBindings.findChildViewById(rootView, id);
            if (tvNextGenListSearchEmpty == null) {
                break missingId;
            }
            // All five views were found here. The cast fails if the layout's top-level view is not
            // a LinearLayout.
            return new FragmentNextGenFilterBinding((LinearLayout) rootView, filterButton,
                    pbNextGenListSearch, rvNextGenList, searchView, tvNextGenListSearchEmpty);
        }
        // Turns the id into its resource name; for example, a layout lacking the empty-result
        // label fails naming tvNextGenListSearchEmpty.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
