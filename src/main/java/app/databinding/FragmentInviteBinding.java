/*
 * Binds the invite layout, whose ConstraintLayout root contains a SearchView, a RecyclerView and a
 * ConstraintLayout used as the empty view. bind looks the three up in that order below the root
 * and builds the binding only if all are present. Otherwise it throws a NullPointerException
 * carrying the first missing id's resource name.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.SearchView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import id_.norrilor.android.R;

public final class FragmentInviteBinding implements ViewBinding {
    @NonNull
    private final ConstraintLayout rootView;

    /**
     * This is the appcompat SearchView, not the platform one, so the layout must declare that
     * class, or the typed lookup in bind throws ClassCastException.
     */
    @NonNull
    public final SearchView searchView;

    @NonNull
    public final RecyclerView recyclerView;

    /**
     * emptyView shares the root's ConstraintLayout type, but it is a separate child found by id,
     * not the root.
     */
    @NonNull
    public final ConstraintLayout emptyView;

    private FragmentInviteBinding(@NonNull ConstraintLayout rootView, @NonNull SearchView searchView, @NonNull RecyclerView recyclerView, @NonNull ConstraintLayout emptyView) {
        this.rootView = rootView;
        this.searchView = searchView;
        this.recyclerView = recyclerView;
        this.emptyView = emptyView;
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static FragmentInviteBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static FragmentInviteBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
            boolean attachToParent) {
        // Follows the same inflate pattern, using the parent only for layout params, attaching
        // manually and then binding; a true attachToParent with a null parent fails at addView.
        View root = inflater.inflate(R.layout.fragment_invite, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static FragmentInviteBinding bind(@NonNull View rootView) {
        int id;
        missingId: {
            id = R.id.search_view;
            SearchView searchView = ViewBindings.findChildViewById(rootView, id);
            if (searchView == null) {
                break missingId;
            }

            id = R.id.recycler_view;
            RecyclerView recyclerView = ViewBindings.findChildViewById(rootView, id);
            if (recyclerView == null) {
                break missingId;
            }

            id = R.id.empty_view;
            ConstraintLayout emptyView = ViewBindings.findChildViewById(rootView, id);
            if (emptyView == null) {
                break missingId;
            }

            return new FragmentInviteBinding((ConstraintLayout) rootView, searchView, recyclerView, emptyView);
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
