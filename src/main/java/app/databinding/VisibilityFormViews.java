package app.databinding;

import android.view.View;

/**
 * Views of a pre-form relation row that its yes/no answer shows or hides together, and the
 * wedding-date check reads.
 */
public final class VisibilityFormViews {
  public final View b;

  public final View c;

  public final View g;

  public VisibilityFormViews(View b, View c, View g) {
    this.b = b;
    this.c = c;
    this.g = g;
  }
}
