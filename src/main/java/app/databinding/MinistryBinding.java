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
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import id_.norrilor.android.R;
import id_.norrilor.android.feature.common.form.TextFormField;
import id_.norrilor.android.feature.common.ui.ThumbnailComponent;

public final class MinistryBinding implements ViewBinding {
    @NonNull
    private final ConstraintLayout rootView;

    @NonNull
    public final AppCompatButton replaceButton;

    @NonNull
    public final ConstraintLayout swapContainer;

    @NonNull
    public final ConstraintLayout removeContainer;

    @NonNull
    public final ConstraintLayout progressLayout;

    @NonNull
    public final ConstraintLayout emptyState;

    @NonNull
    public final ConstraintLayout selectedBadge;

    @NonNull
    public final CardView cardView;

    @NonNull
    public final CardView replacementCard;

    @NonNull
    public final TextFormField noteField;

    @NonNull
    public final AppCompatImageView photo;

    @NonNull
    public final ThumbnailComponent thumbnail;

    @NonNull
    public final AppCompatImageView swapPhoto;

    @NonNull
    public final ThumbnailComponent swapThumbnail;

    @NonNull
    public final AppCompatImageView transferPhoto;

    @NonNull
    public final ThumbnailComponent transferThumbnail;

    @NonNull
    public final AppCompatImageView memberPhoto;

    @NonNull
    public final ThumbnailComponent memberThumbnail;

    @NonNull
    public final LinearLayout firstOptionLayout;

    @NonNull
    public final LinearLayout secondOptionLayout;

    @NonNull
    public final RadioGroup radioGroup;

    @NonNull
    public final AppCompatTextView titleText;

    @NonNull
    public final AppCompatTextView subtitleText;

    @NonNull
    public final AppCompatTextView detailsText;

    @NonNull
    public final AppCompatTextView charCountText;

    @NonNull
    public final AppCompatTextView firstSelectText;

    @NonNull
    public final AppCompatTextView secondSelectText;

    @NonNull
    public final AppCompatTextView thirdSelectText;

    @NonNull
    public final AppCompatTextView fourthSelectText;

    @NonNull
    public final AppCompatTextView swapTitleText;

    @NonNull
    public final AppCompatTextView swapSubtitleText;

    @NonNull
    public final AppCompatTextView swapDetailsText;

    @NonNull
    public final AppCompatTextView transferTitleText;

    @NonNull
    public final AppCompatTextView transferSubtitleText;

    @NonNull
    public final AppCompatTextView transferDetailsText;

    @NonNull
    public final AppCompatTextView memberNameText;

    @NonNull
    public final AppCompatTextView memberRoleText;

    @NonNull
    public final AppCompatTextView memberPositionText;

