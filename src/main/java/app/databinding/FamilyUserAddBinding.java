/*
 * Binds the views of the family_user_add layout, rooted in a ConstraintLayout, into one holder;
 * inflate creates the layout and bind fills ten fields from it. The ten fields come from only five
 * ids. searchInput and searchView share search_input, searchResults and resultsList share
 * search_results, noDataText and emptyView share no_data_text, and loadingProgress and loadingView
 * share loading_progress. Each pair holds the same view object, so a change made through one name,
 * such as visibility, shows through the other.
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

public final class FamilyUserAddBinding implements ViewBinding {
    @NonNull
    private final ConstraintLayout rootView;

    @NonNull
    public final SearchView searchInput;

    @NonNull
    public final SearchView searchView;

    @NonNull
    public final RecyclerView searchResults;

    @NonNull
    public final RecyclerView resultsList;

    @NonNull
    public final TextView noDataText;

    @NonNull
    public final TextView emptyView;

    @NonNull
    public final ProgressBar loadingProgress;

    @NonNull
    public final ProgressBar loadingView;

    @NonNull
    public final MaterialButton addUserButton;

    @NonNull
    public final TextView hint;

    /**
     * Only bind calls this, after all ten lookups have returned a view; the constructor itself
     * checks nothing.
     */
    private FamilyUserAddBinding(@NonNull ConstraintLayout rootView, @NonNull SearchView searchInput, @NonNull SearchView searchView, @NonNull RecyclerView searchResults, @NonNull RecyclerView resultsList, @NonNull TextView noDataText, @NonNull TextView emptyView, @NonNull ProgressBar loadingProgress, @NonNull ProgressBar loadingView, @NonNull MaterialButton addUserButton, @NonNull TextView hint) {
        this.rootView = rootView;
        this.searchInput = searchInput;
        this.searchView = searchView;
        this.searchResults = searchResults;
        this.resultsList = resultsList;
        this.noDataText = noDataText;
        this.emptyView = emptyView;
        this.loadingProgress = loadingProgress;
        this.loadingView = loadingView;
        this.addUserButton = addUserButton;
        this.hint = hint;
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static FamilyUserAddBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static FamilyUserAddBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
            boolean attachToParent) {
        // false keeps the returned view as the layout's root for bind, because inflating with true
        // would return the parent; the parent is still passed for layout params.
        View root = inflater.inflate(R.layout.family_user_add, parent, false);
        if (attachToParent) {
            // A null parent with attachToParent true throws NullPointerException here.
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static FamilyUserAddBinding bind(@NonNull View rootView) {
        int id;
        missingId: {
            // The order of checks decides which id the error names: if search_input is absent, the
            // first check breaks and the repeat lookup below never runs.
            id = R.id.search_input;
            SearchView searchInput = ViewBindings.findChildViewById(rootView, id);
            if (searchInput == null) {
                break missingId;
            }

            // Same id as the lookup above, so this returns the view already held in searchInput.
            id = R.id.search_input;
            SearchView searchView = ViewBindings.findChildViewById(rootView, id);
            if (searchView == null) {
                break missingId;
            }

            id = R.id.search_results;
            RecyclerView searchResults = ViewBindings.findChildViewById(rootView, id);
            if (searchResults == null) {
                break missingId;
            }

            // Repeats search_results, so resultsList and searchResults point at one RecyclerView;
            // setting an adapter through either replaces it for both.
            id = R.id.search_results;
            RecyclerView resultsList = ViewBindings.findChildViewById(rootView, id);
            if (resultsList == null) {
                break missingId;
            }

            id = R.id.no_data_text;
            TextView noDataText = ViewBindings.findChildViewById(rootView, id);
            if (noDataText == null) {
                break missingId;
            }

            // Repeats no_data_text, so emptyView and noDataText are one TextView.
            id = R.id.no_data_text;
            TextView emptyView = ViewBindings.findChildViewById(rootView, id);
            if (emptyView == null) {
                break missingId;
            }

            id = R.id.loading_progress;
            ProgressBar loadingProgress = ViewBindings.findChildViewById(rootView, id);
            if (loadingProgress == null) {
                break missingId;
            }

            // Repeats loading_progress, so showing or hiding loadingView does the same to
            // loadingProgress.
            id = R.id.loading_progress;
            ProgressBar loadingView = ViewBindings.findChildViewById(rootView, id);
            if (loadingView == null) {
                break missingId;
            }

            id = R.id.add_user_button;
            MaterialButton addUserButton = ViewBindings.findChildViewById(rootView, id);
            if (addUserButton == null) {
                break missingId;
            }

            // hint is checked last, so a layout missing both add_user_button and hint reports
            // add_user_button.
            id = R.id.hint;
            TextView hint = ViewBindings.findChildViewById(rootView, id);
            if (hint == null) {
                break missingId;
            }

            // The cast requires a ConstraintLayout root; another root type throws
            // ClassCastException.
            return new FamilyUserAddBinding((ConstraintLayout) rootView, searchInput, searchView, searchResults, resultsList, noDataText, emptyView, loadingProgress, loadingView, addUserButton, hint);
        }
        // The message carries the package:type/name form of the last id tried, which is the one
        // whose lookup returned null.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
