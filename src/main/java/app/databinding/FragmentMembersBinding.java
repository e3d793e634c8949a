/*
 * Holds the views of fragment_members, a SwipeRefreshLayout root with eight required child views:
 * a nested refresh layout, two RecyclerViews, a container, a button, a card, a count text and a
 * scroll view. bind checks them in declaration order and throws on the first missing one, so the
 * layout must contain every one of them. The five getters store nothing. Each resolves its ID from
 * the root with findViewById on every call, so they can also reach views outside the eight that
 * bind requires.
 */
package app.databinding;

import androidx.annotation.NonNull;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import id_.norrilor.android.R;

/**
 * View binding of layout fragment_members. Two screens bind this layout under the same name, so it holds the views of both.
 */
public final class FragmentMembersBinding implements ViewBinding {
    /**
     * This is the outer refresh layout returned by getRoot(). It is distinct from swipeRefresh,
     * which is a second view found by its own ID under this root.
     */
    private final SwipeRefreshLayout rootView;
    public final SwipeRefreshLayout swipeRefresh;
    /**
     * recyclerView and membersRecyclerView are separate lists under different IDs. bind requires
     * both, so removing either from the layout breaks binding.
     */
    public final RecyclerView recyclerView;
    public final ConstraintLayout clMinistryAssignmentDetailMembers;
    public final AppCompatButton button;
    public final CardView membersCard;
    public final AppCompatTextView membersCountText;
    public final NestedScrollView membersScrollView;
    public final RecyclerView membersRecyclerView;

    private FragmentMembersBinding(SwipeRefreshLayout rootView, SwipeRefreshLayout swipeRefresh, RecyclerView recyclerView, ConstraintLayout clMinistryAssignmentDetailMembers, AppCompatButton button, CardView membersCard, AppCompatTextView membersCountText, NestedScrollView membersScrollView, RecyclerView membersRecyclerView) {
        this.rootView = rootView;
        this.swipeRefresh = swipeRefresh;
        this.recyclerView = recyclerView;
        this.clMinistryAssignmentDetailMembers = clMinistryAssignmentDetailMembers;
        this.button = button;
        this.membersCard = membersCard;
        this.membersCountText = membersCountText;
        this.membersScrollView = membersScrollView;
        this.membersRecyclerView = membersRecyclerView;
    }

    @Override
    public SwipeRefreshLayout getRoot() {
        return rootView;
    }

    public static FragmentMembersBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    public static FragmentMembersBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        // The layout is always inflated unattached and added only when attachToParent is true.
        // That path needs a non-null parent, or addView throws.
        View root = inflater.inflate(R.layout.fragment_members, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    public static FragmentMembersBinding bind(View rootView) {
        int id = 0;
        // The eight lookups run in field order and stop at the first gap. For example, if
        // members_card is missing, the first four succeed, id holds members_card, and the count
        // text, scroll view and second list are never searched.
        missingId: {
            id = R.id.fragment_members_swipe_refresh;
            SwipeRefreshLayout swipeRefresh = ViewBindings.findChildViewById(rootView, id);
            if (swipeRefresh == null) break missingId;
            id = R.id.fragment_members_recycler_view;
            RecyclerView recyclerView = ViewBindings.findChildViewById(rootView, id);
            if (recyclerView == null) break missingId;
            id = R.id.cl_ministry_assignment_detail_members;
            ConstraintLayout clMinistryAssignmentDetailMembers = ViewBindings.findChildViewById(rootView, id);
            if (clMinistryAssignmentDetailMembers == null) break missingId;
            id = R.id.button;
            AppCompatButton button = ViewBindings.findChildViewById(rootView, id);
            if (button == null) break missingId;
            id = R.id.members_card;
            CardView membersCard = ViewBindings.findChildViewById(rootView, id);
            if (membersCard == null) break missingId;
            id = R.id.members_count_text;
            AppCompatTextView membersCountText = ViewBindings.findChildViewById(rootView, id);
            if (membersCountText == null) break missingId;
            id = R.id.members_scroll_view;
            NestedScrollView membersScrollView = ViewBindings.findChildViewById(rootView, id);
            if (membersScrollView == null) break missingId;
            id = R.id.members_recycler_view;
            RecyclerView membersRecyclerView = ViewBindings.findChildViewById(rootView, id);
            if (membersRecyclerView == null) break missingId;
            // The root is cast only after all eight children are found, so a root of another type
            // throws ClassCastException here, not a missing-view error.
            return new FragmentMembersBinding((SwipeRefreshLayout) rootView, swipeRefresh, recyclerView, clMinistryAssignmentDetailMembers, button, membersCard, membersCountText, membersScrollView, membersRecyclerView);
        }
        // This is reached only through a break. id holds the ID that failed, and getResourceName
        // turns it into the full name shown in the message.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }

    /** emptyState: a view of the other screen that binds this layout under the same name. */
    @NonNull
    public android.view.View getEmptyState() {
        // The lookup runs on every call and is not cached, so the result reflects the hierarchy at
        // that moment. The search covers the root and all its descendants.
        return getRoot().findViewById(R.id.empty_state);
    }

    /** nameText: a view of the other screen that binds this layout under the same name. */
    @NonNull
    public androidx.appcompat.widget.AppCompatTextView getNameText() {
        // The generic findViewById result is cast to AppCompatTextView on return, so a view of
        // another type under name_text throws ClassCastException at this call.
        return getRoot().findViewById(R.id.name_text);
    }

  /** addButton: a view its callers reach through this binding, looked up in the bound layout. */
  public android.view.View getAddButton() {
    // The result is a plain View, so callers that need a button type must cast it themselves.
    // findViewById returns null when the hierarchy has no addButton.
    return getRoot().findViewById(id_.norrilor.android.R.id.addButton);
  }

  /** container: a view its callers reach through this binding, looked up in the bound layout. */
  public android.view.ViewGroup getContainer() {
    // The result is cast to ViewGroup on return, so a non-group view with this ID throws
    // ClassCastException. An absent ID gives null.
    return getRoot().findViewById(id_.norrilor.android.R.id.container);
  }

  /** emptyContainer: a view its callers reach through this binding, looked up in the bound layout. */
  public android.view.ViewGroup getEmptyContainer() {
    // This works like getContainer: it is looked up fresh on each call and cast to ViewGroup, with
    // null returned when emptyContainer is not in the hierarchy.
    return getRoot().findViewById(id_.norrilor.android.R.id.emptyContainer);
  }
}
