/*
 * Holds a RecyclerView list and a title text view in public final fields, set by a constructor
 * that takes the title first. There is no root accessor, inflate or bind, so callers find the
 * views themselves.
 */
package app.databinding;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;

public final class TextRecyclerBinding
{
    @NonNull
    public final RecyclerView list;

    @NonNull
    public final AppCompatTextView title;

    public TextRecyclerBinding(
        @NonNull AppCompatTextView title,
        @NonNull ConstraintLayout rootView,
        @NonNull RecyclerView list)
    {
        this.list = list;
        this.title = title;
    }
}
