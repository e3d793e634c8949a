/*
 * Gives typed access to the member list screen in member_list_screen, under a ConstraintLayout
 * root. bind finds seven views by ID in a fixed order and builds the holder; the public
 * constructor also lets callers build one from views they already hold. Six more getters search
 * the root's tree on every call instead of reading a field. Because resource IDs are shared across
 * the whole app, some of these IDs are also used by other layouts. Each lookup is limited to this
 * root, so a view in another layout is never returned.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.HorizontalScrollView;
import android.widget.LinearLayout;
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

public final class MemberListScreenBinding implements ViewBinding {
    @NonNull
    private final ConstraintLayout rootView;

    @NonNull
    public final AppCompatButton actionButton;

    @NonNull
    public final ConstraintLayout headerLayout;

    @NonNull
    public final HorizontalScrollView categoryScroll;

    @NonNull
    public final LinearLayout categoryContainer;

    @NonNull
    public final RecyclerView recyclerView;

    @NonNull
    public final SearchView searchView;

    @NonNull
    public final AppCompatTextView infoText;

    /**
     * Arguments come in field order after the root. Nothing here checks them, so a caller that
     * passes null gets a holder with a null field despite the annotations.
     */
    public MemberListScreenBinding(@NonNull ConstraintLayout rootView, @NonNull AppCompatButton actionButton, @NonNull ConstraintLayout headerLayout, @NonNull HorizontalScrollView categoryScroll, @NonNull LinearLayout categoryContainer, @NonNull RecyclerView recyclerView, @NonNull SearchView searchView, @NonNull AppCompatTextView infoText) {
        this.rootView = rootView;
        this.actionButton = actionButton;
        this.headerLayout = headerLayout;
        this.categoryScroll = categoryScroll;
        this.categoryContainer = categoryContainer;
        this.recyclerView = recyclerView;
        this.searchView = searchView;
        this.infoText = infoText;
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static MemberListScreenBinding inflate(@NonNull LayoutInflater inflater) {
        // No parent is given, so the root is created detached and without parent-derived layout
        // parameters.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static MemberListScreenBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
            boolean attachToParent) {
        // Passing false keeps the returned view the layout root, which bind then casts to a
        // ConstraintLayout.
        View root = inflater.inflate(R.layout.member_list_screen, parent, false);
        if (attachToParent) {
            // When attachToParent is true, parent must be non-null, or this throws a
            // NullPointerException.
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static MemberListScreenBinding bind(@NonNull View rootView) {
        int id;
        missingId: {
            // The seven lookups run in field order. Only the first absent ID reaches the
            // exception, even if several are absent.
            id = R.id.action_button;
            AppCompatButton actionButton = ViewBindings.findChildViewById(rootView, id);
            if (actionButton == null) {
                break missingId;
            }

            id = R.id.header_layout;
            ConstraintLayout headerLayout = ViewBindings.findChildViewById(rootView, id);
            if (headerLayout == null) {
                break missingId;
            }

            id = R.id.category_scroll;
            HorizontalScrollView categoryScroll = ViewBindings.findChildViewById(rootView, id);
            if (categoryScroll == null) {
                break missingId;
            }

            id = R.id.category_container;
            LinearLayout categoryContainer = ViewBindings.findChildViewById(rootView, id);
            if (categoryContainer == null) {
                break missingId;
            }

            // recycler_view is also the ID name in meals_coupon. The lookup is limited to this
            // root, so only this layout's list is found.
            id = R.id.recycler_view;
            RecyclerView recyclerView = ViewBindings.findChildViewById(rootView, id);
            if (recyclerView == null) {
                break missingId;
            }

            id = R.id.search_view;
            SearchView searchView = ViewBindings.findChildViewById(rootView, id);
            if (searchView == null) {
                break missingId;
            }

            id = R.id.info_text;
            AppCompatTextView infoText = ViewBindings.findChildViewById(rootView, id);
            if (infoText == null) {
                break missingId;
            }

            // A root of any type other than ConstraintLayout fails this cast with a
            // ClassCastException.
            return new MemberListScreenBinding((ConstraintLayout) rootView, actionButton, headerLayout, categoryScroll, categoryContainer, recyclerView, searchView, infoText);
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }

    /** addButton: a view of the other screen that binds this layout under the same name. */
    @NonNull
    public androidx.appcompat.widget.AppCompatButton getAddButton() {
        // Looked up again on every call; findViewById gives null if the inflated layout has no
        // view with this ID.
        return getRoot().findViewById(R.id.add_button);
    }

    /** emptyView: a view of the other screen that binds this layout under the same name. */
    @NonNull
    public android.view.View getEmptyView() {
        // The return type is plain View, so any view type carrying this ID matches.
        return getRoot().findViewById(R.id.empty_view);
    }

    /** filterContainer: a view of the other screen that binds this layout under the same name. */
    @NonNull
    public android.widget.LinearLayout getFilterContainer() {
        return getRoot().findViewById(R.id.filter_container);
    }

    /** loadingContainer: a view of the other screen that binds this layout under the same name. */
    @NonNull
    public android.widget.FrameLayout getLoadingContainer() {
        // A view with this ID but not a FrameLayout would throw a ClassCastException when the
        // result is assigned to the declared type.
        return getRoot().findViewById(R.id.loading_container);
    }

    /** optionGroup: a view of the other screen that binds this layout under the same name. */
    @NonNull
    public android.widget.LinearLayout getOptionGroup() {
        return getRoot().findViewById(R.id.option_group);
    }

  /** layoutEmpty: a view its callers reach through this binding, looked up in the bound layout. */
  public android.view.View getLayoutEmpty() {
    // The fully qualified R here is the same class as the imported one, so this ID comes from the
    // same resource table.
    return getRoot().findViewById(id_.norrilor.android.R.id.layoutEmpty);
  }
}
