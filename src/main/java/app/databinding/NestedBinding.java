/*
 * Wraps the LinearLayout root of the nested layout with no child lookups, so bind succeeds for any
 * LinearLayout and the binding exposes only getRoot.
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
 * The nested content column ContentBinding2 and ContentLinearBinding hold; it binds no views of
 * its own.
 */
public final class NestedBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  private NestedBinding(@NonNull LinearLayout rootView) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static NestedBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static NestedBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The layout's root must be a LinearLayout for the cast in bind.
    View root = inflater.inflate(id_.norrilor.android.R.layout.nested, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static NestedBinding bind(@NonNull View rootView) {
    // Casting null succeeds in Java, so without this check a binding with a null root could be
    // returned; the message is the parameter name.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }
    return new NestedBinding((LinearLayout) rootView);
  }
}
