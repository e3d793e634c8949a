package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatButton;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import id_.norrilor.android.R;
import id_.norrilor.android.feature.nextgen.NextGenProfileCompoundView;
import java.lang.NullPointerException;
import java.lang.Override;
import java.lang.String;

public final class NextGenInviteBinding implements ViewBinding {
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

  public NextGenInviteBinding(@NonNull ConstraintLayout rootView, @NonNull AppCompatButton btnAccept, @NonNull AppCompatButton btnDecline, @NonNull ConstraintLayout clContainer, @NonNull NextGenProfileCompoundView profileView, @NonNull LinearLayout sectionContent) {
    this.rootView = rootView;
    this.btnAccept = btnAccept;
    this.btnDecline = btnDecline;
    this.clContainer = clContainer;
    this.profileView = profileView;
    this.sectionContent = sectionContent;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static NextGenInviteBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static NextGenInviteBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.next_gen_invite, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static NextGenInviteBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    // This is done to optimize the compiled bytecode for size and performance.
    int id;
    missingId: {
      id = R.id.btn_accept;
      AppCompatButton btnAccept = ViewBindings.findChildViewById(rootView, id);
      if (btnAccept == null) {
        break missingId;
      }

      id = R.id.btn_decline;
      AppCompatButton btnDecline = ViewBindings.findChildViewById(rootView, id);
      if (btnDecline == null) {
        break missingId;
      }

      id = R.id.cl_container;
      ConstraintLayout clContainer = ViewBindings.findChildViewById(rootView, id);
      if (clContainer == null) {
        break missingId;
      }

      id = R.id.profile_view;
      NextGenProfileCompoundView profileView = ViewBindings.findChildViewById(rootView, id);
      if (profileView == null) {
        break missingId;
      }

      id = R.id.section_content;
      LinearLayout sectionContent = ViewBindings.findChildViewById(rootView, id);
      if (sectionContent == null) {
        break missingId;
      }

      return new NextGenInviteBinding((ConstraintLayout) rootView, btnAccept, btnDecline, clContainer, profileView, sectionContent);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }

  /** clNextGenInviteBase: the invite screen's base, the root itself. */
  public android.view.ViewGroup getClNextGenInviteBase() {
    return rootView;
  }

  /** membersContainer: the section list the member cards go in. */
  public android.view.ViewGroup getMembersContainer() {
    return sectionContent;
  }

  /** image: a view its callers reach through this binding, looked up in the bound layout. */
  public android.widget.ImageView getImage() {
    return getRoot().findViewById(id_.norrilor.android.R.id.image);
  }

  /** name: a view its callers reach through this binding, looked up in the bound layout. */
  public android.widget.TextView getName() {
    return getRoot().findViewById(id_.norrilor.android.R.id.name);
  }

  /** thumbnail: a view its callers reach through this binding, looked up in the bound layout. */
  public id_.norrilor.android.feature.common.ui.ThumbnailComponent getThumbnail() {
    return getRoot().findViewById(id_.norrilor.android.R.id.thumbnail);
  }
}
