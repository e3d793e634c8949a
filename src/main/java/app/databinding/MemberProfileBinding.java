/*
 * Gives typed access to the member profile card in member_profile: an avatar component, three text
 * views and three buttons under a ConstraintLayout root. bind finds the seven views in a fixed
 * order, stops at the first absent one, and otherwise builds a holder with all fields set. Five
 * more getters search the root's tree on every call for views that bind does not check. Unlike the
 * other holders here, this one carries no nullness annotations, but the fields it creates are
 * never null.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import id_.norrilor.android.R;
import id_.norrilor.android.feature.common.ui.ThumbnailComponent;

/** View binding of layout member_profile. */
public final class MemberProfileBinding implements ViewBinding {
    /**
     * Fields are final and set only by the private constructor, which is called only from bind
     * after every lookup has succeeded.
     */
    private final ConstraintLayout rootView;
    public final ThumbnailComponent ivAvatar;
    public final AppCompatTextView tvTitle;
    public final AppCompatTextView tvActionLabel;
    public final AppCompatTextView tvInfo;
    public final AppCompatButton btnSecondaryAction;
    public final AppCompatButton btnTertiary;
    public final AppCompatButton btnFourth;

    private MemberProfileBinding(ConstraintLayout rootView, ThumbnailComponent ivAvatar, AppCompatTextView tvTitle, AppCompatTextView tvActionLabel, AppCompatTextView tvInfo, AppCompatButton btnSecondaryAction, AppCompatButton btnTertiary, AppCompatButton btnFourth) {
        this.rootView = rootView;
        this.ivAvatar = ivAvatar;
        this.tvTitle = tvTitle;
        this.tvActionLabel = tvActionLabel;
        this.tvInfo = tvInfo;
        this.btnSecondaryAction = btnSecondaryAction;
        this.btnTertiary = btnTertiary;
        this.btnFourth = btnFourth;
    }

    @Override
    public ConstraintLayout getRoot() {
        return rootView;
    }

    public static MemberProfileBinding inflate(LayoutInflater inflater) {
        // With a null parent and false, the root is inflated detached and gets no parent-derived
        // layout parameters.
        return inflate(inflater, null, false);
    }

    public static MemberProfileBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        // Passing false makes inflate return the layout root, which bind needs to find the
        // children and to cast.
        View root = inflater.inflate(R.layout.member_profile, parent, false);
        if (attachToParent) {
            // A null parent with attachToParent true throws a NullPointerException here.
            parent.addView(root);
        }
        return bind(root);
    }

    public static MemberProfileBinding bind(View rootView) {
        // The 0 only satisfies definite assignment. Every path that reaches the error block has
        // first set id to a real view ID.
        int id = 0;
        missingId: {
            // The IDs carry a member_profile prefix, so they differ from the shorter names used in
            // other layouts.
            id = R.id.member_profile_iv_avatar;
            ThumbnailComponent ivAvatar = ViewBindings.findChildViewById(rootView, id);
            if (ivAvatar == null) break missingId;
            id = R.id.member_profile_tv_title;
            AppCompatTextView tvTitle = ViewBindings.findChildViewById(rootView, id);
            if (tvTitle == null) break missingId;
            id = R.id.member_profile_tv_action_label;
            AppCompatTextView tvActionLabel = ViewBindings.findChildViewById(rootView, id);
            if (tvActionLabel == null) break missingId;
            id = R.id.member_profile_tv_info;
            AppCompatTextView tvInfo = ViewBindings.findChildViewById(rootView, id);
            if (tvInfo == null) break missingId;
            id = R.id.member_profile_btn_secondary_action;
            AppCompatButton btnSecondaryAction = ViewBindings.findChildViewById(rootView, id);
            if (btnSecondaryAction == null) break missingId;
            id = R.id.member_profile_btn_tertiary;
            AppCompatButton btnTertiary = ViewBindings.findChildViewById(rootView, id);
            if (btnTertiary == null) break missingId;
            id = R.id.member_profile_btn_fourth;
            AppCompatButton btnFourth = ViewBindings.findChildViewById(rootView, id);
            if (btnFourth == null) break missingId;
            // A root that is not a ConstraintLayout throws a ClassCastException here, even after
            // all seven lookups succeeded.
            return new MemberProfileBinding((ConstraintLayout) rootView, ivAvatar, tvTitle, tvActionLabel, tvInfo, btnSecondaryAction, btnTertiary, btnFourth);
        }
        // getResourceName gives the package:type/entry form of the ID, so the message names the
        // missing view.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }

  /** btnRemove: the member's remove button, hidden until the viewer may remove the member. */
  public AppCompatButton getBtnRemove() {
    // Looked up on each call; findViewById gives null if no view under the root has this ID.
    return getRoot().findViewById(R.id.member_profile_btn_remove);
  }

  /** btnAction: the member's open button, hidden until the viewer outranks the member. */
  public AppCompatButton getBtnAction() {
    return getRoot().findViewById(R.id.member_profile_btn_action);
  }

  /** actionLabel: a view its callers reach through this binding, looked up in the bound layout. */
  public android.widget.TextView getActionLabel() {
    // Declared as TextView, so a view with this ID of an unrelated type would throw a
    // ClassCastException on assignment.
    return getRoot().findViewById(id_.norrilor.android.R.id.actionLabel);
  }

  /** memberButton: a view its callers reach through this binding, looked up in the bound layout. */
  public android.view.View getMemberButton() {
    // Returned as plain View, so any view type with this ID matches.
    return getRoot().findViewById(id_.norrilor.android.R.id.memberButton);
  }

  /** transferButton: a view its callers reach through this binding, looked up in the bound layout. */
  public android.view.View getTransferButton() {
    // Not cached, so each call repeats the search from the root.
    return getRoot().findViewById(id_.norrilor.android.R.id.transferButton);
  }
}
