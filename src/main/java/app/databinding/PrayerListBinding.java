/*
 * Binds the prayer_list layout: a swipe-refresh container, the RecyclerView of prayers and an
 * included loading layout, which is wrapped by its own EmptyStatePrayerBinding. The inflate
 * overloads build the tree and pass its root to bind. bind's lookups either produce the binding or
 * throw with the name of the first missing ID.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import id_.norrilor.android.R;

/** View binding of layout prayer_list. */
public final class PrayerListBinding implements ViewBinding {
    private final ConstraintLayout rootView;
    public final SwipeRefreshLayout swipeRefresh;
    public final RecyclerView prayerList;
    /**
     * A nested binding rather than a raw view, built from the included layout's root found under
     * prayer_list_loading.
     */
    public final EmptyStatePrayerBinding loading;

    private PrayerListBinding(ConstraintLayout rootView, SwipeRefreshLayout swipeRefresh, RecyclerView prayerList, EmptyStatePrayerBinding loading) {
        this.rootView = rootView;
        this.swipeRefresh = swipeRefresh;
        this.prayerList = prayerList;
        this.loading = loading;
    }

    @Override
    public ConstraintLayout getRoot() {
        return rootView;
    }

    public static PrayerListBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    /**
     * Inflates detached and attaches manually, so bind receives the layout's own root. With
     * attachToParent true, a null parent throws in addView.
     */
    public static PrayerListBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        View root = inflater.inflate(R.layout.prayer_list, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    public static PrayerListBinding bind(View rootView) {
        // The starting 0 is always overwritten before any break, so the error path never reads it.
        int id = 0;
        missingId: {
            id = R.id.prayer_list_swipe_refresh;
            SwipeRefreshLayout swipeRefresh = ViewBindings.findChildViewById(rootView, id);
            if (swipeRefresh == null) break missingId;
            id = R.id.prayer_list_prayer_list;
            RecyclerView prayerList = ViewBindings.findChildViewById(rootView, id);
            if (prayerList == null) break missingId;
            id = R.id.prayer_list_loading;
            // The include is first found as a plain View, so a missing include is reported under
            // this binding's ID before EmptyStatePrayerBinding.bind is asked to resolve the
            // children inside it.
            View loadingView = ViewBindings.findChildViewById(rootView, id);
            if (loadingView == null) break missingId;
            EmptyStatePrayerBinding loading = EmptyStatePrayerBinding.bind(loadingView);
            // Requires the bound root to be a ConstraintLayout, otherwise the cast throws
            // ClassCastException.
            return new PrayerListBinding((ConstraintLayout) rootView, swipeRefresh, prayerList, loading);
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
