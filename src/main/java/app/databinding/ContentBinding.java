/*
 * Pairs a LinearLayout root with an already-built ToolbarBinding; it only stores the two objects
 * its constructor receives.
 */
package app.databinding;

import androidx.annotation.NonNull;

import android.widget.LinearLayout;

public final class ContentBinding {
    @NonNull
    private final LinearLayout rootView;

  public final ToolbarBinding content;

  public ContentBinding(LinearLayout root, ToolbarBinding content) {
        this.rootView = root;
    this.content = content;
  }

    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }
}
