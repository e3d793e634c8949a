package app.databinding;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;

public final class ConstraintRecyclerBinding
{
    @NonNull
    public final ConstraintLayout content;

    @NonNull
    public final RecyclerView list;

    /**
     * The root is not stored; content is a separate constraint layout passed alongside the list.
     */
    public ConstraintRecyclerBinding(
        @NonNull ConstraintLayout rootView,
        @NonNull ConstraintLayout content,
        @NonNull RecyclerView list)
    {
        this.content = content;
        this.list = list;
    }
}
