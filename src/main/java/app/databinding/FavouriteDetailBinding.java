/*
 * Holds the favourite_detail layout's views in one object: a container, a loading ProgressBar, two
 * TextViews named seeFirst and seeLast, a NestedScrollView and an audios RecyclerView. inflate
 * creates the layout and hands its root to bind. bind looks up all six children by
 * favourite_detail_-prefixed ids and stores them through the private constructor, or throws naming
 * the first id it could not find. Every field is final and set once, so the holder always reflects
 * the view tree it was bound to.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ProgressBar;
import android.widget.TextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import id_.norrilor.android.R;

/** View binding of layout favourite_detail. */
public final class FavouriteDetailBinding implements ViewBinding {
    private final ConstraintLayout rootView;
    public final ConstraintLayout container;
    public final ProgressBar loading;
    public final TextView seeFirst;
    public final TextView seeLast;
    public final NestedScrollView scrollView;
    public final RecyclerView audios;

    /**
     * Only reachable through bind, which passes a view for every argument; rootView is the
     * inflated root and container is a separate child of it.
     */
    private FavouriteDetailBinding(ConstraintLayout rootView, ConstraintLayout container, ProgressBar loading, TextView seeFirst, TextView seeLast, NestedScrollView scrollView, RecyclerView audios) {
        this.rootView = rootView;
        this.container = container;
        this.loading = loading;
        this.seeFirst = seeFirst;
        this.seeLast = seeLast;
        this.scrollView = scrollView;
        this.audios = audios;
    }

    @Override
    public ConstraintLayout getRoot() {
        return rootView;
    }

    public static FavouriteDetailBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    public static FavouriteDetailBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        // Passing false keeps the returned view as the layout's root for bind; the parent is used
        // only for layout params.
        View root = inflater.inflate(R.layout.favourite_detail, parent, false);
        if (attachToParent) {
            // Reached only when attachToParent is true; a null parent here throws
            // NullPointerException.
            parent.addView(root);
        }
        return bind(root);
    }

    public static FavouriteDetailBinding bind(View rootView) {
        // id starts at 0, but each break is preceded by an assignment, so the message always names
        // a real id.
        int id = 0;
        missingId: {
            // The lookups run top to bottom, so when both favourite_detail_loading and
            // favourite_detail_audios are absent, the error names favourite_detail_loading.
            id = R.id.favourite_detail_container;
            ConstraintLayout container = ViewBindings.findChildViewById(rootView, id);
            if (container == null) break missingId;
            id = R.id.favourite_detail_loading;
            ProgressBar loading = ViewBindings.findChildViewById(rootView, id);
            if (loading == null) break missingId;
            id = R.id.favourite_detail_see_first;
            TextView seeFirst = ViewBindings.findChildViewById(rootView, id);
            if (seeFirst == null) break missingId;
            id = R.id.favourite_detail_see_last;
            TextView seeLast = ViewBindings.findChildViewById(rootView, id);
            if (seeLast == null) break missingId;
            id = R.id.favourite_detail_scroll_view;
            NestedScrollView scrollView = ViewBindings.findChildViewById(rootView, id);
            if (scrollView == null) break missingId;
            id = R.id.favourite_detail_audios;
            RecyclerView audios = ViewBindings.findChildViewById(rootView, id);
            if (audios == null) break missingId;
            // The root must be a ConstraintLayout for this cast to succeed; otherwise
            // ClassCastException is thrown.
            return new FavouriteDetailBinding((ConstraintLayout) rootView, container, loading, seeFirst, seeLast, scrollView, audios);
        }
        // Turns the failing id into its package:type/name string for the exception text.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
