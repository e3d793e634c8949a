package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBindings;
import id_.norrilor.android.R;

import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;

import id_.norrilor.android.feature.smallgroup.member.MemberProfileCompoundView;

public final class MemberCardBinding {
    @NonNull
    private final ConstraintLayout rootView;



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
        this.rootView = rootView;


        this.parent = parent;
        this.cardView = wmsView;
        this.memberView = memberView;
        this.linearLayout = backupButton;
    }

    @NonNull
    public static MemberCardBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static MemberCardBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
            boolean attachToParent) {
        View root = inflater.inflate(R.layout.member_card, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static MemberCardBinding bind(@NonNull View rootView) {
        int id;
        missingId: {
            id = R.id.parent;
            ConstraintLayout parent = ViewBindings.findChildViewById(rootView, id);
            if (parent == null) {
                break missingId;
            }

            id = R.id.card_view;
            CardView wmsView = ViewBindings.findChildViewById(rootView, id);
            if (wmsView == null) {
                break missingId;
            }

            id = R.id.member_view;
            MemberProfileCompoundView memberView = ViewBindings.findChildViewById(rootView, id);
            if (memberView == null) {
                break missingId;
            }

            id = R.id.linear_layout;
            LinearLayout backupButton = ViewBindings.findChildViewById(rootView, id);
            if (backupButton == null) {
                break missingId;
            }

            return new MemberCardBinding((ConstraintLayout) rootView, parent, wmsView, memberView, backupButton);
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }

    @NonNull
    public ConstraintLayout getRoot() {
        return rootView;
    }
}
