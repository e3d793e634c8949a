package app.databinding;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;

public final class ConstraintListBinding {
    public final ConstraintLayout root;
    public final RecyclerView list;

    /**
     * The first layout is dropped; root is the second argument, rootView.
     */
    public ConstraintListBinding(ConstraintLayout constraintLayout, ConstraintLayout rootView, androidx.recyclerview.widget.RecyclerView recyclerView) {
        this.root = rootView;
        this.list = recyclerView;
    }
}
