package app.databinding;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;

/**
 * Holds the root with two images and a title, each kept as passed.
 */
public final class DualImageCardBinding {
  public final ConstraintLayout root;
  public final AppCompatImageView imageA;
  public final AppCompatImageView imageB;
  public final AppCompatTextView title;

  public DualImageCardBinding(ConstraintLayout root, AppCompatImageView imageA, AppCompatImageView imageB, AppCompatTextView title) {
    this.root = root;
    this.imageA = imageA;
    this.imageB = imageB;
    this.title = title;
  }

    /** The row's root view, as generated view binding names it. */
    public ConstraintLayout getRoot() {
        return root;
    }
}
