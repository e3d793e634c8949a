/*
 * Binds the transition_detail layout, a NestedScrollView root with three required children: two
 * LinearLayouts and a ConstraintLayout. inflate builds the tree and calls bind, which checks the
 * ids in turn and throws a NullPointerException naming the first absent one. The fields keep these
 * declared types, so callers that need a subclass's methods must cast them themselves.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.widget.NestedScrollView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import id_.norrilor.android.R;

/**
 * layout/transition_detail.xml. The profile card is an id_.norrilor.android.util.ProfileCompoundView
 * and the requester a LeaderSnapshotCompoundView; they are held here under their layout base classes.
 */
public final class TransitionDetailBinding implements ViewBinding {
  @NonNull
  private final NestedScrollView rootView;

  @NonNull
  public final LinearLayout transitionDetailCards;

  @NonNull
  public final LinearLayout transitionDetailProfile;

  @NonNull
  public final ConstraintLayout transitionDetailRequestedBy;

  private TransitionDetailBinding(@NonNull NestedScrollView rootView, @NonNull LinearLayout transitionDetailCards,
      @NonNull LinearLayout transitionDetailProfile, @NonNull ConstraintLayout transitionDetailRequestedBy) {
    this.rootView = rootView;
    this.transitionDetailCards = transitionDetailCards;
    this.transitionDetailProfile = transitionDetailProfile;
    this.transitionDetailRequestedBy = transitionDetailRequestedBy;
  }

  @Override
  @NonNull
  public NestedScrollView getRoot() {
    return rootView;
  }

  @NonNull
  public static TransitionDetailBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static TransitionDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated without attaching; when attachToParent is true the root is added to parent, which
    // then must be non-null.
    View root = inflater.inflate(R.layout.transition_detail, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static TransitionDetailBinding bind(@NonNull View rootView) {
    // id starts at the first id rather than being set inside the block, but it still holds the id
    // of the lookup underway whenever a break happens.
    int id = R.id.transition_detail_cards;
    missingId: {
      LinearLayout transitionDetailCards = ViewBindings.findChildViewById(rootView, id);
      if (transitionDetailCards == null) {
        break missingId;
      }
      id = R.id.transition_detail_profile;
      LinearLayout transitionDetailProfile = ViewBindings.findChildViewById(rootView, id);
      if (transitionDetailProfile == null) {
        break missingId;
      }
      id = R.id.transition_detail_requested_by;
      // findChildViewById returns its result as the variable's type, so a view with this id that
      // is not a ConstraintLayout fails with ClassCastException, not the missing-view error.
      ConstraintLayout transitionDetailRequestedBy = ViewBindings.findChildViewById(rootView, id);
      if (transitionDetailRequestedBy == null) {
        break missingId;
      }
      // The root is cast to NestedScrollView, throwing ClassCastException for any other root type.
      return new TransitionDetailBinding((NestedScrollView) rootView, transitionDetailCards,
          transitionDetailProfile, transitionDetailRequestedBy);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
