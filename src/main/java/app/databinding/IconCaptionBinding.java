/*
 * Inflates and binds the icon_caption layout, a ConstraintLayout with an image, a caption and a
 * badge text view. bind looks up the three children in that order and throws NullPointerException
 * naming the first one missing. getLabel exposes the badge under another name.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBindings;
import id_.norrilor.android.R;

import android.widget.TextView;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;

public final class IconCaptionBinding {
    public final ConstraintLayout root;
    public final AppCompatImageView icon;
    /**
     * A plain TextView here, while the badge is an AppCompatTextView; the layout's view types must
     * match, or the assignment from findChildViewById throws ClassCastException.
     */
    public final TextView caption;
    public final AppCompatTextView badge;

    public IconCaptionBinding(ConstraintLayout rootView, AppCompatImageView icon, TextView caption, AppCompatTextView badge) {
        this.root = rootView;
        this.icon = icon;
        this.caption = caption;
        this.badge = badge;
    }

    @NonNull
    public static IconCaptionBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static IconCaptionBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
            boolean attachToParent) {
        // parent only supplies layout params; it must be non-null when attachToParent is true.
        View root = inflater.inflate(R.layout.icon_caption, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static IconCaptionBinding bind(@NonNull View rootView) {
        int id;
        missingId: {
            id = R.id.icon;
            AppCompatImageView icon = ViewBindings.findChildViewById(rootView, id);
            if (icon == null) {
                break missingId;
            }

            id = R.id.caption;
            TextView caption = ViewBindings.findChildViewById(rootView, id);
            if (caption == null) {
                break missingId;
            }

            // Checked last, so with icon and badge both absent the message names R.id.icon.
            id = R.id.badge;
            AppCompatTextView badge = ViewBindings.findChildViewById(rootView, id);
            if (badge == null) {
                break missingId;
            }

            // The top view must be a ConstraintLayout, else this throws ClassCastException.
            return new IconCaptionBinding((ConstraintLayout) rootView, icon, caption, badge);
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }

    /** The feature tiles name the badge (the notification count) label. */
    public AppCompatTextView getLabel() {
        // Same object as the badge field, so text set through either name shows on one view.
        return badge;
    }
}
