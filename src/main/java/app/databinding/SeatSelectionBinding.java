/*
 * Binds the seat_selection layout to typed fields so callers can reach its views without searching
 * for them again. A caller either inflates the layout through one of the two inflate methods or
 * passes an already inflated root to bind. Both routes end in bind, which finds every required
 * view under the root and builds the single instance, or throws if any view is absent. The
 * instance only holds references, so its views belong to the hierarchy under getRoot and last as
 * long as that hierarchy does. The two section getters search that same hierarchy on each call
 * instead of keeping a field.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import id_.norrilor.android.R;
import id_.norrilor.android.feature.common.ui.ThumbnailComponent;

public final class SeatSelectionBinding implements ViewBinding {
    /**
     * Held privately and handed out through getRoot. bind fills it by casting the bound view, so
     * the layout's top element must be a ConstraintLayout.
     */
    @NonNull
    private final ConstraintLayout rootView;

    @NonNull
    public final SwipeRefreshLayout swipeRefreshLayout;

    @NonNull
    public final ConstraintLayout clContent;

    @NonNull
    public final ThumbnailComponent userImageView;

    @NonNull
    public final AppCompatTextView userNameTextView;

    @NonNull
    public final CardView volunteerIdCardView;

    @NonNull
    public final AppCompatTextView volunteerNameTextView;

    @NonNull
    public final AppCompatTextView volunteerCodeTextView;

    @NonNull
    public final CardView memberCardView;

    @NonNull
    public final LinearLayout memberContainer;

    @NonNull
    public final CardView childCardView;

    @NonNull
    public final AppCompatTextView volunteerChildNameTextView;

    @NonNull
    public final LinearLayout childContainer;

    @NonNull
    public final LinearLayout assignmentContainer;

    @NonNull
    public final AppCompatTextView programTitleTextView;

    @NonNull
    public final LinearLayout programContainer;

    @NonNull
    public final ConstraintLayout requirementLayout;

    @NonNull
    public final AppCompatTextView requirementTextView;

    @NonNull
    public final AppCompatButton nextButton;

    private SeatSelectionBinding(@NonNull ConstraintLayout rootView, @NonNull SwipeRefreshLayout swipeRefreshLayout, @NonNull ConstraintLayout clContent, @NonNull ThumbnailComponent userImageView, @NonNull AppCompatTextView userNameTextView, @NonNull CardView volunteerIdCardView, @NonNull AppCompatTextView volunteerNameTextView, @NonNull AppCompatTextView volunteerCodeTextView, @NonNull CardView memberCardView, @NonNull LinearLayout memberContainer, @NonNull CardView childCardView, @NonNull AppCompatTextView volunteerChildNameTextView, @NonNull LinearLayout childContainer, @NonNull LinearLayout assignmentContainer, @NonNull AppCompatTextView programTitleTextView, @NonNull LinearLayout programContainer, @NonNull ConstraintLayout requirementLayout, @NonNull AppCompatTextView requirementTextView, @NonNull AppCompatButton nextButton) {
        this.rootView = rootView;
        this.swipeRefreshLayout = swipeRefreshLayout;
        this.clContent = clContent;
        this.userImageView = userImageView;
        this.userNameTextView = userNameTextView;
        this.volunteerIdCardView = volunteerIdCardView;
        this.volunteerNameTextView = volunteerNameTextView;
        this.volunteerCodeTextView = volunteerCodeTextView;
        this.memberCardView = memberCardView;
        this.memberContainer = memberContainer;
        this.childCardView = childCardView;
        this.volunteerChildNameTextView = volunteerChildNameTextView;
        this.childContainer = childContainer;
        this.assignmentContainer = assignmentContainer;
        this.programTitleTextView = programTitleTextView;
        this.programContainer = programContainer;
        this.requirementLayout = requirementLayout;
        this.requirementTextView = requirementTextView;
        this.nextButton = nextButton;
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return rootView;
    }

    /**
     * Inflates without a parent, so the root gets no layout parameters from a container, and the
     * caller must add the view wherever it belongs.
     */
    @NonNull
    public static SeatSelectionBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static SeatSelectionBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
            boolean attachToParent) {
        // The view is inflated with false and attached by hand because LayoutInflater returns the
        // parent, not the inflated view, when asked to attach. Passing false keeps root pointing
        // at the layout's own top view, which bind needs, while a given parent still supplies
        // layout parameters.
        View root = inflater.inflate(R.layout.seat_selection, parent, false);
        // When attachToParent is true the parent must not be null, since addView is called on it
        // directly. With false, a null parent is allowed.
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static SeatSelectionBinding bind(@NonNull View rootView) {
        // Set just before each lookup, so that when a lookup fails and the block is left, id still
        // names the first missing view. Lookups after that one never run.
        int id;
        // Each failed lookup breaks out of this labeled block to the shared error path below.
        // Reaching the return means all eighteen child views were found.
        missingId: {
            id = R.id.swipe_refresh_layout;
            // ViewBindings.findChildViewById searches the views under rootView and returns null
            // when none of them carries the id. Each check below handles that null case.
            SwipeRefreshLayout swipeRefreshLayout = ViewBindings.findChildViewById(rootView, id);
            if (swipeRefreshLayout == null) {
                break missingId;
            }

            id = R.id.cl_content;
            ConstraintLayout clContent = ViewBindings.findChildViewById(rootView, id);
            if (clContent == null) {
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

            id = R.id.volunteer_id_card_view;
            CardView volunteerIdCardView = ViewBindings.findChildViewById(rootView, id);
            if (volunteerIdCardView == null) {
                break missingId;
            }

            id = R.id.volunteer_name_text_view;
            AppCompatTextView volunteerNameTextView = ViewBindings.findChildViewById(rootView, id);
            if (volunteerNameTextView == null) {
                break missingId;
            }

            id = R.id.volunteer_code_text_view;
            AppCompatTextView volunteerCodeTextView = ViewBindings.findChildViewById(rootView, id);
            if (volunteerCodeTextView == null) {
                break missingId;
            }

            id = R.id.member_card_view;
            CardView memberCardView = ViewBindings.findChildViewById(rootView, id);
            if (memberCardView == null) {
                break missingId;
            }

            id = R.id.member_container;
            LinearLayout memberContainer = ViewBindings.findChildViewById(rootView, id);
            if (memberContainer == null) {
                break missingId;
            }

            id = R.id.child_card_view;
            CardView childCardView = ViewBindings.findChildViewById(rootView, id);
            if (childCardView == null) {
                break missingId;
            }

            id = R.id.volunteer_child_name_text_view;
            AppCompatTextView volunteerChildNameTextView = ViewBindings.findChildViewById(rootView, id);
            if (volunteerChildNameTextView == null) {
                break missingId;
            }

            id = R.id.child_container;
            LinearLayout childContainer = ViewBindings.findChildViewById(rootView, id);
            if (childContainer == null) {
                break missingId;
            }

            id = R.id.assignment_container;
            LinearLayout assignmentContainer = ViewBindings.findChildViewById(rootView, id);
            if (assignmentContainer == null) {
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

            id = R.id.next_button;
            AppCompatButton nextButton = ViewBindings.findChildViewById(rootView, id);
            if (nextButton == null) {
                break missingId;
            }

            // The cast assumes the bound root is a ConstraintLayout. A root of another type fails
            // here with a ClassCastException rather than with the missing-view error.
            return new SeatSelectionBinding((ConstraintLayout) rootView, swipeRefreshLayout, clContent, userImageView, userNameTextView, volunteerIdCardView, volunteerNameTextView, volunteerCodeTextView, memberCardView, memberContainer, childCardView, volunteerChildNameTextView, childContainer, assignmentContainer, programTitleTextView, programContainer, requirementLayout, requirementTextView, nextButton);
        }
        // Turns the numeric id into its full resource name for the message. For example, if
        // user_image_view is absent, id still holds R.id.user_image_view and the exception text
        // ends with "id/user_image_view".
        String missingId = rootView.getResources().getResourceName(id);
        // An exception is raised instead of returning null, so no caller ever receives a partly
        // bound instance.
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }

  /** userSection: a view its callers reach through this binding, looked up in the bound layout. */
  public android.view.View getUserSection() {
    // Looked up anew on each call and not cached. bind never checks for this id, so findViewById
    // returns null when no view under the root has it.
    return getRoot().findViewById(id_.norrilor.android.R.id.userSection);
  }

  /** volunteerSection: a view its callers reach through this binding, looked up in the bound layout. */
  public android.view.View getVolunteerSection() {
    // Works the same way as getUserSection: it searches the bound root for this id on every call,
    // with no check in bind.
    return getRoot().findViewById(id_.norrilor.android.R.id.volunteerSection);
  }
}
