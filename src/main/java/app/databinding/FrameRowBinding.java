package app.databinding;

import android.widget.FrameLayout;
import android.widget.LinearLayout;

/**
 * Holds the root, a frame and the nested ToolbarBinding, all as passed.
 */
public final class FrameRowBinding {
  public final LinearLayout root;
  public final FrameLayout frame;
  public final ToolbarBinding content;

  public FrameRowBinding(LinearLayout root, FrameLayout frame, ToolbarBinding content) {
    this.root = root;
    this.frame = frame;
    this.content = content;
  }
}
