/*
 * Binds layout item_ministry_replacement: a ConstraintLayout root and twenty-two child views.
 * These are fourteen AppCompatTextViews, four ThumbnailComponents, one AppCompatImageView, two
 * plain Views and one ConstraintLayout. inflate creates the layout and passes its root to bind,
 * which looks up each child by ID in field order. bind builds the binding only when every lookup
 * succeeds; the first failure ends the search with a NullPointerException naming that ID. The
 * fields are final, so the binding always refers to the view tree it was bound from.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import id_.norrilor.android.R;
import id_.norrilor.android.feature.common.ui.ThumbnailComponent;

public final class ItemMinistryReplacementBinding implements ViewBinding {
    @NonNull
    private final ConstraintLayout rootView;

    @NonNull
    public final AppCompatImageView pendingIndicator;

    @NonNull
    public final AppCompatTextView statusVertical;

    /**
     * Typed as a plain View, so this lookup accepts any view class with the ID and cannot fail on
     * type.
     */
    @NonNull
    public final View statusBar;

    @NonNull
    public final ThumbnailComponent memberThumbnail;

    @NonNull
    public final AppCompatTextView memberNameText;

    @NonNull
    public final AppCompatTextView roleText;

    @NonNull
    public final ThumbnailComponent replacementThumbnail;

    @NonNull
    public final AppCompatTextView replacementNameText;

    @NonNull
    public final AppCompatTextView campusText;

    @NonNull
    public final AppCompatTextView dateAndGroupText;

    @NonNull
    public final AppCompatTextView detailText;

    /**
     * Also a plain View; like statusBar, only the absence of the ID can make its lookup fail.
     */
    @NonNull
    public final View bgStatusColor;

    @NonNull
    public final ThumbnailComponent imgFirstUser;

    @NonNull
    public final AppCompatTextView txtFirstUserName;

    @NonNull
    public final AppCompatTextView txtFirstUserRole;

    @NonNull
    public final ThumbnailComponent imgSecondUser;

    @NonNull
    public final AppCompatTextView txtSecondUser;

    @NonNull
    public final AppCompatTextView txtSecondUserRole;

    @NonNull
    public final AppCompatTextView txtshiftDateLocation;

    @NonNull
    public final AppCompatTextView txtDateLocation2;

    @NonNull
    public final AppCompatTextView lblstatus;

    /**
     * Bound as a ConstraintLayout without its own children, which get no fields in this binding.
     */
    @NonNull
    public final ConstraintLayout includeCancel;

    /**
     * Only bind calls this, passing all twenty-two views in the same order as these parameters;
     * adding a view means changing the fields, this list and the call in bind together.
     */
    private ItemMinistryReplacementBinding(@NonNull ConstraintLayout rootView, @NonNull AppCompatImageView pendingIndicator, @NonNull AppCompatTextView statusVertical, @NonNull View statusBar, @NonNull ThumbnailComponent memberThumbnail, @NonNull AppCompatTextView memberNameText, @NonNull AppCompatTextView roleText, @NonNull ThumbnailComponent replacementThumbnail, @NonNull AppCompatTextView replacementNameText, @NonNull AppCompatTextView campusText, @NonNull AppCompatTextView dateAndGroupText, @NonNull AppCompatTextView detailText, @NonNull View bgStatusColor, @NonNull ThumbnailComponent imgFirstUser, @NonNull AppCompatTextView txtFirstUserName, @NonNull AppCompatTextView txtFirstUserRole, @NonNull ThumbnailComponent imgSecondUser, @NonNull AppCompatTextView txtSecondUser, @NonNull AppCompatTextView txtSecondUserRole, @NonNull AppCompatTextView txtshiftDateLocation, @NonNull AppCompatTextView txtDateLocation2, @NonNull AppCompatTextView lblstatus, @NonNull ConstraintLayout includeCancel) {
        this.rootView = rootView;
        this.pendingIndicator = pendingIndicator;
        this.statusVertical = statusVertical;
        this.statusBar = statusBar;
        this.memberThumbnail = memberThumbnail;
        this.memberNameText = memberNameText;
        this.roleText = roleText;
        this.replacementThumbnail = replacementThumbnail;
        this.replacementNameText = replacementNameText;
        this.campusText = campusText;
        this.dateAndGroupText = dateAndGroupText;
        this.detailText = detailText;
        this.bgStatusColor = bgStatusColor;
        this.imgFirstUser = imgFirstUser;
        this.txtFirstUserName = txtFirstUserName;
        this.txtFirstUserRole = txtFirstUserRole;
        this.imgSecondUser = imgSecondUser;
        this.txtSecondUser = txtSecondUser;
        this.txtSecondUserRole = txtSecondUserRole;
        this.txtshiftDateLocation = txtshiftDateLocation;
        this.txtDateLocation2 = txtDateLocation2;
        this.lblstatus = lblstatus;
        this.includeCancel = includeCancel;
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ItemMinistryReplacementBinding inflate(@NonNull LayoutInflater inflater) {
        // With no parent, the root gets no parent-based layout params and stays detached.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ItemMinistryReplacementBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
            boolean attachToParent) {
        // attachToRoot stays false so that inflate returns the layout's own root; the parent, if
        // any, only shapes the layout params.
        View root = inflater.inflate(R.layout.item_ministry_replacement, parent, false);
        // Requires a non-null parent whenever attachToParent is true, because addView is called on
        // it directly.
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ItemMinistryReplacementBinding bind(@NonNull View rootView) {
        // Updated before every lookup, so on failure it holds the ID of the view that was not
        // found.
        int id;
        // Any failed lookup breaks out of this block and skips the return inside, so only a full
        // set of twenty-two views builds a binding.
        missingId: {
            id = R.id.pending_indicator;
            // Lookups that assign to a narrower type cast the found view. A view with this ID but
            // another class throws ClassCastException here instead of reaching the missing-view
            // error.
            AppCompatImageView pendingIndicator = ViewBindings.findChildViewById(rootView, id);
            if (pendingIndicator == null) {
                break missingId;
            }

            id = R.id.status_vertical;
            AppCompatTextView statusVertical = ViewBindings.findChildViewById(rootView, id);
            if (statusVertical == null) {
                break missingId;
            }

            id = R.id.status_bar;
            View statusBar = ViewBindings.findChildViewById(rootView, id);
            if (statusBar == null) {
                break missingId;
            }

            id = R.id.member_thumbnail;
            // The four ThumbnailComponent lookups each need a view of that class or a subclass
            // under their ID.
            ThumbnailComponent memberThumbnail = ViewBindings.findChildViewById(rootView, id);
            if (memberThumbnail == null) {
                break missingId;
            }

            id = R.id.member_name_text;
            AppCompatTextView memberNameText = ViewBindings.findChildViewById(rootView, id);
            if (memberNameText == null) {
                break missingId;
            }

            id = R.id.role_text;
            AppCompatTextView roleText = ViewBindings.findChildViewById(rootView, id);
            if (roleText == null) {
                break missingId;
            }

            id = R.id.replacement_thumbnail;
            ThumbnailComponent replacementThumbnail = ViewBindings.findChildViewById(rootView, id);
            if (replacementThumbnail == null) {
                break missingId;
            }

            id = R.id.replacement_name_text;
            AppCompatTextView replacementNameText = ViewBindings.findChildViewById(rootView, id);
            if (replacementNameText == null) {
                break missingId;
            }

            id = R.id.campus_text;
            AppCompatTextView campusText = ViewBindings.findChildViewById(rootView, id);
            if (campusText == null) {
                break missingId;
            }

            id = R.id.date_and_group_text;
            AppCompatTextView dateAndGroupText = ViewBindings.findChildViewById(rootView, id);
            if (dateAndGroupText == null) {
                break missingId;
            }

            id = R.id.detail_text;
            AppCompatTextView detailText = ViewBindings.findChildViewById(rootView, id);
            if (detailText == null) {
                break missingId;
            }

            id = R.id.bg_status_color;
            View bgStatusColor = ViewBindings.findChildViewById(rootView, id);
            if (bgStatusColor == null) {
                break missingId;
            }

            id = R.id.img_first_user;
            ThumbnailComponent imgFirstUser = ViewBindings.findChildViewById(rootView, id);
            if (imgFirstUser == null) {
                break missingId;
            }

            id = R.id.txt_first_user_name;
            AppCompatTextView txtFirstUserName = ViewBindings.findChildViewById(rootView, id);
            if (txtFirstUserName == null) {
                break missingId;
            }

            id = R.id.txt_first_user_role;
            AppCompatTextView txtFirstUserRole = ViewBindings.findChildViewById(rootView, id);
            if (txtFirstUserRole == null) {
                break missingId;
            }

            id = R.id.img_second_user;
            ThumbnailComponent imgSecondUser = ViewBindings.findChildViewById(rootView, id);
            if (imgSecondUser == null) {
                break missingId;
            }

            id = R.id.txt_second_user;
            AppCompatTextView txtSecondUser = ViewBindings.findChildViewById(rootView, id);
            if (txtSecondUser == null) {
                break missingId;
            }

            id = R.id.txt_second_user_role;
            AppCompatTextView txtSecondUserRole = ViewBindings.findChildViewById(rootView, id);
            if (txtSecondUserRole == null) {
                break missingId;
            }

            // The lookups stop at the first miss. If pending_indicator exists but
            // txtshift_date_location does not, every lookup before it runs, id ends as
            // R.id.txtshift_date_location, and the remaining three are never searched.
            id = R.id.txtshift_date_location;
            AppCompatTextView txtshiftDateLocation = ViewBindings.findChildViewById(rootView, id);
            if (txtshiftDateLocation == null) {
                break missingId;
            }

            id = R.id.txt_date_location2;
            AppCompatTextView txtDateLocation2 = ViewBindings.findChildViewById(rootView, id);
            if (txtDateLocation2 == null) {
                break missingId;
            }

            id = R.id.lblstatus;
            AppCompatTextView lblstatus = ViewBindings.findChildViewById(rootView, id);
            if (lblstatus == null) {
                break missingId;
            }

            id = R.id.include_cancel;
            // Last lookup, so its absence is reported only when all twenty-one earlier views were
            // found.
            ConstraintLayout includeCancel = ViewBindings.findChildViewById(rootView, id);
            if (includeCancel == null) {
                break missingId;
            }

            // The root cast throws ClassCastException if the layout's top element is not a
            // ConstraintLayout, even after every child was found.
            return new ItemMinistryReplacementBinding((ConstraintLayout) rootView, pendingIndicator, statusVertical, statusBar, memberThumbnail, memberNameText, roleText, replacementThumbnail, replacementNameText, campusText, dateAndGroupText, detailText, bgStatusColor, imgFirstUser, txtFirstUserName, txtFirstUserRole, imgSecondUser, txtSecondUser, txtSecondUserRole, txtshiftDateLocation, txtDateLocation2, lblstatus, includeCancel);
        }
        // getResourceName returns package:type/entry, for example
        // <package>:id/txtshift_date_location from the case above.
        String missingId = rootView.getResources().getResourceName(id);
        // The missing view ends in an exception rather than a null result, so inflate and bind
        // never return a partial binding.
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
