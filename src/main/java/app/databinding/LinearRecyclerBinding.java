package app.databinding;

import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.recyclerview.widget.RecyclerView;

/**
 * Holds a linear root, a list and a text view; all three are required non-null and stored as
 * passed.
 */
public final class LinearRecyclerBinding
{
    @NonNull
    public final LinearLayout root;

    @NonNull
    public final RecyclerView list;

    @NonNull
    public final AppCompatTextView emptyText;

    public LinearRecyclerBinding(
        @NonNull LinearLayout root,
        @NonNull RecyclerView list,
        @NonNull AppCompatTextView emptyText)
    {
        this.root = root;
        this.list = list;
        this.emptyText = emptyText;
    }
}
