package app.databinding;

import android.widget.LinearLayout;
import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;
import androidx.viewbinding.ViewBinding;

/** View binding of ticket.xml (the ticket list); the screen looks its views up itself and hands them in. */
public final class TicketBinding implements ViewBinding {
    @NonNull
    public final SwipeRefreshLayout rootView;
    @NonNull
    public final ConstraintLayout dataContainer;
    @NonNull
    public final ConstraintLayout emptyView;
    @NonNull
    public final AppCompatImageView ibtDrawerToggle;
    @NonNull
    public final LinearLayout loadingView;
    @NonNull
    public final RecyclerView rv;
    @NonNull
    public final SwipeRefreshLayout swipeRefresh;

    public TicketBinding(@NonNull SwipeRefreshLayout rootView, @NonNull ConstraintLayout dataContainer,
            @NonNull ConstraintLayout emptyView, @NonNull AppCompatImageView ibtDrawerToggle,
            @NonNull LinearLayout loadingView, @NonNull RecyclerView rv, @NonNull SwipeRefreshLayout swipeRefresh) {
        this.rootView = rootView;
        this.dataContainer = dataContainer;
        this.emptyView = emptyView;
        this.ibtDrawerToggle = ibtDrawerToggle;
        this.loadingView = loadingView;
        this.rv = rv;
        this.swipeRefresh = swipeRefresh;
    }

    @Override
    @NonNull
    public SwipeRefreshLayout getRoot() {
        return rootView;
    }

  /** addButton: a view its callers reach through this binding, looked up in the bound layout. */
  public android.view.View getAddButton() {
    return getRoot().findViewById(id_.norrilor.android.R.id.addButton);
  }

  /** container: a view its callers reach through this binding, looked up in the bound layout. */
  public android.view.ViewGroup getContainer() {
    return getRoot().findViewById(id_.norrilor.android.R.id.container);
  }

  /** infoContainer: a view its callers reach through this binding, looked up in the bound layout. */
  public android.view.ViewGroup getInfoContainer() {
    return getRoot().findViewById(id_.norrilor.android.R.id.infoContainer);
  }
}
