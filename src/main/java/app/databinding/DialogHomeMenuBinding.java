/*
 * Holds a ConstraintLayout root and one RecyclerView. It has no inflate or bind, so callers
 * construct it with views they already have.
 */
package app.databinding;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;

public final class DialogHomeMenuBinding {
    @NonNull
    private final ConstraintLayout rootView;



    @NonNull
    public final RecyclerView recyclerView;


    public DialogHomeMenuBinding(ConstraintLayout rootView, RecyclerView refreshList) {
        this.rootView = rootView;


        this.recyclerView = refreshList;
    }

    

    @NonNull
    public ConstraintLayout getRoot() {
        return rootView;
    }
}
