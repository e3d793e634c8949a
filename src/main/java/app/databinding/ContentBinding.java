package app.databinding;

import android.widget.LinearLayout;

/**
 * Only the nested ToolbarBinding is kept; the root layout is dropped.
 */
public final class ContentBinding {
  public final ToolbarBinding content;

  public ContentBinding(LinearLayout root, ToolbarBinding content) {
    this.content = content;
  }
}
