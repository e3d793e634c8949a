/*
 * Inflates and binds a member detail layout: a MemberProfileCompoundView, an action button, an
 * inner ConstraintLayout and a LinearLayout list, each of which bind requires. Two getters reach
 * further views by searching the bound tree at call time, not through stored fields.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBindings;
import id_.norrilor.android.R;

import android.widget.LinearLayout;

import androidx.appcompat.widget.AppCompatButton;
import androidx.constraintlayout.widget.ConstraintLayout;

import id_.norrilor.android.feature.smallgroup.member.MemberProfileCompoundView;

public final class GroupMemberDetailBinding {
    @NonNull
    private final ConstraintLayout rootView;

    public final AppCompatButton actionButton;

    /**
     * Found by R.id.root_layout among the root's descendants, so it is not the object getRoot
     * returns.
     */
    public final ConstraintLayout rootLayout;

    public final MemberProfileCompoundView memberProfile;

    public final LinearLayout container;

    public GroupMemberDetailBinding(ConstraintLayout rootView, AppCompatButton actionButton,
            ConstraintLayout rootLayout, MemberProfileCompoundView memberProfile,
            LinearLayout container) {
        this.rootView = rootView;
        this.actionButton = actionButton;
        this.rootLayout = rootLayout;
        this.memberProfile = memberProfile;
        this.container = container;
    }

    @NonNull
    public static GroupMemberDetailBinding inflate(@NonNull LayoutInflater inflater) {
        // Delegates with a null parent and attachToParent false.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static GroupMemberDetailBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
            boolean attachToParent) {
        // Passing parent lets the inflater size the root from it. Attaching is done separately so
        // the returned view stays this layout's root.
        View root = inflater.inflate(R.layout.group_member_detail, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static GroupMemberDetailBinding bind(@NonNull View rootView) {
        int id;
        // Each step writes its id before looking it up. For example, if action_button, root_layout
        // and member_profile are present but container is absent, the break leaves id at
        // R.id.container and the exception names it.
        missingId: {
            id = R.id.action_button;
            AppCompatButton actionButton = ViewBindings.findChildViewById(rootView, id);
            if (actionButton == null) {
                break missingId;
            }

            id = R.id.root_layout;
            ConstraintLayout rootLayout = ViewBindings.findChildViewById(rootView, id);
            if (rootLayout == null) {
                break missingId;
            }

            id = R.id.member_profile;
            MemberProfileCompoundView memberProfile = ViewBindings.findChildViewById(rootView, id);
            if (memberProfile == null) {
                break missingId;
            }

            id = R.id.container;
            LinearLayout container = ViewBindings.findChildViewById(rootView, id);
            if (container == null) {
                break missingId;
            }

            // All four children are non-null here; the root is cast to ConstraintLayout.
            return new GroupMemberDetailBinding((ConstraintLayout) rootView, actionButton, rootLayout, memberProfile, container);
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }

    @NonNull
    public ConstraintLayout getRoot() {
        return rootView;
    }

    /** clNextGenMemberAddDetailParent: a view of the other screen that binds this layout under the same name. */
    @NonNull
    public androidx.constraintlayout.widget.ConstraintLayout getClNextGenMemberAddDetailParent() {
        // Looked up on every call; null when the tree has no view with this id.
        return getRoot().findViewById(R.id.cl_next_gen_member_add_detail_parent);
    }

  /** emptyView: a view its callers reach through this binding, looked up in the bound layout. */
  public android.view.View getEmptyView() {
    // Searches from the root each time, through the fully qualified R class; the result is null if
    // no emptyView exists in the tree.
    return getRoot().findViewById(id_.norrilor.android.R.id.emptyView);
  }
}
