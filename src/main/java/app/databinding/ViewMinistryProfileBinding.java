/*
 * Inflates or wraps the view_ministry_profile layout and exposes its edit button beside the
 * LinearLayout root. Both inflate overloads end in bind, which builds the binding once the button
 * is found and otherwise throws a NullPointerException naming the missing id. There is no overload
 * that takes a parent alone; callers without attachment pass false.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.LinearLayout;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import id_.norrilor.android.R;

public final class ViewMinistryProfileBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final Button editButton;

  private ViewMinistryProfileBinding(@NonNull LinearLayout rootView, @NonNull Button editButton) {
    this.rootView = rootView;
    this.editButton = editButton;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ViewMinistryProfileBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ViewMinistryProfileBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing the parent with attach false lets it size the root from the layout's attributes, and
    // the add below attaches it; a true flag with a null parent fails at addView.
    View root = inflater.inflate(R.layout.view_ministry_profile, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ViewMinistryProfileBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // If this lookup fails, id still holds the button's id when the block is left, so the error
      // text names it.
      id = R.id.view_ministry_profile_edit_button;
      Button editButton = ViewBindings.findChildViewById(rootView, id);
      if (editButton == null) {
        break missingId;
      }

      return new ViewMinistryProfileBinding((LinearLayout) rootView, editButton);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
