/*
 * Binds a list screen layout whose FrameLayout root holds a pull-to-refresh layout, a
 * RecyclerView, a progress bar and an empty-page view. The inflate overloads build
 * refresh_listener and pass it to bind. bind finds each of the four once by id and throws, naming
 * the first one absent. The fields are then handed out as they are.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ProgressBar;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import id_.norrilor.android.R;
import id_.norrilor.android.feature.common.EmptyPageCompoundView;

/** The inbox list: pull-to-refresh around the messages, the loading dots and the empty page. */
public final class RefreshListener implements ViewBinding {
    @NonNull
    private final FrameLayout rootView;

    /**
     * Found separately from recyclerView, so bind works whether the list sits inside the refresh
     * layout or beside it.
     */
    @NonNull
    public final SwipeRefreshLayout swipeRefresh;

    @NonNull
    public final RecyclerView recyclerView;

    @NonNull
    public final ProgressBar loadingDots;

    /**
     * EmptyPageCompoundView is a project view type, and the generic lookup casts to it on
     * assignment. Another class under this id fails with ClassCastException, not with the
     * missing-view error.
     */
    @NonNull
    public final EmptyPageCompoundView emptyPage;

    private RefreshListener(@NonNull FrameLayout rootView, @NonNull SwipeRefreshLayout swipeRefresh, @NonNull RecyclerView recyclerView, @NonNull ProgressBar loadingDots, @NonNull EmptyPageCompoundView emptyPage) {
        this.rootView = rootView;
        this.swipeRefresh = swipeRefresh;
        this.recyclerView = recyclerView;
        this.loadingDots = loadingDots;
        this.emptyPage = emptyPage;
    }

    @Override
    @NonNull
    public FrameLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static RefreshListener inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static RefreshListener inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
            boolean attachToParent) {
        // Inflates without attaching, then adds to parent only when asked. A true attachToParent
        // requires a non-null parent.
        View root = inflater.inflate(R.layout.refresh_listener, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static RefreshListener bind(@NonNull View rootView) {
        int id;
        // Checked in the order swipe refresh, recycler view, loading dots, empty page. id keeps
        // the first one not found for the message.
        missingId: {
            id = R.id.refresh_listener_swipe_refresh;
            SwipeRefreshLayout swipeRefresh = ViewBindings.findChildViewById(rootView, id);
            if (swipeRefresh == null) {
                break missingId;
            }

            id = R.id.refresh_listener_recycler_view;
            RecyclerView recyclerView = ViewBindings.findChildViewById(rootView, id);
            if (recyclerView == null) {
                break missingId;
            }

            id = R.id.refresh_listener_loading_dots;
            ProgressBar loadingDots = ViewBindings.findChildViewById(rootView, id);
            if (loadingDots == null) {
                break missingId;
            }

            id = R.id.refresh_listener_empty_page;
            EmptyPageCompoundView emptyPage = ViewBindings.findChildViewById(rootView, id);
            if (emptyPage == null) {
                break missingId;
            }

            // Needs a FrameLayout root; another root type fails here with ClassCastException.
            return new RefreshListener((FrameLayout) rootView, swipeRefresh, recyclerView, loadingDots, emptyPage);
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
