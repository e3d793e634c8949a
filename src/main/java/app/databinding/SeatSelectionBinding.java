package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RadioGroup;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import id_.norrilor.android.R;
import id_.norrilor.android.feature.common.ui.ThumbnailComponent;

public final class SeatSelectionBinding implements ViewBinding {
    @NonNull
    private final ConstraintLayout rootView;

    @NonNull
    public final SwipeRefreshLayout swipeRefresh;

    @NonNull
    public final ConstraintLayout clContent;

    @NonNull
    public final AppCompatTextView titleTextView;

    @NonNull
    public final AppCompatTextView dateTextView;

    @NonNull
    public final ConstraintLayout userSection;

    @NonNull
    public final ThumbnailComponent userImageView;

    @NonNull
    public final AppCompatTextView userNameTextView;

    @NonNull
    public final ConstraintLayout volunteerSection;

    @NonNull
    public final ConstraintLayout positionLayout;

    @NonNull
    public final AppCompatTextView positionTextView;

    @NonNull
    public final RadioGroup positionRadioGroup;

    @NonNull
    public final AppCompatImageView seatImageView;

    @NonNull
    public final AppCompatImageView mealImageView;

    @NonNull
    public final AppCompatTextView seatInfoTextView;

    @NonNull
    public final ConstraintLayout requirementLayout;

    @NonNull
    public final AppCompatTextView requirementTextView;

    @NonNull
    public final AppCompatTextView programTitleTextView;

    @NonNull
    public final LinearLayout programContainer;

    @NonNull
    public final LinearLayout assignmentContainer;

    @NonNull
    public final AppCompatButton nextButton;

