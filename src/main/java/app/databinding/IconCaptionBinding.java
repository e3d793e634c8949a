package app.databinding;

import android.widget.TextView;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;

public final class IconCaptionBinding {
    public final ConstraintLayout root;
    public final AppCompatImageView icon;
    public final TextView caption;
    public final AppCompatTextView badge;

    /**
     * All four arguments are kept as given; caption is a plain TextView, unlike the other text
     * views.
     */
    public IconCaptionBinding(ConstraintLayout rootView, AppCompatImageView icon, TextView caption, AppCompatTextView badge) {
        this.root = rootView;
        this.icon = icon;
        this.caption = caption;
        this.badge = badge;
    }
}
