/*
 * Holds a ConstraintLayout root and one RecyclerView, both given to the constructor; getRoot
 * returns the root, and list is the RecyclerView passed as icon.
 */
package app.databinding;

import androidx.annotation.NonNull;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;

public final class HostRecyclerBinding {
    @NonNull
    private final ConstraintLayout rootView;

    public final RecyclerView list;

    public HostRecyclerBinding(ConstraintLayout root, RecyclerView icon) {
        this.rootView = root;
        this.list = icon;
    }

    @NonNull
    public ConstraintLayout getRoot() {
        return rootView;
    }
}
