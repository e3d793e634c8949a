/*
 * Wraps the clickable_removable layout's root LinearLayout and nothing else, so bind only checks
 * and casts the root.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

/**
 * The layout of the removable attachment row (ClickableRemovableView); the view reads no views of it.
 */
public final class ClickableRemovableBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  private ClickableRemovableBinding(@NonNull LinearLayout rootView) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ClickableRemovableBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ClickableRemovableBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with parent but attach false lets parent supply layout params while the result
    // stays the row itself.
    View root = inflater.inflate(id_.norrilor.android.R.layout.clickable_removable, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ClickableRemovableBinding bind(@NonNull View rootView) {
    // Checked by hand because there are no child lookups that would otherwise fail; the message
    // names only the parameter.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }
    // Throws ClassCastException if the layout's root is not a LinearLayout.
    return new ClickableRemovableBinding((LinearLayout) rootView);
  }
}
