/*
 * Binds layout item_ministry_member: a ConstraintLayout root with one ThumbnailComponent, three
 * AppCompatTextViews and one AppCompatImageView. inflate creates the layout and hands its root to
 * bind. bind finds the five children by ID in the order the fields are declared and returns the
 * binding only when all are present. Otherwise it throws a NullPointerException that names the
 * first missing ID.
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

public final class ItemMinistryMemberBinding implements ViewBinding {
    @NonNull
    private final ConstraintLayout rootView;

    /**
     * The layout must give this ID to a ThumbnailComponent or a subclass of it; any other class
     * makes the lookup in bind throw ClassCastException.
     */
    @NonNull
    public final ThumbnailComponent thumbnail;

    @NonNull
    public final AppCompatTextView nameText;

    @NonNull
    public final AppCompatTextView positionText;

    @NonNull
    public final AppCompatTextView pendingBadge;

    @NonNull
    public final AppCompatImageView whatsAppButton;

    /**
     * Only bind calls this, after all five lookups have succeeded.
     */
    private ItemMinistryMemberBinding(@NonNull ConstraintLayout rootView, @NonNull ThumbnailComponent thumbnail, @NonNull AppCompatTextView nameText, @NonNull AppCompatTextView positionText, @NonNull AppCompatTextView pendingBadge, @NonNull AppCompatImageView whatsAppButton) {
        this.rootView = rootView;
        this.thumbnail = thumbnail;
        this.nameText = nameText;
        this.positionText = positionText;
        this.pendingBadge = pendingBadge;
        this.whatsAppButton = whatsAppButton;
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ItemMinistryMemberBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ItemMinistryMemberBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
            boolean attachToParent) {
        // Passing the parent lets the inflater build matching layout params without attaching; the
        // addView call below then needs a non-null parent.
        View root = inflater.inflate(R.layout.item_ministry_member, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ItemMinistryMemberBinding bind(@NonNull View rootView) {
        int id;
        // A failed lookup breaks out of this block with id still set to the missing ID, which
        // skips the return and reaches the error path.
        missingId: {
            id = R.id.thumbnail;
            ThumbnailComponent thumbnail = ViewBindings.findChildViewById(rootView, id);
            if (thumbnail == null) {
                break missingId;
            }

            id = R.id.name_text;
            AppCompatTextView nameText = ViewBindings.findChildViewById(rootView, id);
            if (nameText == null) {
                break missingId;
            }

            id = R.id.position_text;
            AppCompatTextView positionText = ViewBindings.findChildViewById(rootView, id);
            if (positionText == null) {
                break missingId;
            }

            id = R.id.pending_badge;
            AppCompatTextView pendingBadge = ViewBindings.findChildViewById(rootView, id);
            if (pendingBadge == null) {
                break missingId;
            }

            // As the last lookup, whats_app_button is checked only after the four earlier views
            // were all found. A layout missing only this view gives a message ending in
            // id/whats_app_button.
            id = R.id.whats_app_button;
            AppCompatImageView whatsAppButton = ViewBindings.findChildViewById(rootView, id);
            if (whatsAppButton == null) {
                break missingId;
            }

            // The root must be a ConstraintLayout, or this cast throws ClassCastException.
            return new ItemMinistryMemberBinding((ConstraintLayout) rootView, thumbnail, nameText, positionText, pendingBadge, whatsAppButton);
        }
        String missingId = rootView.getResources().getResourceName(id);
        // A missing view ends in an exception rather than a null return, so callers never receive
        // a partly filled binding.
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
