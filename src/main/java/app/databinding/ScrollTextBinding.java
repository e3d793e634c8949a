package app.databinding;

import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.RecyclerView;

public final class ScrollTextBinding {
    public final ConstraintLayout root;
    public final NestedScrollView scrollView;
    public final RecyclerView recyclerView;
    public final TextView text;

    /**
     * The first argument, rootView, is dropped despite its name; root takes the second constraint
     * layout, so the two must not be swapped.
     */
    public ScrollTextBinding(ConstraintLayout rootView, ConstraintLayout constraintLayout2, androidx.core.widget.NestedScrollView nestedScrollView, androidx.recyclerview.widget.RecyclerView recyclerView, TextView textView) {
        this.root = constraintLayout2;
        this.scrollView = nestedScrollView;
        this.recyclerView = recyclerView;
        this.text = textView;
    }
}
