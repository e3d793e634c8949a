package app.databinding;

import androidx.constraintlayout.widget.ConstraintLayout;

/**
 * Only the nested ToolbarBinding is kept; the ConstraintLayout root is dropped.
 */
public final class ContentRootBinding {
  public final ToolbarBinding content;

  public ContentRootBinding(ConstraintLayout root, ToolbarBinding content) {
    this.content = content;
  }
}
