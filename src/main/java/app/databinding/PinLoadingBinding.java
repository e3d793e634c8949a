/*
 * Binds the pin_loading layout, a LinearLayout root holding a Lottie animation view and a status
 * text. inflate creates the tree and passes it to bind, which finds the two children in turn and
 * throws a NullPointerException naming the first missing id.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import android.widget.LinearLayout;
import android.widget.TextView;
import com.airbnb.lottie.LottieAnimationView;
import id_.norrilor.android.R;
import java.lang.NullPointerException;
import java.lang.Override;
import java.lang.String;

public final class PinLoadingBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * If the view with id animation_view is not a LottieAnimationView, the assignment in bind throws
   * ClassCastException rather than the missing-id error.
   */
  @NonNull
  public final LottieAnimationView animationView;

  @NonNull
  public final TextView tvStatus;

  private PinLoadingBinding(@NonNull LinearLayout rootView, @NonNull LottieAnimationView animationView, @NonNull TextView tvStatus) {
    this.rootView = rootView;
    this.animationView = animationView;
    this.tvStatus = tvStatus;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static PinLoadingBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PinLoadingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false keeps the returned view as this layout's root for bind; addView attaches it
    // afterwards and needs a non-null parent.
    View root = inflater.inflate(R.layout.pin_loading, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static PinLoadingBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    // This is done to optimize the compiled bytecode for size and performance.
    int id;
    missingId: {
      // animation_view is checked first, so when both children are absent the message names
      // animation_view, not tv_status.
      id = R.id.animation_view;
      LottieAnimationView animationView = ViewBindings.findChildViewById(rootView, id);
      if (animationView == null) {
        break missingId;
      }

      id = R.id.tv_status;
      TextView tvStatus = ViewBindings.findChildViewById(rootView, id);
      if (tvStatus == null) {
        break missingId;
      }

      return new PinLoadingBinding((LinearLayout) rootView, animationView, tvStatus);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
