package app.databinding;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;

/**
 * Holds the root with an icon and title and subtitle texts, each kept as passed.
 */
public final class ProfileCardBinding {
  public final ConstraintLayout root;
  public final AppCompatImageView icon;
  public final AppCompatTextView title;
  public final AppCompatTextView subtitle;

  public ProfileCardBinding(ConstraintLayout root, AppCompatImageView icon, AppCompatTextView title, AppCompatTextView subtitle) {
    this.root = root;
    this.icon = icon;
    this.title = title;
    this.subtitle = subtitle;
  }
}
