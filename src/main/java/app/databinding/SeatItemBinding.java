package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import id_.norrilor.android.R;

public final class SeatItemBinding implements ViewBinding {
    @NonNull
    private final ConstraintLayout rootView;

    private SeatItemBinding(@NonNull ConstraintLayout rootView) {
        this.rootView = rootView;
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static SeatItemBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static SeatItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
            boolean attachToParent) {
        View root = inflater.inflate(R.layout.seat_item, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static SeatItemBinding bind(@NonNull View rootView) {
        if (rootView == null) {
            throw new NullPointerException("rootView");
        }
        return new SeatItemBinding((ConstraintLayout) rootView);
    }

  /** nameText: a view its callers reach through this binding, looked up in the bound layout. */
  public android.widget.TextView getNameText() {
    return getRoot().findViewById(id_.norrilor.android.R.id.nameText);
  }

  /** areaText: a view its callers reach through this binding, looked up in the bound layout. */
  public android.widget.TextView getAreaText() {
    return getRoot().findViewById(id_.norrilor.android.R.id.areaText);
  }

  /** countText: a view its callers reach through this binding, looked up in the bound layout. */
  public android.widget.TextView getCountText() {
    return getRoot().findViewById(id_.norrilor.android.R.id.countText);
  }

  /** badge: a view its callers reach through this binding, looked up in the bound layout. */
  public android.view.View getBadge() {
    return getRoot().findViewById(id_.norrilor.android.R.id.badge);
  }

  /** card: a view its callers reach through this binding, looked up in the bound layout. */
  public android.view.View getCard() {
    return getRoot().findViewById(id_.norrilor.android.R.id.card);
  }
}
