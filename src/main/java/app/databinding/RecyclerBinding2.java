package app.databinding;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;

public final class RecyclerBinding2 {



    @NonNull
    public final RecyclerView recyclerView;



    /**
     * rootView is not kept; only the list view is stored.
     */
    public RecyclerBinding2(ConstraintLayout rootView, RecyclerView recyclerView) {


        this.recyclerView = recyclerView;
    }


}
