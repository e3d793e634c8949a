/*
 * Holds a ConstraintLayout, a NestedScrollView, a RecyclerView and a title view given to the
 * constructor, in final fields, with no inflate or bind.
 */
package app.databinding;

import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.RecyclerView;

public final class ScrollListBinding {
    public final ConstraintLayout root;
    public final NestedScrollView scrollView;
    public final RecyclerView recyclerView;
    public final AppCompatTextView title;

    public ScrollListBinding(ConstraintLayout root2, ConstraintLayout rootView, NestedScrollView list, RecyclerView icon, AppCompatTextView title) {
        // root takes the second argument, rootView, not root2.
        this.root = rootView;
        this.scrollView = list;
        this.recyclerView = icon;
        this.title = title;
    }
}
