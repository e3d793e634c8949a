package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.SearchView;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import id_.norrilor.android.R;

public final class CampusBinding implements ViewBinding {
    @NonNull
    private final SwipeRefreshLayout rootView;

    @NonNull
    public final AppCompatButton inviteButton;

    @NonNull
    public final ConstraintLayout contentView;

    @NonNull
    public final ConstraintLayout loadingView;

    @NonNull
    public final CardView emptyStateView;

    @NonNull
    public final AppCompatImageView retryButton;

    @NonNull
    public final NestedScrollView scrollView;

    @NonNull
    public final RecyclerView invitedList;

    @NonNull
    public final RecyclerView membersList;

    @NonNull
    public final SwipeRefreshLayout swipeRefresh;

    @NonNull
    public final SearchView searchView;

    @NonNull
    public final AppCompatTextView textMemberLabel;

    @NonNull
    public final AppCompatTextView textMemberStatus;

    public CampusBinding(@NonNull SwipeRefreshLayout rootView, @NonNull AppCompatButton inviteButton, @NonNull ConstraintLayout contentView, @NonNull ConstraintLayout loadingView, @NonNull CardView emptyStateView, @NonNull AppCompatImageView retryButton, @NonNull NestedScrollView scrollView, @NonNull RecyclerView invitedList, @NonNull RecyclerView membersList, @NonNull SwipeRefreshLayout swipeRefresh, @NonNull SearchView searchView, @NonNull AppCompatTextView textMemberLabel, @NonNull AppCompatTextView textMemberStatus) {
        this.rootView = rootView;
        this.inviteButton = inviteButton;
        this.contentView = contentView;
        this.loadingView = loadingView;
        this.emptyStateView = emptyStateView;
        this.retryButton = retryButton;
        this.scrollView = scrollView;
        this.invitedList = invitedList;
        this.membersList = membersList;
        this.swipeRefresh = swipeRefresh;
        this.searchView = searchView;
        this.textMemberLabel = textMemberLabel;
        this.textMemberStatus = textMemberStatus;
    }

    @Override
    @NonNull
    public SwipeRefreshLayout getRoot() {
        return rootView;
    }

    /** recyclerView: a view of the other screen that binds this layout under the same name. */
    @NonNull
    public androidx.recyclerview.widget.RecyclerView getRecyclerView() {
        return getRoot().findViewById(R.id.recycler_view);
    }

    /** layoutContent: a view of the other screen that binds this layout under the same name. */
    @NonNull
    public androidx.constraintlayout.widget.ConstraintLayout getLayoutContent() {
        return getRoot().findViewById(R.id.layout_content);
    }

    /** tvMemberCount: a view of the other screen that binds this layout under the same name. */
    @NonNull
    public androidx.appcompat.widget.AppCompatTextView getTvMemberCount() {
        return getRoot().findViewById(R.id.tv_member_count);
    }

    /** layoutAction: a view of the other screen that binds this layout under the same name. */
    @NonNull
    public android.view.View getLayoutAction() {
        return getRoot().findViewById(R.id.layout_action);
    }

  /** actionButtons: a view its callers reach through this binding, looked up in the bound layout. */
  public android.view.View getActionButtons() {
    return getRoot().findViewById(id_.norrilor.android.R.id.actionButtons);
  }

  /** editButton: a view its callers reach through this binding, looked up in the bound layout. */
  public android.view.View getEditButton() {
    return getRoot().findViewById(id_.norrilor.android.R.id.editButton);
  }

  /** editContainer: a view its callers reach through this binding, looked up in the bound layout. */
  public android.view.ViewGroup getEditContainer() {
    return getRoot().findViewById(id_.norrilor.android.R.id.editContainer);
  }
}
