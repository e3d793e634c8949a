/*
 * Wraps the member_card layout, a ConstraintLayout root with fifteen required children, from a
 * parent layout and card down to the text views and the add, edit and remove buttons. inflate
 * creates the tree and bind looks each child up in a fixed order. bind throws a
 * NullPointerException naming the first id not found, and builds a binding only when all fifteen
 * exist. getProfileView returns the memberView found at bind time.
 */
package app.databinding;

import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatButton;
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



    /**
     * Found under the root by the id parent, so it is a separate view from rootView.
     */
    @NonNull
    public final ConstraintLayout parent;

    @NonNull
    public final CardView cardView;

    @NonNull
    public final LinearLayout linearLayout;

    @NonNull
    public final MemberProfileCompoundView memberView;

    public final AppCompatButton addButton;

    public final CardView card;

    public final AppCompatImageView photo;

    public final AppCompatTextView nameText;

    public final AppCompatTextView membershipText;

    public final AppCompatTextView genderText;

    public final AppCompatTextView phoneText;

    public final AppCompatTextView emailText;

    public final AppCompatTextView dobText;

    public final AppCompatButton editButton;

    public final AppCompatButton removeButton;


    /**
     * Arguments run root, parent, card_view, member_view, linear_layout, then the eleven
     * member_card_ views in bind's lookup order. Several share a type, so a swap would compile and
     * put a view in the wrong field.
     */
    public MemberCardBinding(ConstraintLayout rootView, ConstraintLayout parent, CardView wmsView, MemberProfileCompoundView memberView, LinearLayout backupButton, AppCompatButton addButton, CardView card, AppCompatImageView photo, AppCompatTextView nameText, AppCompatTextView membershipText, AppCompatTextView genderText, AppCompatTextView phoneText, AppCompatTextView emailText, AppCompatTextView dobText, AppCompatButton editButton, AppCompatButton removeButton) {
    this.addButton = addButton;
    this.card = card;
    this.photo = photo;
    this.nameText = nameText;
    this.membershipText = membershipText;
    this.genderText = genderText;
    this.phoneText = phoneText;
    this.emailText = emailText;
    this.dobText = dobText;
    this.editButton = editButton;
    this.removeButton = removeButton;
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
        // The parent is used for layout params only. The card joins it below when attachToParent
        // is true, and then parent must be non-null.
        View root = inflater.inflate(R.layout.member_card, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static MemberCardBinding bind(@NonNull View rootView) {
        int id;
        // Views found before a failure are discarded. For example, if the first six views exist
        // but member_card_photo does not, the break leaves id = R.id.member_card_photo and the
        // message names it.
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
            // The LinearLayout with id linear_layout is held in a local named backupButton and
            // ends up in the linearLayout field.
            LinearLayout backupButton = ViewBindings.findChildViewById(rootView, id);
            if (backupButton == null) {
                break missingId;
            }
            id = R.id.member_card_add_button;
            AppCompatButton addButton = ViewBindings.findChildViewById(rootView, id);
            if (addButton == null) {
              break missingId;
            }

            id = R.id.member_card_card;
            CardView card = ViewBindings.findChildViewById(rootView, id);
            if (card == null) {
              break missingId;
            }

            id = R.id.member_card_photo;
            AppCompatImageView photo = ViewBindings.findChildViewById(rootView, id);
            if (photo == null) {
              break missingId;
            }

            id = R.id.member_card_name_text;
            AppCompatTextView nameText = ViewBindings.findChildViewById(rootView, id);
            if (nameText == null) {
              break missingId;
            }

            id = R.id.member_card_membership_text;
            AppCompatTextView membershipText = ViewBindings.findChildViewById(rootView, id);
            if (membershipText == null) {
              break missingId;
            }

            id = R.id.member_card_gender_text;
            AppCompatTextView genderText = ViewBindings.findChildViewById(rootView, id);
            if (genderText == null) {
              break missingId;
            }

            id = R.id.member_card_phone_text;
            AppCompatTextView phoneText = ViewBindings.findChildViewById(rootView, id);
            if (phoneText == null) {
              break missingId;
            }

            id = R.id.member_card_email_text;
            AppCompatTextView emailText = ViewBindings.findChildViewById(rootView, id);
            if (emailText == null) {
              break missingId;
            }

            id = R.id.member_card_dob_text;
            AppCompatTextView dobText = ViewBindings.findChildViewById(rootView, id);
            if (dobText == null) {
              break missingId;
            }

            id = R.id.member_card_edit_button;
            AppCompatButton editButton = ViewBindings.findChildViewById(rootView, id);
            if (editButton == null) {
              break missingId;
            }

            id = R.id.member_card_remove_button;
            AppCompatButton removeButton = ViewBindings.findChildViewById(rootView, id);
            if (removeButton == null) {
              break missingId;
            }

            // The root must be a ConstraintLayout or this cast throws.
            return new MemberCardBinding((ConstraintLayout) rootView, parent, wmsView, memberView, backupButton, addButton, card, photo, nameText, membershipText, genderText, phoneText, emailText, dobText, editButton, removeButton);
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }

    @NonNull
    public ConstraintLayout getRoot() {
        return rootView;
    }

    /** container: a view of the other screen that binds this layout under the same name. */
    @NonNull
    public android.widget.FrameLayout getContainer() {
        // Searches the root for container on each call rather than keeping a view from bind, so it
        // reflects the tree as it is at the time of the call.
        return getRoot().findViewById(R.id.container);
    }

    /** The member profile view under the name the member profile observer reads it by. */
    public MemberProfileCompoundView getProfileView() {
        return memberView;
    }
}
