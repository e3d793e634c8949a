/*
 * Holds a ConstraintLayout root, an inner LinearLayout container and two text views supplied by
 * the caller. It performs no inflation or lookup, and getRoot() returns the stored root.
 */
package app.databinding;

import androidx.annotation.NonNull;

import android.widget.LinearLayout;

import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;

public final class SplitRowBinding {
    @NonNull
    private final ConstraintLayout rootView;

  public final LinearLayout container;
  public final AppCompatTextView textA;
  public final AppCompatTextView textB;

  public SplitRowBinding(ConstraintLayout root, LinearLayout container, AppCompatTextView textA, AppCompatTextView textB) {
        this.rootView = root;
    this.container = container;
    this.textA = textA;
    this.textB = textB;
  }

    @NonNull
    public ConstraintLayout getRoot() {
        return rootView;
    }
}
