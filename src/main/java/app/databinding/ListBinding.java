package app.databinding;

import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;

/**
 * Holds a list screen's views. All four are stored as passed, with no null checks here.
 */
public final class ListBinding {
  public final ConstraintLayout root;
  public final RecyclerView recycler;
  public final AppCompatTextView titleView;
  public final AppCompatTextView subtitleView;

  public ListBinding(ConstraintLayout root, RecyclerView recycler, AppCompatTextView titleView, AppCompatTextView subtitleView) {
    this.root = root;
    this.recycler = recycler;
    this.titleView = titleView;
    this.subtitleView = subtitleView;
  }
}
