/*
 * Wraps the member_row layout, a LinearLayout whose member_view child is bound as a nested
 * ToolbarBinding. All three inflate overloads end in the same call, the two shorter ones passing
 * false for attachToParent. The divider, name and thumbnail getters look up their views from the
 * root on each call instead of holding them, so bind does not require those views.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBindings;
import id_.norrilor.android.R;

import android.widget.LinearLayout;

import androidx.annotation.NonNull;

public final class MemberRowBinding {
    @NonNull
    private final LinearLayout rootView;


      @NonNull
    public final ToolbarBinding memberView;



    public MemberRowBinding(LinearLayout rootView, ToolbarBinding memberView) {
        this.rootView = rootView;

        this.memberView = memberView;
    }

    @NonNull
    public static MemberRowBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static MemberRowBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent) {
        // A parent given here only supplies layout params; the row is returned unattached.
        return inflate(inflater, parent, false);
    }

    @NonNull
    public static MemberRowBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
            boolean attachToParent) {
        // When attachToParent is true, the row is added below, so that case needs a non-null
        // parent.
        View root = inflater.inflate(R.layout.member_row, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static MemberRowBinding bind(@NonNull View rootView) {
        int id;
        missingId: {
            id = R.id.member_view;
            // member_view is fetched as a plain View and only then bound; if it is absent, the
            // break leaves id = R.id.member_view for the message.
            View memberViewView = ViewBindings.findChildViewById(rootView, id);
            if (memberViewView == null) {
                break missingId;
            }
            ToolbarBinding memberView = ToolbarBinding.bind(memberViewView);

            return new MemberRowBinding((LinearLayout) rootView, memberView);
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }

    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

  /** divider: a view its callers reach through this binding, looked up in the bound layout. */
  public android.view.View getDivider() {
    return getRoot().findViewById(id_.norrilor.android.R.id.divider);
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
