/*
 * Binds the next-gen member detail layout: a detail container, the member profile compound view, a
 * details container, and an included toolbar held as its own ToolbarIconBinding. bind requires the
 * first three and throws naming the first one missing. The toolbar is not checked there; it is
 * bound inside the constructor by looking up R.id.toolbar from the root. getMemberProfileView
 * exposes the same profile field under another name.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import id_.norrilor.android.R;
import id_.norrilor.android.feature.smallgroup.member.MemberProfileCompoundView;
import java.lang.NullPointerException;
import java.lang.Override;
import java.lang.String;

public final class FragmentNextGenMemberBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ConstraintLayout clNextGenMemberDetailContainer;

  @NonNull
  public final MemberProfileCompoundView memberProfile;

  @NonNull
  public final LinearLayout detailsContainer;

  /**
   * Not a constructor parameter: the constructor builds this nested binding itself from the root
   * view.
   */
  @NonNull
  public final ToolbarIconBinding toolbar;

  private FragmentNextGenMemberBinding(@NonNull LinearLayout rootView, @NonNull ConstraintLayout clNextGenMemberDetailContainer, @NonNull MemberProfileCompoundView memberProfile, @NonNull LinearLayout detailsContainer) {
    this.rootView = rootView;
    this.clNextGenMemberDetailContainer = clNextGenMemberDetailContainer;
    this.memberProfile = memberProfile;
    // This lookup uses findViewById, which also matches the root itself and returns null when no
    // R.id.toolbar view exists; that null is passed on to ToolbarIconBinding.bind, outside the
    // missingId check in bind.
    this.toolbar = ToolbarIconBinding.bind(rootView.findViewById(R.id.toolbar));
    this.detailsContainer = detailsContainer;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentNextGenMemberBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentNextGenMemberBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.fragment_next_gen_member, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentNextGenMemberBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    // This is done to optimize the compiled bytecode for size and performance.
    int id;
    missingId: {
      // The three views are tried in declaration order, so a layout missing both member_profile
      // and details_container reports member_profile.
      id = R.id.cl_next_gen_member_detail_container;
      ConstraintLayout clNextGenMemberDetailContainer = ViewBindings.findChildViewById(rootView, id);
      if (clNextGenMemberDetailContainer == null) {
        break missingId;
      }

      id = R.id.member_profile;
      MemberProfileCompoundView memberProfile = ViewBindings.findChildViewById(rootView, id);
      if (memberProfile == null) {
        break missingId;
      }

      id = R.id.details_container;
      LinearLayout detailsContainer = ViewBindings.findChildViewById(rootView, id);
      if (detailsContainer == null) {
        break missingId;
      }

      // The cast requires a LinearLayout root. Constructing here also runs the toolbar lookup, so
      // any failure from it surfaces from bind as well.
      return new FragmentNextGenMemberBinding((LinearLayout) rootView, clNextGenMemberDetailContainer, memberProfile, detailsContainer);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }

  /** The member's profile header, under the name the member detail observer fills it by. */
  @NonNull
  public MemberProfileCompoundView getMemberProfileView() {
    return memberProfile;
  }
}
