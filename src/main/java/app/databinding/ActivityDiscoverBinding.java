/*
 * Holds the root LinearLayout of one screen together with a nested ToolbarBinding, both supplied
 * by the caller; getRoot returns that layout.
 */
package app.databinding;

import androidx.annotation.NonNull;

import android.widget.LinearLayout;

public final class ActivityDiscoverBinding {
    @NonNull
    private final LinearLayout rootView;


    public final ToolbarBinding nested;

    public ActivityDiscoverBinding(LinearLayout layout, ToolbarBinding nested) {
        this.rootView = layout;
        this.nested = nested;
    }

    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }
}
