/*
 * Binds the maintenance layout's button and message under a ConstraintLayout root. It also serves
 * a second screen: a separate constructor takes a reason form field in place of the message. bind,
 * like the three-argument constructor, sets the message. getReason returns the stored reason field
 * or, when none was given, searches under the root by id. Which constructor built the instance
 * therefore decides which of message and reasonField is set.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import android.widget.TextView;
import androidx.appcompat.widget.AppCompatButton;
import androidx.constraintlayout.widget.ConstraintLayout;
import id_.norrilor.android.R;
import java.lang.NullPointerException;
import java.lang.Override;
import java.lang.String;

public final class MaintenanceBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final AppCompatButton button;

  @NonNull
  public final TextView message;

  public MaintenanceBinding(@NonNull ConstraintLayout rootView, @NonNull AppCompatButton button, @NonNull TextView message) {
    this.rootView = rootView;
    this.button = button;
    this.message = message;
  }

  /** The transfer screen's form (transfer_member.xml): its reason field instead of a message. */
  public MaintenanceBinding(@NonNull ConstraintLayout rootView, @NonNull AppCompatButton button,
      @NonNull id_.norrilor.android.feature.common.form.TextFormField reason) {
    // The transfer screen's constructor: it stores the root and the button exactly as the other
    // constructor does.
    this.rootView = rootView;
    this.button = button;
    // There is no message view on this path, so message holds null and callers use getReason
    // instead.
    this.message = null;
    this.reasonField = reason;
  }

  /**
   * Set only by the transfer constructor. Instances built by bind or the three-argument
   * constructor leave it null, which makes getReason fall back to a lookup.
   */
  private id_.norrilor.android.feature.common.form.TextFormField reasonField;

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static MaintenanceBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static MaintenanceBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater does not attach; the parent only lends layout parameters, and addView below
    // attaches the root when requested.
    View root = inflater.inflate(R.layout.maintenance, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static MaintenanceBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    // This is done to optimize the compiled bytecode for size and performance.
    int id;
    // The button is looked up first, then the message. id keeps the id of whichever was missing
    // for the exception after the block.
    missingId: {
      id = R.id.button;
      AppCompatButton button = ViewBindings.findChildViewById(rootView, id);
      if (button == null) {
        break missingId;
      }

      id = R.id.message;
      TextView message = ViewBindings.findChildViewById(rootView, id);
      if (message == null) {
        break missingId;
      }

      // Uses the three-argument constructor, so reasonField stays null for bindings made here.
      return new MaintenanceBinding((ConstraintLayout) rootView, button, message);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }

    /** reason: a view of the other screen that binds this layout under the same name. */
    @NonNull
    public id_.norrilor.android.feature.common.form.TextFormField getReason() {
        // Returns the field when the transfer constructor supplied one. Otherwise it searches the
        // root's tree for R.id.reason on each call, without storing the result.
        return reasonField != null ? reasonField : getRoot().findViewById(R.id.reason);
    }
}
