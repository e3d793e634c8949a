package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.widget.NestedScrollView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import id_.norrilor.android.R;
import id_.norrilor.android.util.LeaderSnapshotCompoundView;
import id_.norrilor.android.util.ProfileCompoundView;

public final class TransitionDetailBinding implements ViewBinding {
  @NonNull
  private final NestedScrollView rootView;

  @NonNull
  public final LinearLayout primaryPanel;

  @NonNull
  public final ProfileCompoundView secondaryPanel;

  @NonNull
  public final LeaderSnapshotCompoundView statusLabel;

  private TransitionDetailBinding(@NonNull NestedScrollView rootView, @NonNull LinearLayout primaryPanel,
      @NonNull ProfileCompoundView secondaryPanel, @NonNull LeaderSnapshotCompoundView statusLabel) {
    this.rootView = rootView;
    this.primaryPanel = primaryPanel;
    this.secondaryPanel = secondaryPanel;
    this.statusLabel = statusLabel;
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
    View root = inflater.inflate(R.layout.transition_detail, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static TransitionDetailBinding bind(@NonNull View rootView) {
    int id = R.id.transition_detail_cards;
    missingId: {
      LinearLayout primaryPanel = ViewBindings.findChildViewById(rootView, id);
      if (primaryPanel == null) {
        break missingId;
      }
      id = R.id.transition_detail_profile;
      ProfileCompoundView secondaryPanel = ViewBindings.findChildViewById(rootView, id);
      if (secondaryPanel == null) {
        break missingId;
      }
      id = R.id.transition_detail_requested_by;
      LeaderSnapshotCompoundView statusLabel = ViewBindings.findChildViewById(rootView, id);
      if (statusLabel == null) {
        break missingId;
      }
      return new TransitionDetailBinding((NestedScrollView) rootView, primaryPanel, secondaryPanel, statusLabel);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
