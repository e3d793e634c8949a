package app.databinding;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;

public final class RecyclerBinding {
    public final RecyclerView list;

    /**
     * The constraint layout argument is accepted but not stored.
     */
    public RecyclerBinding(ConstraintLayout constraintLayout, RecyclerView recyclerView) {
        this.list = recyclerView;
    }
}
