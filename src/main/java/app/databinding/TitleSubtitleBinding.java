/*
 * Holds a ConstraintLayout root and two text views, title and subtitle, in final fields set once
 * by the constructor in argument order; it has no inflate or bind.
 */
package app.databinding;

import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;

public final class TitleSubtitleBinding {
    public final ConstraintLayout root;
    public final AppCompatTextView title;
    public final AppCompatTextView subtitle;

    public TitleSubtitleBinding(ConstraintLayout constraintLayout, AppCompatTextView appCompatTextView, AppCompatTextView appCompatTextView2) {
        this.root = constraintLayout;
        this.title = appCompatTextView;
        this.subtitle = appCompatTextView2;
    }
}
