package app.databinding;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;

public final class HostRecyclerBinding {
    public final RecyclerView list;

    /**
     * Only the RecyclerView, passed as icon, is stored; root is dropped.
     */
    public HostRecyclerBinding(ConstraintLayout root, RecyclerView icon) {
        this.list = icon;
    }
}
