/*
 * Binds the family_add layout, whose root is a ConstraintLayout, to its required child views. It
 * uses the same inflate-then-bind flow: bind looks up each ID in order, throws naming the first
 * one it cannot find, and otherwise fills the final fields in one constructor call. Three pairs of
 * fields are filled from the same ID, so each pair holds one view under two names. A change made
 * through either name shows up through the other.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ProgressBar;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.SearchView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import com.google.android.material.button.MaterialButton;
import id_.norrilor.android.R;

public final class FamilyAddBinding implements ViewBinding {
    @NonNull
    private final ConstraintLayout rootView;

    @NonNull
    public final SearchView searchView;

    @NonNull
    public final RecyclerView recyclerView;

    @NonNull
    public final ProgressBar progressBar;

    @NonNull
    public final TextView emptyText;

    @NonNull
    public final MaterialButton contactAdminButton;

    @NonNull
    public final ProgressBar loadingView;

    @NonNull
    public final RecyclerView listContainer;

    @NonNull
    public final TextView emptyView;

    private FamilyAddBinding(@NonNull ConstraintLayout rootView, @NonNull SearchView searchView, @NonNull RecyclerView recyclerView, @NonNull ProgressBar progressBar, @NonNull TextView emptyText, @NonNull MaterialButton contactAdminButton, @NonNull ProgressBar loadingView, @NonNull RecyclerView listContainer, @NonNull TextView emptyView) {
        this.rootView = rootView;
        this.searchView = searchView;
        this.recyclerView = recyclerView;
        this.progressBar = progressBar;
        this.emptyText = emptyText;
        this.contactAdminButton = contactAdminButton;
        this.loadingView = loadingView;
        this.listContainer = listContainer;
        this.emptyView = emptyView;
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static FamilyAddBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static FamilyAddBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
            boolean attachToParent) {
        // attachToRoot stays false so that inflate returns the layout root itself; when
        // attachToParent is true, the root is then added to parent by hand, which needs a non-null
        // parent.
        View root = inflater.inflate(R.layout.family_add, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static FamilyAddBinding bind(@NonNull View rootView) {
        int id;
        // The first lookup that returns null leaves the block with id still set to that ID, which
        // the throw below reports.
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

            id = R.id.progress_bar;
            ProgressBar progressBar = ViewBindings.findChildViewById(rootView, id);
            if (progressBar == null) {
                break missingId;
            }

            id = R.id.empty_text;
            TextView emptyText = ViewBindings.findChildViewById(rootView, id);
            if (emptyText == null) {
                break missingId;
            }

            id = R.id.contact_admin_button;
            MaterialButton contactAdminButton = ViewBindings.findChildViewById(rootView, id);
            if (contactAdminButton == null) {
                break missingId;
            }

            // Looks up progress_bar a second time, so loadingView is the same ProgressBar as
            // progressBar; showing or hiding one shows or hides the other.
            id = R.id.progress_bar;
            ProgressBar loadingView = ViewBindings.findChildViewById(rootView, id);
            if (loadingView == null) {
                break missingId;
            }

            // recycler_view again, so listContainer and recyclerView are one RecyclerView; an
            // adapter set through one is the adapter of the other.
            id = R.id.recycler_view;
            RecyclerView listContainer = ViewBindings.findChildViewById(rootView, id);
            if (listContainer == null) {
                break missingId;
            }

            // empty_text again, so emptyView and emptyText are the same TextView.
            id = R.id.empty_text;
            TextView emptyView = ViewBindings.findChildViewById(rootView, id);
            if (emptyView == null) {
                break missingId;
            }

            // The cast throws ClassCastException if the root of the layout passed in is not a
            // ConstraintLayout.
            return new FamilyAddBinding((ConstraintLayout) rootView, searchView, recyclerView, progressBar, emptyText, contactAdminButton, loadingView, listContainer, emptyView);
        }
        // Turns the failing int ID into its "package:id/name" resource name, e.g. ending in
        // ":id/contact_admin_button" if that button is the first view not found.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }

  /** hint: a view its callers reach through this binding, looked up in the bound layout. */
  public android.view.View getHint() {
    // Not checked by bind; each call searches getRoot()'s tree again, and findViewById returns
    // null when no view has the hint ID.
    return getRoot().findViewById(id_.norrilor.android.R.id.hint);
  }
}
