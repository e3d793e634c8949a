/*
 * Stores a ConstraintLayout root together with a ProfileCompoundView, a LeaderSnapshotCompoundView
 * and a LinearLayout container given by the caller. It inflates and looks up nothing, and
 * getRoot() returns the stored root.
 */
package app.databinding;

import androidx.annotation.NonNull;

import android.widget.LinearLayout;

import androidx.constraintlayout.widget.ConstraintLayout;

import id_.norrilor.android.util.LeaderSnapshotCompoundView;
import id_.norrilor.android.util.ProfileCompoundView;

public final class ProfileHeaderBinding {
    @NonNull
    private final ConstraintLayout rootView;

  public final ProfileCompoundView profile;
  public final LeaderSnapshotCompoundView leaderSnapshot;
  public final LinearLayout container;

  public ProfileHeaderBinding(ConstraintLayout root, ProfileCompoundView profile, LeaderSnapshotCompoundView leaderSnapshot, LinearLayout container) {
        this.rootView = root;
    this.profile = profile;
    this.leaderSnapshot = leaderSnapshot;
    this.container = container;
  }

    @NonNull
    public ConstraintLayout getRoot() {
        return rootView;
    }
}
