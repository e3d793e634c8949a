/*
 * Gathers the favourite layout's views into one holder: a base ConstraintLayout, a
 * NestedScrollView, two RecyclerViews and an empty-state text. inflate creates the layout from
 * R.layout.favourite, and bind resolves the five children, all with favourite_-prefixed ids,
 * before the private constructor stores them. bind fails as a whole on the first absent id rather
 * than leaving a field null. No parameter carries a @NonNull mark, but bind never passes null.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import id_.norrilor.android.R;

/** View binding of layout favourite. */
public final class FavouriteBinding implements ViewBinding {
    private final ConstraintLayout rootView;
    public final ConstraintLayout clResourcesFavouriteBase;
    public final NestedScrollView scrollView;
    public final RecyclerView favouriteList;
    public final RecyclerView resourceRecycler;
    public final TextView emptyState;

    /**
     * Only bind calls this; clResourcesFavouriteBase is a child found by id, distinct from
     * rootView, which is the inflated root itself.
     */
    private FavouriteBinding(ConstraintLayout rootView, ConstraintLayout clResourcesFavouriteBase, NestedScrollView scrollView, RecyclerView favouriteList, RecyclerView resourceRecycler, TextView emptyState) {
        this.rootView = rootView;
        this.clResourcesFavouriteBase = clResourcesFavouriteBase;
        this.scrollView = scrollView;
        this.favouriteList = favouriteList;
        this.resourceRecycler = resourceRecycler;
        this.emptyState = emptyState;
    }

    @Override
    public ConstraintLayout getRoot() {
        return rootView;
    }

    public static FavouriteBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    public static FavouriteBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        // false makes inflate return the layout's root, which bind needs; the parent only supplies
        // layout params.
        View root = inflater.inflate(R.layout.favourite, parent, false);
        if (attachToParent) {
            // With attachToParent true and a null parent, this throws NullPointerException.
            parent.addView(root);
        }
        return bind(root);
    }

    public static FavouriteBinding bind(View rootView) {
        // The 0 start value never reaches the error message, because every break follows an
        // assignment of a real id.
        int id = 0;
        missingId: {
            // The checks run in field order, so a layout missing both favourite_scroll_view and
            // favourite_empty_state reports the scroll view.
            id = R.id.favourite_cl_resources_favourite_base;
            ConstraintLayout clResourcesFavouriteBase = ViewBindings.findChildViewById(rootView, id);
            if (clResourcesFavouriteBase == null) break missingId;
            id = R.id.favourite_scroll_view;
            NestedScrollView scrollView = ViewBindings.findChildViewById(rootView, id);
            if (scrollView == null) break missingId;
            id = R.id.favourite_favourite_list;
            RecyclerView favouriteList = ViewBindings.findChildViewById(rootView, id);
            if (favouriteList == null) break missingId;
            id = R.id.favourite_resource_recycler;
            RecyclerView resourceRecycler = ViewBindings.findChildViewById(rootView, id);
            if (resourceRecycler == null) break missingId;
            id = R.id.favourite_empty_state;
            TextView emptyState = ViewBindings.findChildViewById(rootView, id);
            if (emptyState == null) break missingId;
            // Casts the root to ConstraintLayout; a root of any other type throws
            // ClassCastException.
            return new FavouriteBinding((ConstraintLayout) rootView, clResourcesFavouriteBase, scrollView, favouriteList, resourceRecycler, emptyState);
        }
        // getResourceName gives the package:type/name of the id that failed, appended to the fixed
        // message.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
