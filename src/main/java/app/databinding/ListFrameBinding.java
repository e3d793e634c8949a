package app.databinding;

import androidx.annotation.NonNull;

import android.widget.FrameLayout;
import android.widget.LinearLayout;

import androidx.recyclerview.widget.RecyclerView;

/**
 * Holder for a frame, a list and a nested binding; it has no inflate method.
 */
public final class ListFrameBinding {
    @NonNull
    private final LinearLayout rootView;

  public final FrameLayout frame;

  public final RecyclerView list;

  public final NestedBinding nested;

  public ListFrameBinding(LinearLayout root, FrameLayout frame,
      RecyclerView list, NestedBinding nested) {
        this.rootView = root;
    this.frame = frame;
    this.list = list;
    this.nested = nested;
  }

    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }
}
