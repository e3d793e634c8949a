package app.databinding;

import android.widget.LinearLayout;

public final class WrapperBinding {

    public final ToolbarBinding nested;

    /**
     * Only the nested toolbar binding is kept; the layout argument is dropped.
     */
    public WrapperBinding(LinearLayout layout, ToolbarBinding nested) {
        this.nested = nested;
    }
}
