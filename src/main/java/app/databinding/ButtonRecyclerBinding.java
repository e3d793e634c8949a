package app.databinding;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatButton;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;

public final class ButtonRecyclerBinding
{
    @NonNull
    public final AppCompatButton button;

    @NonNull
    public final ConstraintLayout layout;

    @NonNull
    public final RecyclerView list;

    /**
     * The root is taken but not stored; layout is a separate parameter alongside the button and
     * list.
     */
    public ButtonRecyclerBinding(
        @NonNull ConstraintLayout root,
        @NonNull AppCompatButton button,
        @NonNull ConstraintLayout layout,
        @NonNull RecyclerView list)
    {
        this.button = button;
        this.layout = layout;
        this.list = list;
    }
}
