/*
 * Inflates or wraps the ministry_invite layout and exposes its ten required child views as final
 * fields, with the root ConstraintLayout returned by getRoot. Both inflate overloads lead into
 * bind. bind looks up each ID under the given root in a fixed order and hands every view to the
 * private constructor. If any lookup yields null, bind stops there and throws a
 * NullPointerException naming the missing resource, so a returned binding never holds a null view.
 * The binding keeps no other state and does no work after construction.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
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
import id_.norrilor.android.feature.common.ui.ThumbnailComponent;

public final class MinistryInviteBinding implements ViewBinding {
    /**
     * The view passed to bind, cast to ConstraintLayout. It is not looked up by ID, so it is never
     * among the required IDs.
     */
    @NonNull
    private final ConstraintLayout rootView;

    @NonNull
    public final ConstraintLayout clMinistryMemberInviteBase;

    @NonNull
    public final AppCompatTextView header;

    @NonNull
    public final AppCompatTextView tvSelectCandidate;

    @NonNull
    public final CardView cvCandidate;

    @NonNull
    public final ThumbnailComponent ivCandidatePhoto;

    @NonNull
    public final AppCompatTextView tvCandidateName;

    @NonNull
    public final AppCompatImageView ivChangeCandidate;

    /**
     * Typed only as View, so any widget class in the layout satisfies this lookup.
     */
    @NonNull
    public final View group;

    @NonNull
    public final LinearLayout positionsLayout;

    @NonNull
    public final AppCompatButton btnInvite;

    /**
     * Private, so instances come only from bind, which passes each argument only after a non-null
     * check.
     */
    private MinistryInviteBinding(@NonNull ConstraintLayout rootView, @NonNull ConstraintLayout clMinistryMemberInviteBase, @NonNull AppCompatTextView header, @NonNull AppCompatTextView tvSelectCandidate, @NonNull CardView cvCandidate, @NonNull ThumbnailComponent ivCandidatePhoto, @NonNull AppCompatTextView tvCandidateName, @NonNull AppCompatImageView ivChangeCandidate, @NonNull View group, @NonNull LinearLayout positionsLayout, @NonNull AppCompatButton btnInvite) {
        this.rootView = rootView;
        this.clMinistryMemberInviteBase = clMinistryMemberInviteBase;
        this.header = header;
        this.tvSelectCandidate = tvSelectCandidate;
        this.cvCandidate = cvCandidate;
        this.ivCandidatePhoto = ivCandidatePhoto;
        this.tvCandidateName = tvCandidateName;
        this.ivChangeCandidate = ivChangeCandidate;
        this.group = group;
        this.positionsLayout = positionsLayout;
        this.btnInvite = btnInvite;
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static MinistryInviteBinding inflate(@NonNull LayoutInflater inflater) {
        // Passes a null parent, so the layout_ attributes on the root element are not turned into
        // LayoutParams and the view is left detached.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static MinistryInviteBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
            boolean attachToParent) {
        // attachToRoot is always false here. When a parent is given it only supplies LayoutParams,
        // and inflate then returns the inflated root rather than the parent, which is the view
        // bind needs.
        View root = inflater.inflate(R.layout.ministry_invite, parent, false);
        // Attaching is done by hand after inflation. A true flag with a null parent makes the
        // addView call throw a NullPointerException, so callers passing true must also pass a
        // parent.
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static MinistryInviteBinding bind(@NonNull View rootView) {
        int id;
        // Each failed lookup breaks out with id still holding the ID it was searching for, so the
        // code after the block reports exactly which view is missing. The success path returns
        // from inside the block.
        missingId: {
            id = R.id.cl_ministry_member_invite_base;
            ConstraintLayout clMinistryMemberInviteBase = ViewBindings.findChildViewById(rootView, id);
            if (clMinistryMemberInviteBase == null) {
                break missingId;
            }

            id = R.id.header;
            AppCompatTextView header = ViewBindings.findChildViewById(rootView, id);
            if (header == null) {
                break missingId;
            }

            id = R.id.tv_select_candidate;
            AppCompatTextView tvSelectCandidate = ViewBindings.findChildViewById(rootView, id);
            if (tvSelectCandidate == null) {
                break missingId;
            }

            id = R.id.cv_candidate;
            CardView cvCandidate = ViewBindings.findChildViewById(rootView, id);
            if (cvCandidate == null) {
                break missingId;
            }

            id = R.id.iv_candidate_photo;
            ThumbnailComponent ivCandidatePhoto = ViewBindings.findChildViewById(rootView, id);
            if (ivCandidatePhoto == null) {
                break missingId;
            }

            id = R.id.tv_candidate_name;
            AppCompatTextView tvCandidateName = ViewBindings.findChildViewById(rootView, id);
            if (tvCandidateName == null) {
                break missingId;
            }

            id = R.id.iv_change_candidate;
            AppCompatImageView ivChangeCandidate = ViewBindings.findChildViewById(rootView, id);
            if (ivChangeCandidate == null) {
                break missingId;
            }

            id = R.id.group;
            View group = ViewBindings.findChildViewById(rootView, id);
            if (group == null) {
                break missingId;
            }

            id = R.id.positions_layout;
            LinearLayout positionsLayout = ViewBindings.findChildViewById(rootView, id);
            if (positionsLayout == null) {
                break missingId;
            }

            id = R.id.btn_invite;
            AppCompatButton btnInvite = ViewBindings.findChildViewById(rootView, id);
            if (btnInvite == null) {
                break missingId;
            }

            // The cast throws ClassCastException if bind is handed a root that is not a
            // ConstraintLayout, even when every child was found.
            return new MinistryInviteBinding((ConstraintLayout) rootView, clMinistryMemberInviteBase, header, tvSelectCandidate, cvCandidate, ivCandidatePhoto, tvCandidateName, ivChangeCandidate, group, positionsLayout, btnInvite);
        }
        // Only reached through a break. getResourceName gives the qualified package:type/entry
        // form, so a missing header view is reported by its full id/header name.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
