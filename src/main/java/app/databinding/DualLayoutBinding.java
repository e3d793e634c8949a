package app.databinding;

import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;

public final class DualLayoutBinding {
    public final ConstraintLayout root;
    public final ConstraintLayout container;
    public final AppCompatTextView title;

    /**
     * Both layouts are kept: the first as root, the second as container; the text view becomes
     * title.
     */
    public DualLayoutBinding(ConstraintLayout constraintLayout, ConstraintLayout constraintLayout2, androidx.appcompat.widget.AppCompatTextView appCompatTextView) {
        this.root = constraintLayout;
        this.container = constraintLayout2;
        this.title = appCompatTextView;
    }

  /** The option's text (the title view) under the name the filter options read it by. */
  public AppCompatTextView getLabel() {
    return title;
  }
}
