/*
 * Binds the assignment_form layout, a ConstraintLayout root, to eighteen required children. These
 * are two tabs, swap and replace containers, a placeholder, and a details container with a photo,
 * three texts and an action image. The rest are two select texts, a reason radio group with its
 * edit text and character counter, a progress frame and a submit button. inflate builds the tree
 * and calls bind, which finds each id in a fixed order and throws on the first missing one. The
 * getters at the end return these same fields under other names; only the profile photo getter
 * adds a cast.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.RadioGroup;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.AppCompatEditText;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import id_.norrilor.android.R;

public final class AssignmentFormBinding implements ViewBinding {
    @NonNull
    private final ConstraintLayout rootView;

    @NonNull
    public final AppCompatTextView swapTab;

    @NonNull
    public final AppCompatTextView replaceTab;

    @NonNull
    public final ConstraintLayout swapContainer;

    @NonNull
    public final ConstraintLayout replaceContainer;

    @NonNull
    public final ConstraintLayout placeholder;

    @NonNull
    public final ConstraintLayout detailsContainer;

    @NonNull
    public final AppCompatImageView photoView;

    @NonNull
    public final AppCompatTextView titleText;

    @NonNull
    public final AppCompatTextView subtitleText;

    @NonNull
    public final AppCompatTextView detailText;

    @NonNull
    public final AppCompatImageView actionButton;

    @NonNull
    public final AppCompatTextView swapSelectText;

    @NonNull
    public final AppCompatTextView transferSelectText;

    @NonNull
    public final RadioGroup reasonGroup;

    @NonNull
    public final AppCompatEditText etReason;

    @NonNull
    public final AppCompatTextView charCountText;

    @NonNull
    public final FrameLayout progressLayout;

    @NonNull
    public final AppCompatButton submitButton;

    /**
     * Private, so instances come only from bind after every lookup succeeded; the fields therefore
     * never hold null.
     */
    private AssignmentFormBinding(@NonNull ConstraintLayout rootView, @NonNull AppCompatTextView swapTab, @NonNull AppCompatTextView replaceTab, @NonNull ConstraintLayout swapContainer, @NonNull ConstraintLayout replaceContainer, @NonNull ConstraintLayout placeholder, @NonNull ConstraintLayout detailsContainer, @NonNull AppCompatImageView photoView, @NonNull AppCompatTextView titleText, @NonNull AppCompatTextView subtitleText, @NonNull AppCompatTextView detailText, @NonNull AppCompatImageView actionButton, @NonNull AppCompatTextView swapSelectText, @NonNull AppCompatTextView transferSelectText, @NonNull RadioGroup reasonGroup, @NonNull AppCompatEditText etReason, @NonNull AppCompatTextView charCountText, @NonNull FrameLayout progressLayout, @NonNull AppCompatButton submitButton) {
        this.rootView = rootView;
        this.swapTab = swapTab;
        this.replaceTab = replaceTab;
        this.swapContainer = swapContainer;
        this.replaceContainer = replaceContainer;
        this.placeholder = placeholder;
        this.detailsContainer = detailsContainer;
        this.photoView = photoView;
        this.titleText = titleText;
        this.subtitleText = subtitleText;
        this.detailText = detailText;
        this.actionButton = actionButton;
        this.swapSelectText = swapSelectText;
        this.transferSelectText = transferSelectText;
        this.reasonGroup = reasonGroup;
        this.etReason = etReason;
        this.charCountText = charCountText;
        this.progressLayout = progressLayout;
        this.submitButton = submitButton;
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static AssignmentFormBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static AssignmentFormBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
            boolean attachToParent) {
        // The parent is used only for layout parameters since attach is false; the explicit
        // addView below needs a non-null parent whenever attachToParent is true.
        View root = inflater.inflate(R.layout.assignment_form, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static AssignmentFormBinding bind(@NonNull View rootView) {
        // All eighteen lookups share one id variable. Each lookup overwrites it before searching,
        // so on failure it holds the id of the lookup that broke out and no later one.
        int id;
        missingId: {
            id = R.id.swap_tab;
            AppCompatTextView swapTab = ViewBindings.findChildViewById(rootView, id);
            if (swapTab == null) {
                break missingId;
            }

            id = R.id.replace_tab;
            AppCompatTextView replaceTab = ViewBindings.findChildViewById(rootView, id);
            if (replaceTab == null) {
                break missingId;
            }

            id = R.id.swap_container;
            ConstraintLayout swapContainer = ViewBindings.findChildViewById(rootView, id);
            if (swapContainer == null) {
                break missingId;
            }

            id = R.id.replace_container;
            ConstraintLayout replaceContainer = ViewBindings.findChildViewById(rootView, id);
            if (replaceContainer == null) {
                break missingId;
            }

            id = R.id.placeholder;
            ConstraintLayout placeholder = ViewBindings.findChildViewById(rootView, id);
            if (placeholder == null) {
                break missingId;
            }

            id = R.id.details_container;
            ConstraintLayout detailsContainer = ViewBindings.findChildViewById(rootView, id);
            if (detailsContainer == null) {
                break missingId;
            }

            id = R.id.photo_view;
            AppCompatImageView photoView = ViewBindings.findChildViewById(rootView, id);
            if (photoView == null) {
                break missingId;
            }

            id = R.id.title_text;
            AppCompatTextView titleText = ViewBindings.findChildViewById(rootView, id);
            if (titleText == null) {
                break missingId;
            }

            id = R.id.subtitle_text;
            AppCompatTextView subtitleText = ViewBindings.findChildViewById(rootView, id);
            if (subtitleText == null) {
                break missingId;
            }

            id = R.id.detail_text;
            AppCompatTextView detailText = ViewBindings.findChildViewById(rootView, id);
            if (detailText == null) {
                break missingId;
            }

            // action_button is bound as an AppCompatImageView in this layout. The view with that
            // id must therefore be of that type, or the generic lookup's assignment throws
            // ClassCastException.
            id = R.id.action_button;
            AppCompatImageView actionButton = ViewBindings.findChildViewById(rootView, id);
            if (actionButton == null) {
                break missingId;
            }

            id = R.id.swap_select_text;
            AppCompatTextView swapSelectText = ViewBindings.findChildViewById(rootView, id);
            if (swapSelectText == null) {
                break missingId;
            }

            id = R.id.transfer_select_text;
            AppCompatTextView transferSelectText = ViewBindings.findChildViewById(rootView, id);
            if (transferSelectText == null) {
                break missingId;
            }

            id = R.id.reason_group;
            RadioGroup reasonGroup = ViewBindings.findChildViewById(rootView, id);
            if (reasonGroup == null) {
                break missingId;
            }

            id = R.id.et_reason;
            AppCompatEditText etReason = ViewBindings.findChildViewById(rootView, id);
            if (etReason == null) {
                break missingId;
            }

            id = R.id.char_count_text;
            AppCompatTextView charCountText = ViewBindings.findChildViewById(rootView, id);
            if (charCountText == null) {
                break missingId;
            }

            id = R.id.progress_layout;
            FrameLayout progressLayout = ViewBindings.findChildViewById(rootView, id);
            if (progressLayout == null) {
                break missingId;
            }

            id = R.id.submit_button;
            AppCompatButton submitButton = ViewBindings.findChildViewById(rootView, id);
            if (submitButton == null) {
                break missingId;
            }

            // The root cast requires a ConstraintLayout and runs only after all eighteen views
            // were found.
            return new AssignmentFormBinding((ConstraintLayout) rootView, swapTab, replaceTab, swapContainer, replaceContainer, placeholder, detailsContainer, photoView, titleText, subtitleText, detailText, actionButton, swapSelectText, transferSelectText, reasonGroup, etReason, charCountText, progressLayout, submitButton);
        }
        // getResourceName converts the id left by the failed lookup into its resource name for the
        // message, for example one ending in id/et_reason if only the reason field is absent.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }

    /* The transfer card inside replaceContainer, under the names the member-position observer
       (MultiKindHandler kind 0) fills it by: the picked member's card and its placeholder, photo,
       campus, name, position and edit button. */
    @NonNull
    public ConstraintLayout getSelectedMemberContainer() {
        // Returns the details_container field itself; the same instance is reachable as
        // detailsContainer.
        return detailsContainer;
    }

    /**
     * Declared as View although the field is a ConstraintLayout, so callers see only View methods
     * such as visibility unless they cast.
     */
    @NonNull
    public View getMemberPlaceholder() {
        return placeholder;
    }

    /**
     * The cast succeeds only if the inflated photo_view is a ThumbnailComponent. bind checks only
     * for AppCompatImageView, so a different image view type would bind fine but make this getter
     * throw ClassCastException on every call.
     */
    @NonNull
    public id_.norrilor.android.feature.common.ui.ThumbnailComponent getProfilePhotoIv() {
        return (id_.norrilor.android.feature.common.ui.ThumbnailComponent) photoView;
    }

    /**
     * The text getters map campus to title_text, name to subtitle_text and position to
     * detail_text. Changing which field one returns changes what the observer writes into that
     * view.
     */
    @NonNull
    public AppCompatTextView getCampusTv() {
        return titleText;
    }

    @NonNull
    public AppCompatTextView getNameTv() {
        return subtitleText;
    }

    @NonNull
    public AppCompatTextView getPositionTv() {
        return detailText;
    }

    /**
     * The edit button is the action_button image view, not a Button; listeners set through this
     * getter and through actionButton land on the same view.
     */
    @NonNull
    public AppCompatImageView getEditBtn() {
        return actionButton;
    }
}
