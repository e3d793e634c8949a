/*
 * Binds the loading_bar layout's progress bar, log-out button, text view, search view and recycler
 * view under a ConstraintLayout root. Both inflate overloads finish in bind, which resolves each
 * child by id and throws on the first absent one. The public constructor also lets callers
 * assemble the holder from views they already have. The three getters hand back the same objects
 * as progressBar, textView and recyclerView.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ProgressBar;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.SearchView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import id_.norrilor.android.R;

/** Generated view-binding style holder for layout/loading_bar.xml (only the views the code binds). */
public final class LoadingBarBinding implements ViewBinding {
    @NonNull
    private final ConstraintLayout rootView;

    @NonNull
    public final ProgressBar progressBar;

    @NonNull
    public final AppCompatButton fabLogOut;

    @NonNull
    public final AppCompatTextView textView;

    @NonNull
    public final SearchView searchView;

    @NonNull
    public final RecyclerView recyclerView;

    /**
     * The argument order differs from the field order: the root comes fifth, after the search
     * view, and the recycler view comes last. Callers must follow this order.
     */
    public LoadingBarBinding(@NonNull ProgressBar progressBar, @NonNull AppCompatButton fabLogOut, @NonNull AppCompatTextView textView, @NonNull SearchView searchView, @NonNull ConstraintLayout rootView, @NonNull RecyclerView recyclerView) {
        this.rootView = rootView;
        this.progressBar = progressBar;
        this.fabLogOut = fabLogOut;
        this.textView = textView;
        this.searchView = searchView;
        this.recyclerView = recyclerView;
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static LoadingBarBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static LoadingBarBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
            boolean attachToParent) {
        // Attaching is left out of the inflate call and done by addView below, so attachToParent
        // true needs a non-null parent.
        View root = inflater.inflate(R.layout.loading_bar, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static LoadingBarBinding bind(@NonNull View rootView) {
        int id;
        // id is reassigned before each of the five lookups. A break leaves the id of the first
        // missing view for the exception after the block.
        missingId: {
            // The resource ids are not named like the fields: progressbar is all lower case, and
            // the list uses recycler_view.
            id = R.id.progressbar;
            ProgressBar progressBar = ViewBindings.findChildViewById(rootView, id);
            if (progressBar == null) {
                break missingId;
            }

            id = R.id.fabLogOut;
            AppCompatButton fabLogOut = ViewBindings.findChildViewById(rootView, id);
            if (fabLogOut == null) {
                break missingId;
            }

            id = R.id.textView;
            AppCompatTextView textView = ViewBindings.findChildViewById(rootView, id);
            if (textView == null) {
                break missingId;
            }

            id = R.id.searchView;
            SearchView searchView = ViewBindings.findChildViewById(rootView, id);
            if (searchView == null) {
                break missingId;
            }

            id = R.id.recycler_view;
            RecyclerView recyclerView = ViewBindings.findChildViewById(rootView, id);
            if (recyclerView == null) {
                break missingId;
            }

            // Arguments follow the constructor's own order, with the cast root in fifth place. The
            // cast throws ClassCastException if the layout's root is not a ConstraintLayout.
            return new LoadingBarBinding(progressBar, fabLogOut, textView, searchView, (ConstraintLayout) rootView, recyclerView);
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }

    /** The companion list's names: progress, empty (the empty text) and list. */
    public ProgressBar getProgress() {
        // Returns the progressBar field itself.
        return progressBar;
    }

    /**
     * Returns textView, the same AppCompatTextView reachable through the public field.
     */
    public AppCompatTextView getEmpty() {
        return textView;
    }

    /**
     * Returns recyclerView unchanged; no lookup happens here.
     */
    public RecyclerView getList() {
        return recyclerView;
    }
}
