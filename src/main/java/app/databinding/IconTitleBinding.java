package app.databinding;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;

public final class IconTitleBinding {
    public final ConstraintLayout root;
    public final AppCompatImageView icon;
    public final AppCompatTextView title;
    public final AppCompatTextView subtitle;

    /**
     * Every argument is kept here, with root taken from the first parameter, root2.
     */
    public IconTitleBinding(ConstraintLayout root2, AppCompatImageView icon, AppCompatTextView title, AppCompatTextView subtitle) {
        this.root = root2;
        this.icon = icon;
        this.title = title;
        this.subtitle = subtitle;
    }
}
