/*
 * Binds the profile_snapshot layout through inflate, and also has a four-argument constructor that
 * takes a profile view and a leader snapshot view. inflate looks up two required children and
 * throws NullPointerException if either is absent. It fills the three mutable fields only on that
 * path, so bindings built by the constructors alone leave them null.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBindings;

import id_.norrilor.android.R;

import id_.norrilor.android.util.LeaderSnapshotCompoundView;
import id_.norrilor.android.util.ProfileCompoundView;

public final class ProfileSnapshotBinding {
    public final LinearLayout container;
    public final LinearLayout header;
    public final View detail;
    // Checkbox-question form (layout/profile_snapshot.xml): the question text and the panel the
    // answers' checkboxes go into.
    public AppCompatTextView statusLabel;
    public LinearLayout primaryPanel;
    public LinearLayout secondaryPanel;

    public ProfileSnapshotBinding(ConstraintLayout constraintLayout, ProfileCompoundView profileCompoundView, LeaderSnapshotCompoundView leaderSnapshotCompoundView, LinearLayout linearLayout) {
        // In this form header and detail are the two compound views, and getRoot returns the
        // LinearLayout argument.
        this.header = profileCompoundView;
        this.detail = leaderSnapshotCompoundView;
        this.container = linearLayout;
    }

    public ProfileSnapshotBinding(LinearLayout linearLayout, LinearLayout linearLayout2, AppCompatTextView appCompatTextView) {
        this.container = linearLayout;
        this.header = linearLayout2;
        this.detail = appCompatTextView;
    }

    public static ProfileSnapshotBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        View root = inflater.inflate(R.layout.profile_snapshot, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        // The top view must be a LinearLayout; it serves as both primaryPanel and container, so
        // getRoot returns it.
        LinearLayout primaryPanel = (LinearLayout) root;
        AppCompatTextView statusLabel = ViewBindings.findChildViewById(root, R.id.profile_snapshot_status_label);
        LinearLayout secondaryPanel = ViewBindings.findChildViewById(root, R.id.profile_snapshot_secondary_panel);
        if (statusLabel == null || secondaryPanel == null) {
            // When both views are missing, statusLabel is tested first and its id is the one
            // named.
            throw new NullPointerException("Missing required view with ID: ".concat(root.getResources().getResourceName(
                    statusLabel == null ? R.id.profile_snapshot_status_label : R.id.profile_snapshot_secondary_panel)));
        }
        // Through this constructor header becomes the secondary panel and detail the status label,
        // so each view is reachable under two names.
        ProfileSnapshotBinding binding = new ProfileSnapshotBinding(primaryPanel, secondaryPanel, statusLabel);
        binding.statusLabel = statusLabel;
        binding.primaryPanel = primaryPanel;
        binding.secondaryPanel = secondaryPanel;
        return binding;
    }

    public LinearLayout getRoot() {
        return container;
    }
}
