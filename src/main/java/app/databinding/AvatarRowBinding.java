package app.databinding;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;

/**
 * Holds the row root with one image and one text view, all kept as passed.
 */
public final class AvatarRowBinding {
  public final ConstraintLayout root;
  public final AppCompatImageView image;
  public final AppCompatTextView text;

  public AvatarRowBinding(ConstraintLayout root, AppCompatImageView image, AppCompatTextView text) {
    this.root = root;
    this.image = image;
    this.text = text;
  }
}
