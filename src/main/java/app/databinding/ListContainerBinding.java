package app.databinding;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;

/**
 * root is the second argument; the first layout is not stored.
 */
public final class ListContainerBinding {
  public final ConstraintLayout root;
  public final RecyclerView list;

  public ListContainerBinding(ConstraintLayout layout, ConstraintLayout root, RecyclerView list) {
    this.root = root;
    this.list = list;
  }
}
