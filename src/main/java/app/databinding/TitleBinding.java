package app.databinding;

import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;

/**
 * Only the title view is kept; the root is dropped.
 */
public final class TitleBinding {
  public final AppCompatTextView title;

  public TitleBinding(ConstraintLayout root, AppCompatTextView title) {
    this.title = title;
  }
}
