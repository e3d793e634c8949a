/*
 * Holds the views of a member edit layout: a MemberProfileCompoundView, an action button, an inner
 * ConstraintLayout and a LinearLayout. All are supplied by the caller, since there is no inflate
 * or bind here, and nothing checks them or their ids.
 */
package app.databinding;

import androidx.annotation.NonNull;

import android.widget.LinearLayout;

import androidx.appcompat.widget.AppCompatButton;
import androidx.constraintlayout.widget.ConstraintLayout;

import id_.norrilor.android.feature.smallgroup.member.MemberProfileCompoundView;

public final class GroupMemberEditBinding {
    @NonNull
    private final ConstraintLayout rootView;

    public final AppCompatButton actionButton;

    /**
     * Kept apart from the root that is passed first.
     */
    public final ConstraintLayout rootLayout;

    public final MemberProfileCompoundView memberProfile;

    public final LinearLayout container;

    public GroupMemberEditBinding(ConstraintLayout rootView, AppCompatButton actionButton,
            ConstraintLayout rootLayout, MemberProfileCompoundView memberProfile,
            LinearLayout container) {
        this.rootView = rootView;
        this.actionButton = actionButton;
        this.rootLayout = rootLayout;
        this.memberProfile = memberProfile;
        this.container = container;
    }

    @NonNull
    public ConstraintLayout getRoot() {
        return rootView;
    }
}
