package app.databinding;

import android.widget.LinearLayout;

import androidx.appcompat.widget.AppCompatButton;
import androidx.constraintlayout.widget.ConstraintLayout;

import id_.norrilor.android.feature.smallgroup.member.MemberProfileCompoundView;

public final class MemberProfileBinding2 {

    public final ConstraintLayout rootLayout;
    public final LinearLayout contentLayout;

    public final AppCompatButton button;

    public final MemberProfileCompoundView profileView;

    /**
     * The first layout argument is not kept. rootLayout comes from the third argument and button
     * from the second.
     */
    public MemberProfileBinding2(ConstraintLayout layout, AppCompatButton button,
                                 ConstraintLayout rootLayout, MemberProfileCompoundView profileView,
                                 LinearLayout contentLayout) {
        this.rootLayout = rootLayout;
        this.profileView = profileView;
        this.contentLayout = contentLayout;
        this.button = button;
    }
}
