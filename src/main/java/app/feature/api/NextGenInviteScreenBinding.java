// View-binding style holder for res/layout/next_gen_invite.xml as the next-gen invite screen
// (app.feature.api.NextGenInviteFragment) binds it: NextGenInviteBinding's views, with the header
// typed as the profile view it is, the root as clNextGenInviteBase and the section as the
// members' container.
package app.feature.api;

import android.view.View;
import android.widget.LinearLayout;
import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatButton;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import id_.norrilor.android.feature.nextgen.NextGenProfileCompoundView;

public final class NextGenInviteScreenBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final AppCompatButton btnAccept;

  @NonNull
  public final AppCompatButton btnDecline;

  @NonNull
  public final ConstraintLayout clContainer;

  @NonNull
  public final NextGenProfileCompoundView profileView;

  @NonNull
  public final LinearLayout sectionContent;

  @NonNull
  public final ConstraintLayout clNextGenInviteBase;

  @NonNull
  public final LinearLayout membersContainer;

  public NextGenInviteScreenBinding(@NonNull ConstraintLayout rootView,
      @NonNull AppCompatButton btnAccept, @NonNull AppCompatButton btnDecline,
      @NonNull ConstraintLayout clContainer, @NonNull NextGenProfileCompoundView profileView,
      @NonNull LinearLayout sectionContent) {
    this.rootView = rootView;
    this.btnAccept = btnAccept;
    this.btnDecline = btnDecline;
    this.clContainer = clContainer;
    this.profileView = profileView;
    this.sectionContent = sectionContent;
    this.clNextGenInviteBase = rootView;
    this.membersContainer = sectionContent;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }
}
