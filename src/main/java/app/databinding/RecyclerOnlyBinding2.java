package app.databinding;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;

public final class RecyclerOnlyBinding2 {
    @NonNull
    private final ConstraintLayout rootView;



    @NonNull
    public final RecyclerView recyclerView;


    /**
     * rootView is not kept; refreshList is stored as recyclerView.
     */
    public RecyclerOnlyBinding2(ConstraintLayout rootView, RecyclerView refreshList) {
        this.rootView = rootView;


        this.recyclerView = refreshList;
    }

    

    @NonNull
    public ConstraintLayout getRoot() {
        return rootView;
    }
}
