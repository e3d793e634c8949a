/*
 * Binds layout item_ministry_invite: a LinearLayout root and nine child views, which are two
 * LinearLayouts, one ImageView and six TextViews. inflate creates the layout and passes its root
 * to bind, which finds each child by ID. The binding is returned only when all nine exist; the
 * first missing one ends the search with a NullPointerException that carries its resource name.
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

public final class ItemMinistryInviteBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView accept;

  @NonNull
  public final LinearLayout actionPanel;

  @NonNull
  public final TextView campus;

  @NonNull
  public final LinearLayout container;

  @NonNull
  public final TextView decline;

  @NonNull
  public final TextView inviteLabel;

  @NonNull
  public final ImageView ministry;

  @NonNull
  public final TextView ministryName;

  @NonNull
  public final TextView ministryRole;

  /**
   * Parameters follow alphabetical order while bind searches in another order. Arguments are
   * matched by position, so the call at the end of bind must list them in exactly this order.
   */
  private ItemMinistryInviteBinding(@NonNull LinearLayout rootView, @NonNull TextView accept, @NonNull LinearLayout actionPanel, @NonNull TextView campus, @NonNull LinearLayout container, @NonNull TextView decline, @NonNull TextView inviteLabel, @NonNull ImageView ministry, @NonNull TextView ministryName, @NonNull TextView ministryRole) {
    this.rootView = rootView;
    this.accept = accept;
    this.actionPanel = actionPanel;
    this.campus = campus;
    this.container = container;
    this.decline = decline;
    this.inviteLabel = inviteLabel;
    this.ministry = ministry;
    this.ministryName = ministryName;
    this.ministryRole = ministryRole;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemMinistryInviteBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemMinistryInviteBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only supplies layout params; attaching is done separately, so attachToParent true
    // needs a non-null parent.
    View root = inflater.inflate(R.layout.item_ministry_invite, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemMinistryInviteBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    // This is done to optimize the compiled bytecode for size and performance.
    int id;
    // Each failed lookup jumps past the return to the error path, with id still holding the ID
    // that failed.
    missingId: {
      // The search runs from container down to decline and stops at the first miss. If container
      // and accept are both missing, only container is reported.
      id = R.id.container;
      // The generic lookup casts on assignment, so a view with this ID but of another class throws
      // ClassCastException rather than the missing-view error.
      LinearLayout container = ViewBindings.findChildViewById(rootView, id);
      if (container == null) {
        break missingId;
      }

      id = R.id.ministry;
      ImageView ministry = ViewBindings.findChildViewById(rootView, id);
      if (ministry == null) {
        break missingId;
      }

      id = R.id.invite_label;
      TextView inviteLabel = ViewBindings.findChildViewById(rootView, id);
      if (inviteLabel == null) {
        break missingId;
      }

      id = R.id.campus;
      TextView campus = ViewBindings.findChildViewById(rootView, id);
      if (campus == null) {
        break missingId;
      }

      id = R.id.ministry_name;
      TextView ministryName = ViewBindings.findChildViewById(rootView, id);
      if (ministryName == null) {
        break missingId;
      }

      id = R.id.ministry_role;
      TextView ministryRole = ViewBindings.findChildViewById(rootView, id);
      if (ministryRole == null) {
        break missingId;
      }

      id = R.id.action_panel;
      LinearLayout actionPanel = ViewBindings.findChildViewById(rootView, id);
      if (actionPanel == null) {
        break missingId;
      }

      id = R.id.accept;
      TextView accept = ViewBindings.findChildViewById(rootView, id);
      if (accept == null) {
        break missingId;
      }

      id = R.id.decline;
      TextView decline = ViewBindings.findChildViewById(rootView, id);
      if (decline == null) {
        break missingId;
      }

      // Reached only when all nine lookups succeeded; the root must also be a LinearLayout or this
      // cast throws.
      return new ItemMinistryInviteBinding((LinearLayout) rootView, accept, actionPanel, campus, container, decline, inviteLabel, ministry, ministryName, ministryRole);
    }
    // For a missing container this gives <package>:id/container, which is appended to the message
    // below.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
