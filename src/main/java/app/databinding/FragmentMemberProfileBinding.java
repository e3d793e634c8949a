/*
 * Holds the views of fragment_member_profile. Its root is a SwipeRefreshLayout holding a detail
 * container, a MemberProfileCompoundView, two LinearLayouts and two CardViews. inflate builds the
 * hierarchy and passes it to bind, which needs all six children and throws NullPointerException if
 * any one is missing. The refresh layout itself is reached only through getRoot().
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import id_.norrilor.android.R;
import id_.norrilor.android.feature.smallgroup.member.MemberProfileCompoundView;

/** View binding of layout fragment_member_profile. */
public final class FragmentMemberProfileBinding implements ViewBinding {
    /**
     * This is the whole inflated hierarchy. It is kept private and exposed only through getRoot(),
     * typed as the SwipeRefreshLayout so refresh behaviour is available without a cast.
     */
    private final SwipeRefreshLayout rootView;
    public final ConstraintLayout clSmallGroupMemberDetailContainer;
    public final MemberProfileCompoundView memberProfileView;
    public final LinearLayout llContent;
    public final LinearLayout sectionContainer;
    public final CardView actionCard;
    public final CardView cvAction;

    private FragmentMemberProfileBinding(SwipeRefreshLayout rootView, ConstraintLayout clSmallGroupMemberDetailContainer, MemberProfileCompoundView memberProfileView, LinearLayout llContent, LinearLayout sectionContainer, CardView actionCard, CardView cvAction) {
        this.rootView = rootView;
        this.clSmallGroupMemberDetailContainer = clSmallGroupMemberDetailContainer;
        this.memberProfileView = memberProfileView;
        this.llContent = llContent;
        this.sectionContainer = sectionContainer;
        this.actionCard = actionCard;
        this.cvAction = cvAction;
    }

    @Override
    public SwipeRefreshLayout getRoot() {
        return rootView;
    }

    public static FragmentMemberProfileBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    public static FragmentMemberProfileBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        // The layout is inflated unattached and added only when attachToParent is true. Passing
        // true with a null parent throws at addView.
        View root = inflater.inflate(R.layout.fragment_member_profile, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    public static FragmentMemberProfileBinding bind(View rootView) {
        int id = 0;
        // There are six lookups in declaration order, and id is reassigned before each so the
        // failure names the first gap. For example, if the container and profile view are found
        // but ll_content is missing, id holds ll_content and the section container and both cards
        // are never searched.
        missingId: {
            id = R.id.fragment_member_profile_cl_small_group_member_detail_container;
            ConstraintLayout clSmallGroupMemberDetailContainer = ViewBindings.findChildViewById(rootView, id);
            if (clSmallGroupMemberDetailContainer == null) break missingId;
            id = R.id.fragment_member_profile_member_profile_view;
            MemberProfileCompoundView memberProfileView = ViewBindings.findChildViewById(rootView, id);
            if (memberProfileView == null) break missingId;
            id = R.id.fragment_member_profile_ll_content;
            LinearLayout llContent = ViewBindings.findChildViewById(rootView, id);
            if (llContent == null) break missingId;
            id = R.id.fragment_member_profile_section_container;
            LinearLayout sectionContainer = ViewBindings.findChildViewById(rootView, id);
            if (sectionContainer == null) break missingId;
            id = R.id.fragment_member_profile_action_card;
            // actionCard and cvAction use two different IDs and are both required. Each result is
            // cast to CardView when assigned, so a view of another type under either ID throws
            // ClassCastException.
            CardView actionCard = ViewBindings.findChildViewById(rootView, id);
            if (actionCard == null) break missingId;
            id = R.id.fragment_member_profile_cv_action;
            CardView cvAction = ViewBindings.findChildViewById(rootView, id);
            if (cvAction == null) break missingId;
            // The root is cast only after all six children are found. A root that is not a
            // SwipeRefreshLayout throws ClassCastException here.
            return new FragmentMemberProfileBinding((SwipeRefreshLayout) rootView, clSmallGroupMemberDetailContainer, memberProfileView, llContent, sectionContainer, actionCard, cvAction);
        }
        // This runs only after a break, with id holding the ID that failed. getResourceName gives
        // its full name for the exception message.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
