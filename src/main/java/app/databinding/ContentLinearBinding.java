/*
 * Pairs a caller-supplied LinearLayout root with a NestedBinding; it inflates nothing and checks
 * nothing.
 */
package app.databinding;

import android.widget.LinearLayout;

public final class ContentLinearBinding {
  public final LinearLayout root;

  public final NestedBinding nested;

  public ContentLinearBinding(LinearLayout root, NestedBinding nested) {
    this.root = root;
    this.nested = nested;
  }
}
