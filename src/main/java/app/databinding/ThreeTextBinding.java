package app.databinding;

import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;

/**
 * Holder for three text views under a ConstraintLayout root; it has no inflate method.
 */
public final class ThreeTextBinding {
  public final ConstraintLayout root;

  public final AppCompatTextView text1;

  public final AppCompatTextView text2;

  public final AppCompatTextView text3;

  public ThreeTextBinding(ConstraintLayout root, AppCompatTextView text1,
      AppCompatTextView text2, AppCompatTextView text3) {
    this.root = root;
    this.text1 = text1;
    this.text2 = text2;
    this.text3 = text3;
  }
}
