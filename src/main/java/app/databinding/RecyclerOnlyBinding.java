/*
 * Pairs a ConstraintLayout root with one RecyclerView given to the constructor; getRoot returns
 * that root, and the class cannot inflate or bind anything itself.
 */
package app.databinding;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;

public final class RecyclerOnlyBinding
{
    @NonNull
    private final ConstraintLayout rootView;

    @NonNull
    public final RecyclerView list;

    public RecyclerOnlyBinding(
        @NonNull ConstraintLayout rootView,
        @NonNull RecyclerView list)
    {
        this.rootView = rootView;
        this.list = list;
    }

    @NonNull
    public ConstraintLayout getRoot() {
        return rootView;
    }
}
