/*
 * Binds the select_member layout, with its search field, list, empty view and action button, to
 * typed fields. Inflating and binding both go through bind, which looks up each required view in
 * turn. It either returns a binding holding all five views or throws, naming the first one not
 * found. The extra button getter searches the same root on every call and is not among the views
 * bind requires.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.SearchView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import id_.norrilor.android.R;

public final class SelectMemberBinding implements ViewBinding {
    @NonNull
    private final ConstraintLayout rootView;

    @NonNull
    public final SearchView searchView;

    @NonNull
    public final ConstraintLayout swapLayout;

    @NonNull
    public final RecyclerView recyclerView;

    @NonNull
    public final ConstraintLayout emptyView;

    @NonNull
    public final AppCompatButton actionButton;

    /**
     * Called only from bind once all five views are known to exist, so every field is set when
     * construction finishes.
     */
    private SelectMemberBinding(@NonNull ConstraintLayout rootView, @NonNull SearchView searchView, @NonNull ConstraintLayout swapLayout, @NonNull RecyclerView recyclerView, @NonNull ConstraintLayout emptyView, @NonNull AppCompatButton actionButton) {
        this.rootView = rootView;
        this.searchView = searchView;
        this.swapLayout = swapLayout;
        this.recyclerView = recyclerView;
        this.emptyView = emptyView;
        this.actionButton = actionButton;
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static SelectMemberBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static SelectMemberBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
            boolean attachToParent) {
        // Inflated with attachToParent false so the returned view is the layout's own root, which
        // bind casts to ConstraintLayout. A given parent still supplies layout parameters.
        View root = inflater.inflate(R.layout.select_member, parent, false);
        // A true flag with a null parent fails here, because addView is called on the parent
        // directly.
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static SelectMemberBinding bind(@NonNull View rootView) {
        int id;
        // Each failed lookup jumps out of this block, leaving id set to the missing view. For
        // example, with no empty_view, the lookup for action_button never runs and the message
        // names empty_view.
        missingId: {
            id = R.id.search_view;
            SearchView searchView = ViewBindings.findChildViewById(rootView, id);
            if (searchView == null) {
                break missingId;
            }

            id = R.id.swap_layout;
            ConstraintLayout swapLayout = ViewBindings.findChildViewById(rootView, id);
            if (swapLayout == null) {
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

            id = R.id.action_button;
            AppCompatButton actionButton = ViewBindings.findChildViewById(rootView, id);
            if (actionButton == null) {
                break missingId;
            }

            // A root that is not a ConstraintLayout fails at this cast with a ClassCastException.
            return new SelectMemberBinding((ConstraintLayout) rootView, searchView, swapLayout, recyclerView, emptyView, actionButton);
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }

    /** btnSelect: a view of the other screen that binds this layout under the same name. */
    @NonNull
    public androidx.appcompat.widget.AppCompatButton getBtnSelect() {
        // bind does not check this id, so the lookup runs again on each call instead of being held
        // in a field like the bound views.
        return getRoot().findViewById(R.id.btn_select);
    }
}
