/*
 * Holds a header's ConstraintLayout root and its title text, both passed in by the caller. There
 * is no inflate or bind, and rootLayout is simply the same root object.
 */
package app.databinding;

import androidx.annotation.NonNull;

import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;

public final class ProfileHeaderBinding2 {
    @NonNull
    private final ConstraintLayout rootView;

    public final ConstraintLayout rootLayout;

    public final AppCompatTextView titleText;

    public ProfileHeaderBinding2(ConstraintLayout rootView, AppCompatTextView titleText) {
        this.rootView = rootView;
        this.rootLayout = rootView;
        this.titleText = titleText;
    }

    @NonNull
    public ConstraintLayout getRoot() {
        return rootView;
    }
}
