/*
 * Keeps a ConstraintLayout root with a RecyclerView and title and subtitle texts exactly as passed
 * to its constructor; it has no inflate, bind or getRoot.
 */
package app.databinding;

import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;

public final class ListTitleBinding {
  public final ConstraintLayout root;
  public final RecyclerView list;
  public final AppCompatTextView title;
  public final AppCompatTextView subtitle;

  public ListTitleBinding(ConstraintLayout root, RecyclerView list, AppCompatTextView title, AppCompatTextView subtitle) {
    this.root = root;
    this.list = list;
    this.title = title;
    this.subtitle = subtitle;
  }
}
