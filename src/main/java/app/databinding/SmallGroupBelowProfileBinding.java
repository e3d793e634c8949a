/*
 * Binds the small_group_below_profile layout to public fields: a LinearLayout header holding
 * texts, a logo, two containers, a background view and a back image. Both inflate methods end in
 * bind, which looks up sixteen views in a fixed order. It returns a binding only when all are
 * present; otherwise the first absent view is named in a NullPointerException. The binding just
 * holds references, and filling the texts or the two containers is left to its callers.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import id_.norrilor.android.R;

/**
 * View binding of layout small_group_below_profile: the small group's profile header under the
 * group menu (its level view, and the rows the dashboard's menu observer fills).
 */
public final class SmallGroupBelowProfileBinding implements ViewBinding {
    /**
     * Held privately and exposed through getRoot. bind sets it by casting the bound view to
     * LinearLayout.
     */
    private final LinearLayout rootView;
    /**
     * Typed as a plain View, so a caller needing a narrower type must cast it. bind only requires
     * that some view with this id exists.
     */
    public final View belowLevelView;
    public final TextView tvCampus;
    public final TextView tvName;
    public final TextView tvSince;
    public final TextView tvDescription;
    public final TextView tvAmount;
    public final TextView tvMeetingTime;
    public final TextView tvAgeGroup;
    public final TextView tvCategory;
    public final TextView tvGroupType;
    public final TextView tvSegment;
    public final ImageView ivLogo;
    /**
     * bind only finds this container and its sibling hobbyContainer; they hold whatever children
     * the layout declares until callers add or remove rows.
     */
    public final LinearLayout tagContainer;
    public final LinearLayout hobbyContainer;
    public final View headerBackground;
    public final ImageView backButton;

    /**
     * Only bind calls this, after each of its arguments has been found.
     */
    private SmallGroupBelowProfileBinding(LinearLayout rootView, View belowLevelView, TextView tvCampus, TextView tvName, TextView tvSince, TextView tvDescription, TextView tvAmount, TextView tvMeetingTime, TextView tvAgeGroup, TextView tvCategory, TextView tvGroupType, TextView tvSegment, ImageView ivLogo, LinearLayout tagContainer, LinearLayout hobbyContainer, View headerBackground, ImageView backButton) {
        this.rootView = rootView;
        this.belowLevelView = belowLevelView;
        this.tvCampus = tvCampus;
        this.tvName = tvName;
        this.tvSince = tvSince;
        this.tvDescription = tvDescription;
        this.tvAmount = tvAmount;
        this.tvMeetingTime = tvMeetingTime;
        this.tvAgeGroup = tvAgeGroup;
        this.tvCategory = tvCategory;
        this.tvGroupType = tvGroupType;
        this.tvSegment = tvSegment;
        this.ivLogo = ivLogo;
        this.tagContainer = tagContainer;
        this.hobbyContainer = hobbyContainer;
        this.headerBackground = headerBackground;
        this.backButton = backButton;
    }

    @Override
    public LinearLayout getRoot() {
        return rootView;
    }

    public static SmallGroupBelowProfileBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    /**
     * Inflated with attachToParent false so root is the layout's own LinearLayout. When the flag
     * is true the parent must be non-null, because addView is called on it.
     */
    public static SmallGroupBelowProfileBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        View root = inflater.inflate(R.layout.small_group_below_profile, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    public static SmallGroupBelowProfileBinding bind(View rootView) {
        // The initial 0 is overwritten by the block's first statement before any break can read
        // it.
        int id = 0;
        missingId: {
            // The order of these lookups decides which view is named when several are missing. For
            // example, with both the campus text and the logo absent, the exception names
            // small_group_below_profile_campus and the logo is never looked up.
            id = R.id.small_group_below_profile_below_level_view;
            View belowLevelView = ViewBindings.findChildViewById(rootView, id);
            if (belowLevelView == null) break missingId;
            id = R.id.small_group_below_profile_campus;
            TextView tvCampus = ViewBindings.findChildViewById(rootView, id);
            if (tvCampus == null) break missingId;
            id = R.id.small_group_below_profile_name;
            TextView tvName = ViewBindings.findChildViewById(rootView, id);
            if (tvName == null) break missingId;
            id = R.id.small_group_below_profile_since;
            TextView tvSince = ViewBindings.findChildViewById(rootView, id);
            if (tvSince == null) break missingId;
            id = R.id.small_group_below_profile_description;
            TextView tvDescription = ViewBindings.findChildViewById(rootView, id);
            if (tvDescription == null) break missingId;
            id = R.id.small_group_below_profile_amount;
            TextView tvAmount = ViewBindings.findChildViewById(rootView, id);
            if (tvAmount == null) break missingId;
            id = R.id.small_group_below_profile_meeting_time;
            TextView tvMeetingTime = ViewBindings.findChildViewById(rootView, id);
            if (tvMeetingTime == null) break missingId;
            id = R.id.small_group_below_profile_age_group;
            TextView tvAgeGroup = ViewBindings.findChildViewById(rootView, id);
            if (tvAgeGroup == null) break missingId;
            id = R.id.small_group_below_profile_category;
            TextView tvCategory = ViewBindings.findChildViewById(rootView, id);
            if (tvCategory == null) break missingId;
            id = R.id.small_group_below_profile_group_type;
            TextView tvGroupType = ViewBindings.findChildViewById(rootView, id);
            if (tvGroupType == null) break missingId;
            id = R.id.small_group_below_profile_segment;
            TextView tvSegment = ViewBindings.findChildViewById(rootView, id);
            if (tvSegment == null) break missingId;
            id = R.id.small_group_below_profile_logo;
            ImageView ivLogo = ViewBindings.findChildViewById(rootView, id);
            if (ivLogo == null) break missingId;
            id = R.id.small_group_below_profile_tags;
            LinearLayout tagContainer = ViewBindings.findChildViewById(rootView, id);
            if (tagContainer == null) break missingId;
            id = R.id.small_group_below_profile_hobbies;
            LinearLayout hobbyContainer = ViewBindings.findChildViewById(rootView, id);
            if (hobbyContainer == null) break missingId;
            id = R.id.small_group_below_profile_header;
            View headerBackground = ViewBindings.findChildViewById(rootView, id);
            if (headerBackground == null) break missingId;
            id = R.id.small_group_below_profile_back;
            ImageView backButton = ViewBindings.findChildViewById(rootView, id);
            if (backButton == null) break missingId;
            // The cast requires the bound root to be a LinearLayout; another type fails with a
            // ClassCastException.
            return new SmallGroupBelowProfileBinding((LinearLayout) rootView, belowLevelView, tvCampus, tvName, tvSince, tvDescription, tvAmount, tvMeetingTime, tvAgeGroup, tvCategory, tvGroupType, tvSegment, ivLogo, tagContainer, hobbyContainer, headerBackground, backButton);
        }
        // The resource name lets the message identify the missing view by its layout id instead of
        // an integer.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
