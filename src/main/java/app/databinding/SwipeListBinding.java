package app.databinding;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

/**
 * Holder for a list and its swipe-refresh view; the root field is the ConstraintLayout, not the
 * swipe-refresh view.
 */
public final class SwipeListBinding {
  public final ConstraintLayout root;

  public final RecyclerView list;

  public final SwipeRefreshLayout swipeRefresh;

  public SwipeListBinding(SwipeRefreshLayout rootView, ConstraintLayout root,
      RecyclerView list, SwipeRefreshLayout swipeRefresh) {
    this.root = root;
    this.list = list;
    this.swipeRefresh = swipeRefresh;
  }

    /** The group list names the refresh layout refresh. */
    public SwipeRefreshLayout getRefresh() {
        return swipeRefresh;
    }

  /** The group list's state observer puts its loading dots on the root, which it names rootLayout. */
  public ConstraintLayout getRootLayout() {
    return root;
  }
}
