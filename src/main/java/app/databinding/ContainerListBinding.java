package app.databinding;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;

/**
 * container is the second argument; the first ConstraintLayout is not stored.
 */
public final class ContainerListBinding {
  public final ConstraintLayout container;
  public final RecyclerView list;

  public ContainerListBinding(ConstraintLayout root, ConstraintLayout container, RecyclerView list) {
    this.container = container;
    this.list = list;
  }
}
