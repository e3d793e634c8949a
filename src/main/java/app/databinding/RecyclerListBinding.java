package app.databinding;

import android.widget.FrameLayout;

import androidx.recyclerview.widget.RecyclerView;

public final class RecyclerListBinding {
    public final FrameLayout rootLayout;

    public final RecyclerView recyclerView;

    /**
     * The first FrameLayout is not kept; rootLayout takes the second argument.
     */
    public RecyclerListBinding(FrameLayout rootFrameLayout, FrameLayout rootView, RecyclerView recyclerView) {
        this.rootLayout = rootView;
        this.recyclerView = recyclerView;
    }
}
