package app.databinding;

import android.widget.LinearLayout;

/**
 * Exposes only the nested binding; no root view is reachable from it.
 */
public final class ContentBinding2 {
  public final NestedBinding nested;

  public ContentBinding2(LinearLayout root, NestedBinding nested) {
    this.nested = nested;
  }
}
