/*
 * Binds the loading layout, whose only required child is a LoadingDots view under a
 * ConstraintLayout root. inflate creates the tree and calls bind, and the public constructor
 * accepts views the caller already holds. getLoadingDots returns the dots typed as a plain View.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import id_.norrilor.android.R;
import id_.norrilor.android.feature.common.LoadingDots;

public final class LoadingBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final LoadingDots ldLoadingDots;

  /**
   * Public, so code that already has the root and dots can build the holder without any lookup.
   */
  public LoadingBinding(@NonNull ConstraintLayout rootView, @NonNull LoadingDots ldLoadingDots) {
    this.rootView = rootView;
    this.ldLoadingDots = ldLoadingDots;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LoadingBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LoadingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.loading, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LoadingBinding bind(@NonNull View rootView) {
    // With a single view there is no chain of lookups: the id is used directly, and a missing view
    // throws at once with its resource name.
    LoadingDots ldLoadingDots = ViewBindings.findChildViewById(rootView, R.id.ld_loading_dots);
    if (ldLoadingDots == null) {
      throw new NullPointerException("Missing required view with ID: ".concat(rootView.getResources().getResourceName(R.id.ld_loading_dots)));
    }
    return new LoadingBinding((ConstraintLayout) rootView, ldLoadingDots);
  }

  /** loadingDots: a view its callers reach through this binding, looked up in the bound layout. */
  public android.view.View getLoadingDots() {
    // Hands back the ldLoadingDots field widened to View; callers that need LoadingDots methods
    // read the field instead.
    return ldLoadingDots;
  }
}
