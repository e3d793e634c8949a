package app.databinding;

import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;

import id_.norrilor.android.feature.smallgroup.member.MemberProfileCompoundView;

public final class MemberCardBinding {


    @NonNull
    public final ConstraintLayout parent;

    @NonNull
    public final CardView cardView;

    @NonNull
    public final LinearLayout linearLayout;

    @NonNull
    public final MemberProfileCompoundView memberView;


    /**
     * rootView is not kept; parent holds the second ConstraintLayout. wmsView fills cardView and
     * backupButton fills linearLayout.
     */
    public MemberCardBinding(ConstraintLayout rootView, ConstraintLayout parent, CardView wmsView, MemberProfileCompoundView memberView, LinearLayout backupButton) {


        this.parent = parent;
        this.cardView = wmsView;
        this.memberView = memberView;
        this.linearLayout = backupButton;
    }


}
