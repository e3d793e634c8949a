package app.databinding;

import android.view.View;
import android.widget.LinearLayout;

import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;

import id_.norrilor.android.util.LeaderSnapshotCompoundView;
import id_.norrilor.android.util.ProfileCompoundView;

public final class ProfileSnapshotBinding {
    public final LinearLayout container;
    public final LinearLayout header;
    public final View detail;

    /**
     * Compound-view form: the root is dropped, the profile view becomes header and the leader
     * snapshot view detail.
     */
    public ProfileSnapshotBinding(ConstraintLayout constraintLayout, ProfileCompoundView profileCompoundView, LeaderSnapshotCompoundView leaderSnapshotCompoundView, LinearLayout linearLayout) {
        this.header = profileCompoundView;
        this.detail = leaderSnapshotCompoundView;
        this.container = linearLayout;
    }

    /**
     * Plain form: detail holds a text view, so check its type before casting.
     */
    public ProfileSnapshotBinding(LinearLayout linearLayout, LinearLayout linearLayout2, AppCompatTextView appCompatTextView) {
        this.container = linearLayout;
        this.header = linearLayout2;
        this.detail = appCompatTextView;
    }
}
