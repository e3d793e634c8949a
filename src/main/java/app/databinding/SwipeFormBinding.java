package app.databinding;

import android.widget.LinearLayout;

import androidx.appcompat.widget.AppCompatButton;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

/**
 * The first SwipeRefreshLayout argument is dropped; swipeRefresh comes from the last argument
 * instead.
 */
public final class SwipeFormBinding {
  public final AppCompatButton button;
  public final ConstraintLayout root;
  public final LinearLayout list;
  public final SwipeRefreshLayout swipeRefresh;

  public SwipeFormBinding(SwipeRefreshLayout layout, AppCompatButton button, ConstraintLayout root, LinearLayout list, SwipeRefreshLayout swipeRefresh) {
    this.button = button;
    this.root = root;
    this.list = list;
    this.swipeRefresh = swipeRefresh;
  }
}