    public MinistryBinding(@NonNull ConstraintLayout rootView, @NonNull AppCompatButton replaceButton, @NonNull ConstraintLayout swapContainer, @NonNull ConstraintLayout removeContainer, @NonNull ConstraintLayout progressLayout, @NonNull ConstraintLayout emptyState, @NonNull ConstraintLayout selectedBadge, @NonNull CardView cardView, @NonNull CardView replacementCard, @NonNull TextFormField noteField, @NonNull AppCompatImageView photo, @NonNull ThumbnailComponent thumbnail, @NonNull AppCompatImageView swapPhoto, @NonNull ThumbnailComponent swapThumbnail, @NonNull AppCompatImageView transferPhoto, @NonNull ThumbnailComponent transferThumbnail, @NonNull AppCompatImageView memberPhoto, @NonNull ThumbnailComponent memberThumbnail, @NonNull LinearLayout firstOptionLayout, @NonNull LinearLayout secondOptionLayout, @NonNull RadioGroup radioGroup, @NonNull AppCompatTextView titleText, @NonNull AppCompatTextView subtitleText, @NonNull AppCompatTextView detailsText, @NonNull AppCompatTextView charCountText, @NonNull AppCompatTextView firstSelectText, @NonNull AppCompatTextView secondSelectText, @NonNull AppCompatTextView thirdSelectText, @NonNull AppCompatTextView fourthSelectText, @NonNull AppCompatTextView swapTitleText, @NonNull AppCompatTextView swapSubtitleText, @NonNull AppCompatTextView swapDetailsText, @NonNull AppCompatTextView transferTitleText, @NonNull AppCompatTextView transferSubtitleText, @NonNull AppCompatTextView transferDetailsText, @NonNull AppCompatTextView memberNameText, @NonNull AppCompatTextView memberRoleText, @NonNull AppCompatTextView memberPositionText) {
        this.rootView = rootView;
        this.replaceButton = replaceButton;
        this.swapContainer = swapContainer;
        this.removeContainer = removeContainer;
        this.progressLayout = progressLayout;
        this.emptyState = emptyState;
        this.selectedBadge = selectedBadge;
        this.cardView = cardView;
        this.replacementCard = replacementCard;
        this.noteField = noteField;
        this.photo = photo;
        this.thumbnail = thumbnail;
        this.swapPhoto = swapPhoto;
        this.swapThumbnail = swapThumbnail;
        this.transferPhoto = transferPhoto;
        this.transferThumbnail = transferThumbnail;
        this.memberPhoto = memberPhoto;
        this.memberThumbnail = memberThumbnail;
        this.firstOptionLayout = firstOptionLayout;
        this.secondOptionLayout = secondOptionLayout;
        this.radioGroup = radioGroup;
        this.titleText = titleText;
        this.subtitleText = subtitleText;
        this.detailsText = detailsText;
        this.charCountText = charCountText;
        this.firstSelectText = firstSelectText;
        this.secondSelectText = secondSelectText;
        this.thirdSelectText = thirdSelectText;
        this.fourthSelectText = fourthSelectText;
        this.swapTitleText = swapTitleText;
        this.swapSubtitleText = swapSubtitleText;
        this.swapDetailsText = swapDetailsText;
        this.transferTitleText = transferTitleText;
        this.transferSubtitleText = transferSubtitleText;
        this.transferDetailsText = transferDetailsText;
        this.memberNameText = memberNameText;
        this.memberRoleText = memberRoleText;
        this.memberPositionText = memberPositionText;
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static MinistryBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static MinistryBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
            boolean attachToParent) {
        View root = inflater.inflate(R.layout.ministry_replacement, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static MinistryBinding bind(@NonNull View rootView) {
        int id;
        missingId: {
            id = R.id.replace_button;
            AppCompatButton replaceButton = ViewBindings.findChildViewById(rootView, id);
            if (replaceButton == null) {
                break missingId;
            }

            id = R.id.swap_container;
            ConstraintLayout swapContainer = ViewBindings.findChildViewById(rootView, id);
            if (swapContainer == null) {
                break missingId;
            }

            id = R.id.remove_container;
            ConstraintLayout removeContainer = ViewBindings.findChildViewById(rootView, id);
            if (removeContainer == null) {
                break missingId;
            }

            id = R.id.progress_layout;
            ConstraintLayout progressLayout = ViewBindings.findChildViewById(rootView, id);
            if (progressLayout == null) {
                break missingId;
            }

            id = R.id.empty_state;
            ConstraintLayout emptyState = ViewBindings.findChildViewById(rootView, id);
            if (emptyState == null) {
                break missingId;
            }

            id = R.id.selected_badge;
            ConstraintLayout selectedBadge = ViewBindings.findChildViewById(rootView, id);
            if (selectedBadge == null) {
                break missingId;
            }

            id = R.id.card_view;
            CardView cardView = ViewBindings.findChildViewById(rootView, id);
            if (cardView == null) {
                break missingId;
            }

            id = R.id.replacement_card;
            CardView replacementCard = ViewBindings.findChildViewById(rootView, id);
            if (replacementCard == null) {
                break missingId;
            }

            id = R.id.note_field;
            TextFormField noteField = ViewBindings.findChildViewById(rootView, id);
            if (noteField == null) {
                break missingId;
            }

            id = R.id.photo;
            AppCompatImageView photo = ViewBindings.findChildViewById(rootView, id);
            if (photo == null) {
                break missingId;
            }

            id = R.id.thumbnail;
            ThumbnailComponent thumbnail = ViewBindings.findChildViewById(rootView, id);
            if (thumbnail == null) {
                break missingId;
            }

            id = R.id.swap_photo;
            AppCompatImageView swapPhoto = ViewBindings.findChildViewById(rootView, id);
            if (swapPhoto == null) {
                break missingId;
            }

            id = R.id.swap_thumbnail;
            ThumbnailComponent swapThumbnail = ViewBindings.findChildViewById(rootView, id);
            if (swapThumbnail == null) {
                break missingId;
            }

            id = R.id.transfer_photo;
            AppCompatImageView transferPhoto = ViewBindings.findChildViewById(rootView, id);
            if (transferPhoto == null) {
                break missingId;
            }

            id = R.id.transfer_thumbnail;
            ThumbnailComponent transferThumbnail = ViewBindings.findChildViewById(rootView, id);
            if (transferThumbnail == null) {
                break missingId;
            }

            id = R.id.member_photo;
            AppCompatImageView memberPhoto = ViewBindings.findChildViewById(rootView, id);
            if (memberPhoto == null) {
                break missingId;
            }

            id = R.id.member_thumbnail;
            ThumbnailComponent memberThumbnail = ViewBindings.findChildViewById(rootView, id);
            if (memberThumbnail == null) {
                break missingId;
            }

            id = R.id.first_option_layout;
            LinearLayout firstOptionLayout = ViewBindings.findChildViewById(rootView, id);
            if (firstOptionLayout == null) {
                break missingId;
            }

            id = R.id.second_option_layout;
            LinearLayout secondOptionLayout = ViewBindings.findChildViewById(rootView, id);
            if (secondOptionLayout == null) {
                break missingId;
            }

            id = R.id.radio_group;
            RadioGroup radioGroup = ViewBindings.findChildViewById(rootView, id);
            if (radioGroup == null) {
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

            id = R.id.details_text;
            AppCompatTextView detailsText = ViewBindings.findChildViewById(rootView, id);
            if (detailsText == null) {
                break missingId;
            }

            id = R.id.char_count_text;
            AppCompatTextView charCountText = ViewBindings.findChildViewById(rootView, id);
            if (charCountText == null) {
                break missingId;
            }

            id = R.id.first_select_text;
            AppCompatTextView firstSelectText = ViewBindings.findChildViewById(rootView, id);
            if (firstSelectText == null) {
                break missingId;
            }

            id = R.id.second_select_text;
            AppCompatTextView secondSelectText = ViewBindings.findChildViewById(rootView, id);
            if (secondSelectText == null) {
                break missingId;
            }

            id = R.id.third_select_text;
            AppCompatTextView thirdSelectText = ViewBindings.findChildViewById(rootView, id);
            if (thirdSelectText == null) {
                break missingId;
            }

            id = R.id.fourth_select_text;
            AppCompatTextView fourthSelectText = ViewBindings.findChildViewById(rootView, id);
            if (fourthSelectText == null) {
                break missingId;
            }

            id = R.id.swap_title_text;
            AppCompatTextView swapTitleText = ViewBindings.findChildViewById(rootView, id);
            if (swapTitleText == null) {
                break missingId;
            }

            id = R.id.swap_subtitle_text;
            AppCompatTextView swapSubtitleText = ViewBindings.findChildViewById(rootView, id);
            if (swapSubtitleText == null) {
                break missingId;
            }

            id = R.id.swap_details_text;
            AppCompatTextView swapDetailsText = ViewBindings.findChildViewById(rootView, id);
            if (swapDetailsText == null) {
                break missingId;
            }

            id = R.id.transfer_title_text;
            AppCompatTextView transferTitleText = ViewBindings.findChildViewById(rootView, id);
            if (transferTitleText == null) {
                break missingId;
            }

            id = R.id.transfer_subtitle_text;
            AppCompatTextView transferSubtitleText = ViewBindings.findChildViewById(rootView, id);
            if (transferSubtitleText == null) {
                break missingId;
            }

            id = R.id.transfer_details_text;
            AppCompatTextView transferDetailsText = ViewBindings.findChildViewById(rootView, id);
            if (transferDetailsText == null) {
                break missingId;
            }

            id = R.id.member_name_text;
            AppCompatTextView memberNameText = ViewBindings.findChildViewById(rootView, id);
            if (memberNameText == null) {
                break missingId;
            }

            id = R.id.member_role_text;
            AppCompatTextView memberRoleText = ViewBindings.findChildViewById(rootView, id);
            if (memberRoleText == null) {
                break missingId;
            }

            id = R.id.member_position_text;
            AppCompatTextView memberPositionText = ViewBindings.findChildViewById(rootView, id);
            if (memberPositionText == null) {
                break missingId;
            }

            return new MinistryBinding((ConstraintLayout) rootView, replaceButton, swapContainer, removeContainer, progressLayout, emptyState, selectedBadge, cardView, replacementCard, noteField, photo, thumbnail, swapPhoto, swapThumbnail, transferPhoto, transferThumbnail, memberPhoto, memberThumbnail, firstOptionLayout, secondOptionLayout, radioGroup, titleText, subtitleText, detailsText, charCountText, firstSelectText, secondSelectText, thirdSelectText, fourthSelectText, swapTitleText, swapSubtitleText, swapDetailsText, transferTitleText, transferSubtitleText, transferDetailsText, memberNameText, memberRoleText, memberPositionText);
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }

    /** The member's roster card, which MinistryReplacementFragment's position observer fills. */
    @NonNull
    public LinearLayout getLlInfov() {
        return rootView.findViewById(R.id.ministry_ll_info);
    }

    @NonNull
    public LinearLayout getLlNoRosterv() {
        return rootView.findViewById(R.id.ministry_ll_no_roster);
    }

    @NonNull
    public ThumbnailComponent getIvProfile() {
        return rootView.findViewById(R.id.ministry_iv_profile);
    }

    @NonNull
    public AppCompatTextView getTvLocationName() {
        return rootView.findViewById(R.id.ministry_tv_location_name);
    }

    @NonNull
    public AppCompatTextView getTvName() {
        return rootView.findViewById(R.id.ministry_tv_name);
    }

    @NonNull
    public AppCompatTextView getTvPosition() {
        return rootView.findViewById(R.id.ministry_tv_position);
    }

    @NonNull
    public AppCompatButton getBtnScanQrv() {
        return rootView.findViewById(R.id.ministry_btn_scan_qr);
    }

  /** reasonInput: a view its callers reach through this binding, looked up in the bound layout. */
  public id_.norrilor.android.feature.common.form.TextFormField getReasonInput() {
    return noteField;
  }

  /** roleGroup: a view its callers reach through this binding, looked up in the bound layout. */
  public android.widget.RadioGroup getRoleGroup() {
    return radioGroup;
  }

    /* The two position pickers the pick observers fill: page1/page2/item* and selectButton are the
       member's position (PageStateHandler kind 1), replacement* the replacement position
       (ResultStateHandler kind 1); looked up in the bound layout. */
    public View getPage1() {
        return rootView.findViewById(R.id.ministry_item_empty);
    }

    public View getPage2() {
        return rootView.findViewById(R.id.ministry_item_card);
    }

    public ThumbnailComponent getItemImage() {
        return rootView.findViewById(R.id.ministry_item_image);
    }

    public android.widget.TextView getItemCampusName() {
        return rootView.findViewById(R.id.ministry_item_campus);
    }

    public android.widget.TextView getItemRoleName() {
        return rootView.findViewById(R.id.ministry_item_role);
    }

    public android.widget.TextView getItemPositionName() {
        return rootView.findViewById(R.id.ministry_item_position);
    }

    public View getSelectButton() {
        return rootView.findViewById(R.id.ministry_item_remove);
    }

    public View getReplacementPage1() {
        return rootView.findViewById(R.id.ministry_replacement_empty);
    }

    public View getReplacementPage2() {
        return rootView.findViewById(R.id.ministry_replacement_card);
    }

    public ThumbnailComponent getReplacementImage() {
        return rootView.findViewById(R.id.ministry_replacement_image);
    }

    public android.widget.TextView getReplacementCampusName() {
        return rootView.findViewById(R.id.ministry_replacement_campus);
    }

    public android.widget.TextView getReplacementRoleName() {
        return rootView.findViewById(R.id.ministry_replacement_role);
    }

    public android.widget.TextView getReplacementPositionName() {
        return rootView.findViewById(R.id.ministry_replacement_position);
    }

    public View getReplacementSelectButton() {
        return rootView.findViewById(R.id.ministry_replacement_remove);
    }
}
