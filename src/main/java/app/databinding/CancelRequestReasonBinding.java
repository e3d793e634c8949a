/*
 * Binds the analytics_exception_latch layout to typed fields. inflate builds the view tree and
 * hands its root to bind, which looks up four required children by ID and passes them, with the
 * root cast to ConstraintLayout, to the constructor. If a child is missing, binding stops with a
 * NullPointerException naming the first absent ID, so an instance returned by bind holds all four
 * views.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RadioGroup;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatButton;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import id_.norrilor.android.R;
import id_.norrilor.android.feature.common.form.TextFormField;
import java.lang.NullPointerException;
import java.lang.Override;
import java.lang.String;

public final class CancelRequestReasonBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final AppCompatButton logger;

  @NonNull
  public final ConstraintLayout layout;

  @NonNull
  public final TextFormField lock;

  @NonNull
  public final RadioGroup latch;

  /**
   * Public, so callers can also build an instance from views they already hold, skipping the
   * lookups in bind; each argument is expected non-null.
   */
  public CancelRequestReasonBinding(@NonNull ConstraintLayout rootView, @NonNull AppCompatButton logger, @NonNull ConstraintLayout layout, @NonNull TextFormField lock, @NonNull RadioGroup latch) {
    this.rootView = rootView;
    this.logger = logger;
    this.layout = layout;
    this.lock = lock;
    this.latch = latch;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static CancelRequestReasonBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static CancelRequestReasonBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attachToParent false makes inflate return the layout's own root, which bind
    // needs, while a non-null parent still supplies layout params; when attachToParent is true,
    // parent must be non-null because it is added by hand.
    View root = inflater.inflate(R.layout.analytics_exception_latch, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static CancelRequestReasonBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    // This is done to optimize the compiled bytecode for size and performance.
    int id;
    // Each failed lookup breaks out of this block with id still set to the ID just tried, so the
    // code after the block reports exactly that one; e.g. if logger is found but R.id.layout is
    // not, the message names R.id.layout and the later lookups never run.
    missingId: {
      id = R.id.logger;
      AppCompatButton logger = ViewBindings.findChildViewById(rootView, id);
      if (logger == null) {
        break missingId;
      }

      id = R.id.layout;
      ConstraintLayout layout = ViewBindings.findChildViewById(rootView, id);
      if (layout == null) {
        break missingId;
      }

      id = R.id.other;
      // The lock field is filled from R.id.other, and latch below from R.id.result, so field names
      // and IDs differ here.
      TextFormField lock = ViewBindings.findChildViewById(rootView, id);
      if (lock == null) {
        break missingId;
      }

      id = R.id.result;
      RadioGroup latch = ViewBindings.findChildViewById(rootView, id);
      if (latch == null) {
        break missingId;
      }

      // The cast throws ClassCastException if the layout's root is not a ConstraintLayout.
      return new CancelRequestReasonBinding((ConstraintLayout) rootView, logger, layout, lock, latch);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
