package app.databinding;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;

/**
 * Holds the root with a badge image and title and subtitle texts, each kept as passed.
 */
public final class BadgeCardBinding {
  public final ConstraintLayout root;
  public final AppCompatImageView badge;
  public final AppCompatTextView title;
  public final AppCompatTextView subtitle;

  public BadgeCardBinding(ConstraintLayout root, AppCompatImageView badge, AppCompatTextView title, AppCompatTextView subtitle) {
    this.root = root;
    this.badge = badge;
    this.title = title;
    this.subtitle = subtitle;
  }
}
