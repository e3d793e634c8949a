/*
 * Holds an already-built LinearLayout root and a NestedBinding for it; nothing here inflates or
 * looks up views, so the caller supplies both.
 */
package app.databinding;

import androidx.annotation.NonNull;

import android.widget.LinearLayout;

public final class ContentBinding2 {
    @NonNull
    private final LinearLayout rootView;

  public final NestedBinding nested;

  public ContentBinding2(LinearLayout root, NestedBinding nested) {
        this.rootView = root;
    this.nested = nested;
  }

    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }
}
