package app.databinding;

import android.widget.LinearLayout;

public final class DelegatingBinding {
    public final ToolbarBinding delegate;

    /**
     * Only the nested ToolbarBinding is kept; the root layout is dropped.
     */
    public DelegatingBinding(LinearLayout rootView, ToolbarBinding delegate) {
        this.delegate = delegate;
    }
}
