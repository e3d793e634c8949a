/*
 * Wraps the next_gen_below_profile layout: a FrameLayout root holding one
 * NextGenBelowProfileCompoundView found under R.id.below_profile_view. inflate and bind follow the
 * same route as the other bindings here, and bind throws a NullPointerException with the id's
 * resource name when that child is absent.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import id_.norrilor.android.R;
import id_.norrilor.android.feature.nextgen.NextGenBelowProfileCompoundView;
import java.lang.NullPointerException;
import java.lang.Override;
import java.lang.String;

public final class NextGenBelowProfileBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  /**
   * The only child this binding exposes; anything inside the compound view has to be reached
   * through it.
   */
  @NonNull
  public final NextGenBelowProfileCompoundView belowProfileView;

  private NextGenBelowProfileBinding(@NonNull FrameLayout rootView, @NonNull NextGenBelowProfileCompoundView belowProfileView) {
    this.rootView = rootView;
    this.belowProfileView = belowProfileView;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static NextGenBelowProfileBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static NextGenBelowProfileBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.next_gen_below_profile, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static NextGenBelowProfileBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    // This is done to optimize the compiled bytecode for size and performance.
    int id;
    // Even with a single lookup, the labeled block has one error exit: a missing
    // below_profile_view breaks to it, and the message ends in id/below_profile_view.
    missingId: {
      id = R.id.below_profile_view;
      NextGenBelowProfileCompoundView belowProfileView = ViewBindings.findChildViewById(rootView, id);
      if (belowProfileView == null) {
        break missingId;
      }

      // The cast needs the layout root to be a FrameLayout.
      return new NextGenBelowProfileBinding((FrameLayout) rootView, belowProfileView);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
