/*
 * Binds the ministry_member_item layout, finding a thumbnail, a role text and a divider under a
 * ConstraintLayout root and keeping them in final fields. Two further getters look up views by ID
 * on each call instead of holding them. Those getters may return null, while the bound fields
 * cannot be null.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import id_.norrilor.android.R;
import id_.norrilor.android.feature.common.ui.ThumbnailComponent;

public final class MinistryMemberItemBinding implements ViewBinding {
    @NonNull
    private final ConstraintLayout rootView;

    @NonNull
    public final ThumbnailComponent thumbnail;

    @NonNull
    public final AppCompatTextView roleText;

    /**
     * Typed as plain View, so no subclass members are reachable without a cast.
     */
    @NonNull
    public final View divider;

    private MinistryMemberItemBinding(@NonNull ConstraintLayout rootView, @NonNull ThumbnailComponent thumbnail, @NonNull AppCompatTextView roleText, @NonNull View divider) {
        this.rootView = rootView;
        this.thumbnail = thumbnail;
        this.roleText = roleText;
        this.divider = divider;
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static MinistryMemberItemBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static MinistryMemberItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
            boolean attachToParent) {
        View root = inflater.inflate(R.layout.ministry_member_item, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static MinistryMemberItemBinding bind(@NonNull View rootView) {
        int id;
        // Lookup order is thumbnail, role_text, divider. id is set before each search so that a
        // break reports the ID that failed.
        missingId: {
            id = R.id.thumbnail;
            ThumbnailComponent thumbnail = ViewBindings.findChildViewById(rootView, id);
            if (thumbnail == null) {
                break missingId;
            }

            id = R.id.role_text;
            AppCompatTextView roleText = ViewBindings.findChildViewById(rootView, id);
            if (roleText == null) {
                break missingId;
            }

            id = R.id.divider;
            View divider = ViewBindings.findChildViewById(rootView, id);
            if (divider == null) {
                break missingId;
            }

            return new MinistryMemberItemBinding((ConstraintLayout) rootView, thumbnail, roleText, divider);
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }

  /** campusName: a view its callers reach through this binding, looked up in the bound layout. */
  public android.widget.TextView getCampusName() {
    // Not cached: findViewById walks the tree from the root on every call and returns null when no
    // view carries this ID. The TextView type is inferred from the generic call, so a view of
    // another class throws ClassCastException here.
    return getRoot().findViewById(id_.norrilor.android.R.id.campusName);
  }

  /** memberName: a view its callers reach through this binding, looked up in the bound layout. */
  public android.widget.TextView getMemberName() {
    // Uses the same per-call lookup as getCampusName, so this view is not covered by the
    // missing-view check in bind.
    return getRoot().findViewById(id_.norrilor.android.R.id.memberName);
  }
}
