package app.databinding;

import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;

public final class ListTitleBinding2 {
    public final ConstraintLayout root;
    public final RecyclerView list;
    public final AppCompatTextView title;

    /**
     * Arguments arrive title first, then root and list, unlike the field order above.
     */
    public ListTitleBinding2(AppCompatTextView title, ConstraintLayout rootView, RecyclerView list) {
        this.root = rootView;
        this.list = list;
        this.title = title;
    }
}
