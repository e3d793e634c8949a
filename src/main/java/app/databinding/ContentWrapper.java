package app.databinding;

import android.widget.LinearLayout;

/**
 * Only the nested ToolbarBinding is kept; the root layout is dropped.
 */
public final class ContentWrapper {
  public final ToolbarBinding content;

  public ContentWrapper(LinearLayout root, ToolbarBinding content) {
    this.content = content;
  }
}
