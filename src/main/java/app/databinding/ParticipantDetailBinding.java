/*
 * Binds participant_detail, a layout with a LinearLayout root, to fields for a swipe-refresh
 * container, three text views and two buttons. Callers either inflate through an inflate overload
 * or pass an existing root to bind; both inflate paths finish in bind. bind looks up the six
 * children in order and throws a NullPointerException naming the first missing id, so a returned
 * binding has no null field.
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
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import id_.norrilor.android.R;
import java.lang.NullPointerException;
import java.lang.Override;
import java.lang.String;

/**
 * Instances are built only through bind, because the constructor is private.
 */
public final class ParticipantDetailBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * Bound as a child of the root rather than as the root itself, so the root stays the
   * LinearLayout that getRoot returns.
   */
  @NonNull
  public final SwipeRefreshLayout swipeRefresh;
  @NonNull
  public final TextView nameText;
  @NonNull
  public final TextView roleText;
  @NonNull
  public final TextView statusText;
  @NonNull
  public final Button contactButton;
  @NonNull
  public final Button cancelTransferButton;

  private ParticipantDetailBinding(@NonNull LinearLayout rootView, @NonNull SwipeRefreshLayout swipeRefresh, @NonNull TextView nameText, @NonNull TextView roleText, @NonNull TextView statusText, @NonNull Button contactButton, @NonNull Button cancelTransferButton) {
    this.rootView = rootView;
    this.swipeRefresh = swipeRefresh;
    this.nameText = nameText;
    this.roleText = roleText;
    this.statusText = statusText;
    this.contactButton = contactButton;
    this.cancelTransferButton = cancelTransferButton;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  /**
   * Convenience overload: no parent, and the view is not attached.
   */
  @NonNull
  public static ParticipantDetailBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * Requires a non-null parent when attachToParent is true, since parent.addView is called on it.
   */
  @NonNull
  public static ParticipantDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attach false and then calling addView keeps the view from being added twice,
    // while parent still supplies its layout params.
    View root = inflater.inflate(R.layout.participant_detail, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ParticipantDetailBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    // This is done to optimize the compiled bytecode for size and performance.
    int id;
    // Each failed lookup breaks out of this block with id still set to the view that was not
    // found.
    missingId: {
      id = R.id.swipe_refresh;
      SwipeRefreshLayout swipeRefresh = ViewBindings.findChildViewById(rootView, id);
      if (swipeRefresh == null) {
        break missingId;
      }

      id = R.id.name_text;
      TextView nameText = ViewBindings.findChildViewById(rootView, id);
      if (nameText == null) {
        break missingId;
      }

      id = R.id.role_text;
      TextView roleText = ViewBindings.findChildViewById(rootView, id);
      if (roleText == null) {
        break missingId;
      }

      id = R.id.status_text;
      TextView statusText = ViewBindings.findChildViewById(rootView, id);
      if (statusText == null) {
        break missingId;
      }

      id = R.id.contact_button;
      Button contactButton = ViewBindings.findChildViewById(rootView, id);
      if (contactButton == null) {
        break missingId;
      }

      id = R.id.cancel_transfer_button;
      Button cancelTransferButton = ViewBindings.findChildViewById(rootView, id);
      if (cancelTransferButton == null) {
        break missingId;
      }

      // The cast fails with ClassCastException if rootView is not a LinearLayout.
      return new ParticipantDetailBinding((LinearLayout) rootView, swipeRefresh, nameText, roleText, statusText, contactButton, cancelTransferButton);
    }
    // getResourceName maps the int id back to its full resource name for the message. For example,
    // when only the cancel transfer button is absent, the name ends in id/cancel_transfer_button.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
