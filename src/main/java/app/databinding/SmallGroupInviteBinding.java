/*
 * Binds the small_group_invite layout: a group profile view, a member container and two buttons in
 * a LinearLayout root. inflate creates the layout and calls bind, which checks the four children
 * in order and constructs the binding only when all are present. One accessor finds an extra view
 * by id at call time, outside bind.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import androidx.appcompat.widget.AppCompatButton;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import app.norrilor.android.feature.smallgroup.SmallGroupProfileCompoundView;
import id_.norrilor.android.R;

/** View binding of layout small_group_invite. */
public final class SmallGroupInviteBinding implements ViewBinding {
    private final LinearLayout rootView;
    public final SmallGroupProfileCompoundView profile;
    public final LinearLayout members;
    public final AppCompatButton prev;
    public final AppCompatButton next;

    private SmallGroupInviteBinding(LinearLayout rootView, SmallGroupProfileCompoundView profile, LinearLayout members, AppCompatButton prev, AppCompatButton next) {
        this.rootView = rootView;
        this.profile = profile;
        this.members = members;
        this.prev = prev;
        this.next = next;
    }

    @Override
    public LinearLayout getRoot() {
        return rootView;
    }

    public static SmallGroupInviteBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    /**
     * attachToRoot false keeps root as the layout's own view. addView then attaches it only on
     * request, and needs a non-null parent.
     */
    public static SmallGroupInviteBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        View root = inflater.inflate(R.layout.small_group_invite, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    public static SmallGroupInviteBinding bind(View rootView) {
        int id = 0;
        // The lookup order matters for the error: if prev and next are both missing, the break
        // happens at prev, so only small_group_invite_prev is reported.
        missingId: {
            id = R.id.small_group_invite_profile;
            SmallGroupProfileCompoundView profile = ViewBindings.findChildViewById(rootView, id);
            if (profile == null) break missingId;
            id = R.id.small_group_invite_members;
            LinearLayout members = ViewBindings.findChildViewById(rootView, id);
            if (members == null) break missingId;
            id = R.id.small_group_invite_prev;
            AppCompatButton prev = ViewBindings.findChildViewById(rootView, id);
            if (prev == null) break missingId;
            id = R.id.small_group_invite_next;
            AppCompatButton next = ViewBindings.findChildViewById(rootView, id);
            if (next == null) break missingId;
            // The cast needs the layout's root to be a LinearLayout.
            return new SmallGroupInviteBinding((LinearLayout) rootView, profile, members, prev, next);
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }

  /** contentView: a view its callers reach through this binding, looked up in the bound layout. */
  public android.view.ViewGroup getContentView() {
    // findViewById is searched on the root at each call. The returned view must be a ViewGroup,
    // because the implicit cast to the return type throws ClassCastException otherwise.
    return getRoot().findViewById(id_.norrilor.android.R.id.contentView);
  }
}
