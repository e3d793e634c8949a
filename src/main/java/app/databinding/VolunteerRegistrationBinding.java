/*
 * Inflates or wraps the volunteer_registration layout and exposes its position list and submit
 * view next to the LinearLayout root. The inflate overloads end in bind, which looks the two views
 * up in order and builds the binding only when both exist; otherwise it throws a
 * NullPointerException naming the first id not found.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import id_.norrilor.android.R;
import java.lang.NullPointerException;
import java.lang.Override;
import java.lang.String;

public final class VolunteerRegistrationBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final RecyclerView positionList;

  @NonNull
  public final TextView submitButton;

  private VolunteerRegistrationBinding(@NonNull LinearLayout rootView, @NonNull RecyclerView positionList, @NonNull TextView submitButton) {
    this.rootView = rootView;
    this.positionList = positionList;
    this.submitButton = submitButton;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static VolunteerRegistrationBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static VolunteerRegistrationBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attach is passed as false so the explicit add below controls attachment; a non-null parent
    // still supplies the root's layout parameters, and attachToParent true requires that parent.
    View root = inflater.inflate(R.layout.volunteer_registration, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static VolunteerRegistrationBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    // This is done to optimize the compiled bytecode for size and performance.
    int id;
    missingId: {
      // The position list is checked first; if both views are missing, the error names
      // position_list, because the block is left before submit_button is ever looked up.
      id = R.id.position_list;
      RecyclerView positionList = ViewBindings.findChildViewById(rootView, id);
      if (positionList == null) {
        break missingId;
      }

      id = R.id.submit_button;
      TextView submitButton = ViewBindings.findChildViewById(rootView, id);
      if (submitButton == null) {
        break missingId;
      }

      // Reached only after both lookups succeed; the unchecked cast throws ClassCastException if
      // the root is not a LinearLayout.
      return new VolunteerRegistrationBinding((LinearLayout) rootView, positionList, submitButton);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
