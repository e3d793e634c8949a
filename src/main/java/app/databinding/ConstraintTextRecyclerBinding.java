/*
 * Holds a ConstraintLayout root, its RecyclerView list and a title text view in public final
 * fields. The constructor takes titleText first, then root and list, so callers must pass the
 * arguments in that order; there is no inflate or bind method.
 */
package app.databinding;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;

public final class ConstraintTextRecyclerBinding
{
    @NonNull
    public final ConstraintLayout root;

    @NonNull
    public final RecyclerView list;

    @NonNull
    public final AppCompatTextView titleText;

    public ConstraintTextRecyclerBinding(
        @NonNull AppCompatTextView titleText,
        @NonNull ConstraintLayout root,
        @NonNull RecyclerView list)
    {
        this.root = root;
        this.titleText = titleText;
        this.list = list;
    }
}
