/*
 * Holds the ten views of a child row in the family registration list as final fields, filled once
 * by the public constructor. There is no inflate or bind here, so the caller finds each view in
 * its own inflated layout and passes them in the constructor's parameter order.
 */
package app.databinding;

import android.widget.LinearLayout;
import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import id_.norrilor.android.feature.common.ui.ThumbnailComponent;

/**
 * The views of a child row of the family registration list, looked up by ChildItemView in its own
 * inflated layout.
 */
public final class ChildRequirementItemBinding {
    @NonNull
    public final AppCompatImageView selectIcon;

    @NonNull
    public final AppCompatImageView statusIcon;

    @NonNull
    public final ThumbnailComponent thumbnail;

    @NonNull
    public final LinearLayout requirementsLayout;

    @NonNull
    public final LinearLayout coursesLayout;

    @NonNull
    public final LinearLayout courseRequirementsLayout;

    @NonNull
    public final AppCompatTextView ageText;

    @NonNull
    public final AppCompatTextView courseRequirementsText;

    @NonNull
    public final AppCompatTextView nameText;

    @NonNull
    public final AppCompatTextView requirementsText;

    public ChildRequirementItemBinding(@NonNull AppCompatImageView selectIcon, @NonNull AppCompatImageView statusIcon, @NonNull ThumbnailComponent thumbnail, @NonNull LinearLayout requirementsLayout, @NonNull LinearLayout coursesLayout, @NonNull LinearLayout courseRequirementsLayout, @NonNull AppCompatTextView ageText, @NonNull AppCompatTextView courseRequirementsText, @NonNull AppCompatTextView nameText, @NonNull AppCompatTextView requirementsText) {
        this.selectIcon = selectIcon;
        this.statusIcon = statusIcon;
        this.thumbnail = thumbnail;
        this.requirementsLayout = requirementsLayout;
        this.coursesLayout = coursesLayout;
        this.courseRequirementsLayout = courseRequirementsLayout;
        this.ageText = ageText;
        this.courseRequirementsText = courseRequirementsText;
        this.nameText = nameText;
        this.requirementsText = requirementsText;
    }
}
