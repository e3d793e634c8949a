/*
 * Inflates or wraps the transition detail layout and keeps typed references to its root and its
 * two required children. Both inflate overloads build the view tree and then hand it to bind. bind
 * looks up each child by id and either returns a complete binding or throws, naming the first id
 * it could not find.
 */
package app.nextgen4;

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

/**
 * View binding of the next-gen request detail (layout fragment_next_gen_transition_detail), kept
 * beside its screen because its profile view is not in the build yet.
 */
public final class FragmentNextGenTransitionDetailBinding implements ViewBinding {
  /**
   * The root is exposed only through getRoot; clNextGenTransitionDetailContainer holds the same
   * ConstraintLayout object.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ConstraintLayout clNextGenTransitionDetailContainer;

  @NonNull
  public final MemberProfileCompoundView memberProfile;

  @NonNull
  public final LinearLayout detailsContainer;

  private FragmentNextGenTransitionDetailBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout clNextGenTransitionDetailContainer,
      @NonNull MemberProfileCompoundView memberProfile, @NonNull LinearLayout detailsContainer) {
    this.rootView = rootView;
    this.clNextGenTransitionDetailContainer = clNextGenTransitionDetailContainer;
    this.memberProfile = memberProfile;
    this.detailsContainer = detailsContainer;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentNextGenTransitionDetailBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentNextGenTransitionDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The layout is inflated with attach false so the parent still resolves the root's layout
    // params, and the root is added by hand only when asked; attachToParent true therefore needs a
    // non-null parent.
    View root = inflater.inflate(R.layout.fragment_next_gen_transition_detail, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentNextGenTransitionDetailBinding bind(@NonNull View rootView) {
    int id;
    // The labeled block lets each failed lookup break out while id still holds the missing child's
    // id, so one throw at the end reports it. For example, if member_profile is absent,
    // details_container is never searched.
    missingId: {
      // The layout's root is itself the container view, so this cast throws ClassCastException if
      // that root is not a ConstraintLayout.
      ConstraintLayout clNextGenTransitionDetailContainer = (ConstraintLayout) rootView;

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

      return new FragmentNextGenTransitionDetailBinding((ConstraintLayout) rootView,
          clNextGenTransitionDetailContainer, memberProfile, detailsContainer);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
