/*
 * Binds the ministry_registration layout, whose root is a LinearLayout, to twenty-four required
 * child views of types including FrameLayout, SwipeRefreshLayout, TextView, Button, RadioGroup and
 * EditText. Both inflate overloads inflate detached, optionally add the root to a parent, then
 * call bind. bind walks the IDs in a fixed sequence, assigning id before each search. It either
 * passes all the views to the private constructor or throws a NullPointerException carrying the
 * qualified name of the first ID it could not find. The binding holds no state beyond these final
 * references.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RadioGroup;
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

public final class MinistryRegistrationBinding implements ViewBinding {
  /**
   * Private and exposed only through getRoot. It is the view bind received, cast to LinearLayout.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final FrameLayout loadingContainer;

  /**
   * A child found by ID under the root, not the root itself, so getRoot never returns it.
   */
  @NonNull
  public final SwipeRefreshLayout swipeRefresh;

  @NonNull
  public final ImageView image;

  @NonNull
  public final TextView name;

  @NonNull
  public final TextView campus;

  /**
   * Uses the same R.id.group constant as MinistryInviteBinding. Each lookup is scoped to the root
   * passed to bind, so the two bindings resolve their own views.
   */
  @NonNull
  public final TextView group;

  @NonNull
  public final TextView status;

  @NonNull
  public final TextView description;

  @NonNull
  public final TextView eligibility;

  @NonNull
  public final LinearLayout eligibleList;

  @NonNull
  public final LinearLayout eligibleContainer;

  @NonNull
  public final TextView pendingBar;

  @NonNull
  public final LinearLayout positionsSection;

  @NonNull
  public final TextView requestCount;

  @NonNull
  public final LinearLayout positionsContainer;

  @NonNull
  public final LinearLayout inviteActions;

  @NonNull
  public final Button actionView;

  @NonNull
  public final Button withdrawButton;

  @NonNull
  public final Button cancelButton;

  @NonNull
  public final Button joinButton;

  /**
   * Typed as FrameLayout. The view under cl_ministry_invite_reject must be a FrameLayout or
   * subclass, or the assignment in bind throws ClassCastException.
   */
  @NonNull
  public final FrameLayout clMinistryInviteReject;

  @NonNull
  public final RadioGroup thirdView;

  /**
   * Like every field here, this is non-null once bind has returned, so callers need no null check.
   */
  @NonNull
  public final EditText secondView;

  @NonNull
  public final Button rejectButton;

  /**
   * Takes twenty-four views plus the root, in the same order bind finds them. Only bind calls
   * this.
   */
  private MinistryRegistrationBinding(@NonNull LinearLayout rootView, @NonNull FrameLayout loadingContainer, @NonNull SwipeRefreshLayout swipeRefresh, @NonNull ImageView image, @NonNull TextView name, @NonNull TextView campus, @NonNull TextView group, @NonNull TextView status, @NonNull TextView description, @NonNull TextView eligibility, @NonNull LinearLayout eligibleList, @NonNull LinearLayout eligibleContainer, @NonNull TextView pendingBar, @NonNull LinearLayout positionsSection, @NonNull TextView requestCount, @NonNull LinearLayout positionsContainer, @NonNull LinearLayout inviteActions, @NonNull Button actionView, @NonNull Button withdrawButton, @NonNull Button cancelButton, @NonNull Button joinButton, @NonNull FrameLayout clMinistryInviteReject, @NonNull RadioGroup thirdView, @NonNull EditText secondView, @NonNull Button rejectButton) {
    this.rootView = rootView;
    this.loadingContainer = loadingContainer;
    this.swipeRefresh = swipeRefresh;
    this.image = image;
    this.name = name;
    this.campus = campus;
    this.group = group;
    this.status = status;
    this.description = description;
    this.eligibility = eligibility;
    this.eligibleList = eligibleList;
    this.eligibleContainer = eligibleContainer;
    this.pendingBar = pendingBar;
    this.positionsSection = positionsSection;
    this.requestCount = requestCount;
    this.positionsContainer = positionsContainer;
    this.inviteActions = inviteActions;
    this.actionView = actionView;
    this.withdrawButton = withdrawButton;
    this.cancelButton = cancelButton;
    this.joinButton = joinButton;
    this.clMinistryInviteReject = clMinistryInviteReject;
    this.thirdView = thirdView;
    this.secondView = secondView;
    this.rejectButton = rejectButton;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static MinistryRegistrationBinding inflate(@NonNull LayoutInflater inflater) {
    // Detached shorthand: null parent and no attach.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static MinistryRegistrationBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot false keeps the returned view the layout's own LinearLayout root, which bind
    // then casts.
    View root = inflater.inflate(R.layout.ministry_registration, parent, false);
    // A true flag needs a non-null parent, otherwise the addView call throws a
    // NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static MinistryRegistrationBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    // This is done to optimize the compiled bytecode for size and performance.
    int id;
    // Each step sets id, searches, and breaks on null. Because id is overwritten before every
    // search, the value left at a break is the one that failed. For example, a missing pending_bar
    // leaves id equal to R.id.pending_bar and the twelve later IDs unchecked.
    missingId: {
      id = R.id.loading_container;
      // The type argument is inferred from the local's declared type. A view of another class
      // under loading_container therefore throws ClassCastException here instead of taking the
      // missing-ID path.
      FrameLayout loadingContainer = ViewBindings.findChildViewById(rootView, id);
      if (loadingContainer == null) {
        break missingId;
      }

      id = R.id.swipe_refresh;
      SwipeRefreshLayout swipeRefresh = ViewBindings.findChildViewById(rootView, id);
      if (swipeRefresh == null) {
        break missingId;
      }

      id = R.id.image;
      ImageView image = ViewBindings.findChildViewById(rootView, id);
      if (image == null) {
        break missingId;
      }

      id = R.id.name;
      TextView name = ViewBindings.findChildViewById(rootView, id);
      if (name == null) {
        break missingId;
      }

      id = R.id.campus;
      TextView campus = ViewBindings.findChildViewById(rootView, id);
      if (campus == null) {
        break missingId;
      }

      id = R.id.group;
      TextView group = ViewBindings.findChildViewById(rootView, id);
      if (group == null) {
        break missingId;
      }

      id = R.id.status;
      TextView status = ViewBindings.findChildViewById(rootView, id);
      if (status == null) {
        break missingId;
      }

      id = R.id.description;
      TextView description = ViewBindings.findChildViewById(rootView, id);
      if (description == null) {
        break missingId;
      }

      id = R.id.eligibility;
      TextView eligibility = ViewBindings.findChildViewById(rootView, id);
      if (eligibility == null) {
        break missingId;
      }

      id = R.id.eligible_list;
      LinearLayout eligibleList = ViewBindings.findChildViewById(rootView, id);
      if (eligibleList == null) {
        break missingId;
      }

      id = R.id.eligible_container;
      LinearLayout eligibleContainer = ViewBindings.findChildViewById(rootView, id);
      if (eligibleContainer == null) {
        break missingId;
      }

      id = R.id.pending_bar;
      TextView pendingBar = ViewBindings.findChildViewById(rootView, id);
      if (pendingBar == null) {
        break missingId;
      }

      id = R.id.positions_section;
      LinearLayout positionsSection = ViewBindings.findChildViewById(rootView, id);
      if (positionsSection == null) {
        break missingId;
      }

      id = R.id.request_count;
      TextView requestCount = ViewBindings.findChildViewById(rootView, id);
      if (requestCount == null) {
        break missingId;
      }

      id = R.id.positions_container;
      LinearLayout positionsContainer = ViewBindings.findChildViewById(rootView, id);
      if (positionsContainer == null) {
        break missingId;
      }

      id = R.id.invite_actions;
      LinearLayout inviteActions = ViewBindings.findChildViewById(rootView, id);
      if (inviteActions == null) {
        break missingId;
      }

      id = R.id.action_view;
      Button actionView = ViewBindings.findChildViewById(rootView, id);
      if (actionView == null) {
        break missingId;
      }

      id = R.id.withdraw_button;
      Button withdrawButton = ViewBindings.findChildViewById(rootView, id);
      if (withdrawButton == null) {
        break missingId;
      }

      id = R.id.cancel_button;
      Button cancelButton = ViewBindings.findChildViewById(rootView, id);
      if (cancelButton == null) {
        break missingId;
      }

      id = R.id.join_button;
      Button joinButton = ViewBindings.findChildViewById(rootView, id);
      if (joinButton == null) {
        break missingId;
      }

      id = R.id.cl_ministry_invite_reject;
      FrameLayout clMinistryInviteReject = ViewBindings.findChildViewById(rootView, id);
      if (clMinistryInviteReject == null) {
        break missingId;
      }

      id = R.id.third_view;
      RadioGroup thirdView = ViewBindings.findChildViewById(rootView, id);
      if (thirdView == null) {
        break missingId;
      }

      id = R.id.second_view;
      EditText secondView = ViewBindings.findChildViewById(rootView, id);
      if (secondView == null) {
        break missingId;
      }

      id = R.id.reject_button;
      Button rejectButton = ViewBindings.findChildViewById(rootView, id);
      if (rejectButton == null) {
        break missingId;
      }

      // Arguments follow the constructor's order exactly. The cast of rootView throws
      // ClassCastException if the root is not a LinearLayout.
      return new MinistryRegistrationBinding((LinearLayout) rootView, loadingContainer, swipeRefresh, image, name, campus, group, status, description, eligibility, eligibleList, eligibleContainer, pendingBar, positionsSection, requestCount, positionsContainer, inviteActions, actionView, withdrawButton, cancelButton, joinButton, clMinistryInviteReject, thirdView, secondView, rejectButton);
    }
    // Only reached through a break. getResourceName renders the ID in package:id/entry form for
    // the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
