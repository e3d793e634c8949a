/*
 * Pairs a ConstraintLayout root with an already-built ToolbarBinding for its content; it only
 * stores what its constructor receives, and getRoot() returns that root.
 */
package app.databinding;

import androidx.annotation.NonNull;

import androidx.constraintlayout.widget.ConstraintLayout;

public final class ActivitySignupBinding {
    @NonNull
    private final ConstraintLayout rootView;

  public final ToolbarBinding content;

  public ActivitySignupBinding(ConstraintLayout root, ToolbarBinding content) {
        this.rootView = root;
    this.content = content;
  }

    @NonNull
    public ConstraintLayout getRoot() {
        return rootView;
    }
}