    private SeatSelectionBinding(@NonNull ConstraintLayout rootView, @NonNull SwipeRefreshLayout swipeRefresh, @NonNull ConstraintLayout clContent, @NonNull AppCompatTextView titleTextView, @NonNull AppCompatTextView dateTextView, @NonNull ConstraintLayout userSection, @NonNull ThumbnailComponent userImageView, @NonNull AppCompatTextView userNameTextView, @NonNull ConstraintLayout volunteerSection, @NonNull ConstraintLayout positionLayout, @NonNull AppCompatTextView positionTextView, @NonNull RadioGroup positionRadioGroup, @NonNull AppCompatImageView seatImageView, @NonNull AppCompatImageView mealImageView, @NonNull AppCompatTextView seatInfoTextView, @NonNull ConstraintLayout requirementLayout, @NonNull AppCompatTextView requirementTextView, @NonNull AppCompatTextView programTitleTextView, @NonNull LinearLayout programContainer, @NonNull LinearLayout assignmentContainer, @NonNull AppCompatButton nextButton) {
        this.rootView = rootView;
        this.swipeRefresh = swipeRefresh;
        this.clContent = clContent;
        this.titleTextView = titleTextView;
        this.dateTextView = dateTextView;
        this.userSection = userSection;
        this.userImageView = userImageView;
        this.userNameTextView = userNameTextView;
        this.volunteerSection = volunteerSection;
        this.positionLayout = positionLayout;
        this.positionTextView = positionTextView;
        this.positionRadioGroup = positionRadioGroup;
        this.seatImageView = seatImageView;
        this.mealImageView = mealImageView;
        this.seatInfoTextView = seatInfoTextView;
        this.requirementLayout = requirementLayout;
        this.requirementTextView = requirementTextView;
        this.programTitleTextView = programTitleTextView;
        this.programContainer = programContainer;
        this.assignmentContainer = assignmentContainer;
        this.nextButton = nextButton;
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static SeatSelectionBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static SeatSelectionBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
            boolean attachToParent) {
        View root = inflater.inflate(R.layout.seat_selection, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static SeatSelectionBinding bind(@NonNull View rootView) {
        int id;
        missingId: {
            id = R.id.swipe_refresh;
            SwipeRefreshLayout swipeRefresh = ViewBindings.findChildViewById(rootView, id);
            if (swipeRefresh == null) {
                break missingId;
            }

            id = R.id.cl_content;
            ConstraintLayout clContent = ViewBindings.findChildViewById(rootView, id);
            if (clContent == null) {
                break missingId;
            }

            id = R.id.title_text_view;
            AppCompatTextView titleTextView = ViewBindings.findChildViewById(rootView, id);
            if (titleTextView == null) {
                break missingId;
            }

            id = R.id.date_text_view;
            AppCompatTextView dateTextView = ViewBindings.findChildViewById(rootView, id);
            if (dateTextView == null) {
                break missingId;
            }

            id = R.id.user_section;
            ConstraintLayout userSection = ViewBindings.findChildViewById(rootView, id);
            if (userSection == null) {
                break missingId;
            }

            id = R.id.user_image_view;
            ThumbnailComponent userImageView = ViewBindings.findChildViewById(rootView, id);
            if (userImageView == null) {
                break missingId;
            }

            id = R.id.user_name_text_view;
            AppCompatTextView userNameTextView = ViewBindings.findChildViewById(rootView, id);
            if (userNameTextView == null) {
                break missingId;
            }

            id = R.id.volunteer_section;
            ConstraintLayout volunteerSection = ViewBindings.findChildViewById(rootView, id);
            if (volunteerSection == null) {
                break missingId;
            }

            id = R.id.position_layout;
            ConstraintLayout positionLayout = ViewBindings.findChildViewById(rootView, id);
            if (positionLayout == null) {
                break missingId;
            }

            id = R.id.position_text_view;
            AppCompatTextView positionTextView = ViewBindings.findChildViewById(rootView, id);
            if (positionTextView == null) {
                break missingId;
            }

            id = R.id.position_radio_group;
            RadioGroup positionRadioGroup = ViewBindings.findChildViewById(rootView, id);
            if (positionRadioGroup == null) {
                break missingId;
            }

            id = R.id.seat_image_view;
            AppCompatImageView seatImageView = ViewBindings.findChildViewById(rootView, id);
            if (seatImageView == null) {
                break missingId;
            }

            id = R.id.meal_image_view;
            AppCompatImageView mealImageView = ViewBindings.findChildViewById(rootView, id);
            if (mealImageView == null) {
                break missingId;
            }

            id = R.id.seat_info_text_view;
            AppCompatTextView seatInfoTextView = ViewBindings.findChildViewById(rootView, id);
            if (seatInfoTextView == null) {
                break missingId;
            }

            id = R.id.requirement_layout;
            ConstraintLayout requirementLayout = ViewBindings.findChildViewById(rootView, id);
            if (requirementLayout == null) {
                break missingId;
            }

            id = R.id.requirement_text_view;
            AppCompatTextView requirementTextView = ViewBindings.findChildViewById(rootView, id);
            if (requirementTextView == null) {
                break missingId;
            }

            id = R.id.program_title_text_view;
            AppCompatTextView programTitleTextView = ViewBindings.findChildViewById(rootView, id);
            if (programTitleTextView == null) {
                break missingId;
            }

            id = R.id.program_container;
            LinearLayout programContainer = ViewBindings.findChildViewById(rootView, id);
            if (programContainer == null) {
                break missingId;
            }

            id = R.id.assignment_container;
            LinearLayout assignmentContainer = ViewBindings.findChildViewById(rootView, id);
            if (assignmentContainer == null) {
                break missingId;
            }

            id = R.id.next_button;
            AppCompatButton nextButton = ViewBindings.findChildViewById(rootView, id);
            if (nextButton == null) {
                break missingId;
            }

            return new SeatSelectionBinding((ConstraintLayout) rootView, swipeRefresh, clContent, titleTextView, dateTextView, userSection, userImageView, userNameTextView, volunteerSection, positionLayout, positionTextView, positionRadioGroup, seatImageView, mealImageView, seatInfoTextView, requirementLayout, requirementTextView, programTitleTextView, programContainer, assignmentContainer, nextButton);
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
