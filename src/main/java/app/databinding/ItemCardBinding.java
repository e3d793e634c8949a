/*
 * Gives typed access to the five child views of an inflated item_card layout: three texts, a plain
 * view and an action button under a LinearLayout root. inflate builds the layout and calls bind;
 * bind can also be given a view inflated elsewhere. bind finds the children in field order, and
 * the first one absent makes it throw a NullPointerException carrying that view's resource name.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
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

public final class ItemCardBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView titleText;

  @NonNull
  public final TextView nameText;

  @NonNull
  public final TextView labelText;

  @NonNull
  public final View waitingApprovalView;

  @NonNull
  public final Button actionButton;

  /**
   * Private; bind is the only caller, and it passes views it has already checked for null.
   */
  private ItemCardBinding(@NonNull LinearLayout rootView, @NonNull TextView titleText, @NonNull TextView nameText, @NonNull TextView labelText, @NonNull View waitingApprovalView, @NonNull Button actionButton) {
    this.rootView = rootView;
    this.titleText = titleText;
    this.nameText = nameText;
    this.labelText = labelText;
    this.waitingApprovalView = waitingApprovalView;
    this.actionButton = actionButton;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemCardBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemCardBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The layout is inflated without attaching so the root itself comes back for bind; parent, if
    // any, only shapes its layout parameters before the optional addView.
    View root = inflater.inflate(R.layout.item_card, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemCardBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    // This is done to optimize the compiled bytecode for size and performance.
    int id;
    // Each step writes its ID to id before searching. If title_text and name_text exist but
    // label_text does not, the break leaves id at label_text, and waiting_approval_view and
    // action_button are not looked up.
    missingId: {
      id = R.id.title_text;
      TextView titleText = ViewBindings.findChildViewById(rootView, id);
      if (titleText == null) {
        break missingId;
      }

      id = R.id.name_text;
      TextView nameText = ViewBindings.findChildViewById(rootView, id);
      if (nameText == null) {
        break missingId;
      }

      id = R.id.label_text;
      TextView labelText = ViewBindings.findChildViewById(rootView, id);
      if (labelText == null) {
        break missingId;
      }

      id = R.id.waiting_approval_view;
      // Typed as a plain View, so any widget with this ID passes.
      View waitingApprovalView = ViewBindings.findChildViewById(rootView, id);
      if (waitingApprovalView == null) {
        break missingId;
      }

      id = R.id.action_button;
      Button actionButton = ViewBindings.findChildViewById(rootView, id);
      if (actionButton == null) {
        break missingId;
      }

      // The cast requires the layout root to be a LinearLayout.
      return new ItemCardBinding((LinearLayout) rootView, titleText, nameText, labelText, waitingApprovalView, actionButton);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
