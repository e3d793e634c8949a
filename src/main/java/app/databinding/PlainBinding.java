/*
 * Wraps a plain LinearLayout with no bound children: inflate builds it, and bind only checks and
 * casts the root.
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
 * The layout of the plain layout PlainBoundView inflates into itself; it binds no views.
 */
public final class PlainBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  private PlainBinding(@NonNull LinearLayout rootView) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static PlainBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PlainBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // R is not imported in this file, so the layout id is written with its full package.
    View root = inflater.inflate(id_.norrilor.android.R.layout.plain, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static PlainBinding bind(@NonNull View rootView) {
    // The check is explicit because there are no child lookups that would fail first. A null root
    // gets a NullPointerException whose message is just "rootView".
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }
    // bind never fails on missing views; it fails only on null or on a root that is not a
    // LinearLayout.
    return new PlainBinding((LinearLayout) rootView);
  }
}
