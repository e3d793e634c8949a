/*
 * Holds direct references to the four named children of the ministry_request layout, whose root
 * must be a LinearLayout. Both inflate methods build the view tree from that layout and hand its
 * root to bind. bind looks up each child by id and throws a NullPointerException naming the first
 * id it cannot find, so a binding is returned only when every child exists.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import id_.norrilor.android.R;
import java.lang.NullPointerException;
import java.lang.Override;
import java.lang.String;

public final class MinistryRequestBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView campusName;

  @NonNull
  public final ImageView image;

  @NonNull
  public final TextView ministryName;

  @NonNull
  public final TextView status;

  private MinistryRequestBinding(@NonNull LinearLayout rootView, @NonNull TextView campusName, @NonNull ImageView image, @NonNull TextView ministryName, @NonNull TextView status) {
    this.rootView = rootView;
    this.campusName = campusName;
    this.image = image;
    this.ministryName = ministryName;
    this.status = status;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static MinistryRequestBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static MinistryRequestBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attachToRoot false still lets the parent supply layout params for the root,
    // and it returns the inflated root itself rather than the parent, which is what bind needs;
    // attaching is done by hand just below.
    View root = inflater.inflate(R.layout.ministry_request, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static MinistryRequestBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    // This is done to optimize the compiled bytecode for size and performance.
    int id;
    // A break from any check jumps past the return to the error path with id still holding the
    // failed id; for example, a missing campus_name gives a message ending in id/campus_name.
    missingId: {
      id = R.id.image;
      ImageView image = ViewBindings.findChildViewById(rootView, id);
      if (image == null) {
        break missingId;
      }

      id = R.id.campus_name;
      TextView campusName = ViewBindings.findChildViewById(rootView, id);
      if (campusName == null) {
        break missingId;
      }

      id = R.id.ministry_name;
      TextView ministryName = ViewBindings.findChildViewById(rootView, id);
      if (ministryName == null) {
        break missingId;
      }

      id = R.id.status;
      TextView status = ViewBindings.findChildViewById(rootView, id);
      if (status == null) {
        break missingId;
      }

      // The cast throws ClassCastException if the layout root is not a LinearLayout.
      return new MinistryRequestBinding((LinearLayout) rootView, campusName, image, ministryName, status);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
