/*
 * Holds the views of fragment_member_role_edit: a ConstraintLayout root with a RadioGroup called
 * receiver and an AppCompatButton for submitting. bind finds both, the RadioGroup first, and
 * constructs the binding. inflate only builds the hierarchy and optionally attaches it before
 * calling bind.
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
import java.lang.NullPointerException;
import java.lang.Override;
import java.lang.String;

public final class FragmentMemberRoleEditBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final RadioGroup receiver;

  @NonNull
  public final AppCompatButton submitButton;

  private FragmentMemberRoleEditBinding(@NonNull ConstraintLayout rootView, @NonNull RadioGroup receiver,
      @NonNull AppCompatButton submitButton) {
    this.rootView = rootView;
    this.receiver = receiver;
    this.submitButton = submitButton;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentMemberRoleEditBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentMemberRoleEditBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The layout is inflated unattached and then added by hand when attachToParent is true. In
    // that case parent must be non-null, or addView throws.
    View root = inflater.inflate(R.layout.fragment_member_role_edit, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentMemberRoleEditBinding bind(@NonNull View rootView) {
    int id;
    // The receiver is looked up before submit_button. If both are absent, only receiver is
    // reported, because the first break skips the second lookup.
    missingId: {
      id = R.id.receiver;
      RadioGroup receiver = ViewBindings.findChildViewById(rootView, id);
      if (receiver == null) {
        break missingId;
      }

      id = R.id.submit_button;
      AppCompatButton submitButton = ViewBindings.findChildViewById(rootView, id);
      if (submitButton == null) {
        break missingId;
      }

      // The cast runs after both lookups succeed, so a root that is not a ConstraintLayout throws
      // ClassCastException only when the two children exist.
      return new FragmentMemberRoleEditBinding((ConstraintLayout) rootView, receiver, submitButton);
    }
    // id holds the ID whose lookup broke out of the block, and getResourceName gives its full name
    // for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
