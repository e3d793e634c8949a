/*
 * Binds the small_group_layout layout: a profile header, a leader container, a section list, a
 * member label and a member list under a LinearLayout root. inflate always creates the view
 * detached and passes it to bind. bind checks all five children by id, in declaration order,
 * before calling the private constructor. A missing child stops binding with a
 * NullPointerException that carries its resource name. An extra getter exposes the header field
 * under a second name.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import id.norrilor.android.feature.smallgroup.facil.SmallGroupBelowProfileCompoundView;
import id_.norrilor.android.R;

/** View binding of layout small_group_layout. */
public final class SmallGroupLayoutBinding implements ViewBinding {
    private final LinearLayout rootView;
    public final SmallGroupBelowProfileCompoundView belowProfile;
    public final LinearLayout leaderContainer;
    public final RecyclerView sectionRecyclerView;
    public final TextView memberLabel;
    public final RecyclerView memberRecyclerView;

    /**
     * Only bind calls this constructor, and only with all five children non-null. The fields are
     * final, so the references never change after binding.
     */
    private SmallGroupLayoutBinding(LinearLayout rootView, SmallGroupBelowProfileCompoundView belowProfile,
            LinearLayout leaderContainer, RecyclerView sectionRecyclerView, TextView memberLabel,
            RecyclerView memberRecyclerView) {
        this.rootView = rootView;
        this.belowProfile = belowProfile;
        this.leaderContainer = leaderContainer;
        this.sectionRecyclerView = sectionRecyclerView;
        this.memberLabel = memberLabel;
        this.memberRecyclerView = memberRecyclerView;
    }

    /** The group's profile header under the name the group-menu observer reads it by. */
    public SmallGroupBelowProfileCompoundView getBelowProfileView() {
        // Returns the same object as the public belowProfile field, not a new lookup.
        return belowProfile;
    }

    @Override
    public LinearLayout getRoot() {
        return rootView;
    }

    public static SmallGroupLayoutBinding inflate(LayoutInflater inflater) {
        // Passes a null parent, so the root is returned detached and without parent-derived layout
        // parameters.
        return inflate(inflater, null, false);
    }

    public static SmallGroupLayoutBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        // The inflater must not attach, because with attachToRoot true it would return parent and
        // bind would then look for children from the wrong view.
        View root = inflater.inflate(R.layout.small_group_layout, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    public static SmallGroupLayoutBinding bind(View rootView) {
        int id = 0;
        // id tracks the most recent lookup. For example, when belowProfile, leaderContainer and
        // sectionRecyclerView are found but memberLabel is not, the break leaves id at
        // small_group_layout_member_label and memberRecyclerView is never looked up.
        missingId: {
            id = R.id.small_group_layout_below_profile;
            SmallGroupBelowProfileCompoundView belowProfile = ViewBindings.findChildViewById(rootView, id);
            if (belowProfile == null) break missingId;
            id = R.id.small_group_layout_leader_container;
            LinearLayout leaderContainer = ViewBindings.findChildViewById(rootView, id);
            if (leaderContainer == null) break missingId;
            id = R.id.small_group_layout_section_recycler_view;
            RecyclerView sectionRecyclerView = ViewBindings.findChildViewById(rootView, id);
            if (sectionRecyclerView == null) break missingId;
            id = R.id.small_group_layout_member_label;
            TextView memberLabel = ViewBindings.findChildViewById(rootView, id);
            if (memberLabel == null) break missingId;
            id = R.id.small_group_layout_member_recycler_view;
            RecyclerView memberRecyclerView = ViewBindings.findChildViewById(rootView, id);
            if (memberRecyclerView == null) break missingId;
            // The root must be a LinearLayout, or this cast throws ClassCastException.
            return new SmallGroupLayoutBinding((LinearLayout) rootView, belowProfile, leaderContainer,
                    sectionRecyclerView, memberLabel, memberRecyclerView);
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
