package app.databinding;

import android.view.View;
import android.widget.TextView;

/**
 * Views of a pre-form relation row that its yes/no answer shows or hides together, and the
 * wedding-date check reads.
 */
public final class VisibilityFormViews {
  public final View b;

  public final View c;

  public final View g;

  /** The rows the yes answer shows (d, e) and the wedding-date message (h), set by the full constructor. */
  public View d;

  public View e;

  public TextView h;

  public VisibilityFormViews(View b, View c, View g) {
    this.b = b;
    this.c = c;
    this.g = g;
  }

  public VisibilityFormViews(View b, View c, View d, View e, View g, TextView h) {
    this(b, c, g);
    this.d = d;
    this.e = e;
    this.h = h;
  }
}
