/*
 * Binds the seat_map layout, a linear root with a swipe-refresh layout, a seat recycler and a
 * button, all required and resolved in bind, where both inflate overloads end. Three more getters
 * find views by other ids from the root on each call, and bind does not require those views.
 */
package app.databinding;

import androidx.annotation.NonNull;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import androidx.appcompat.widget.AppCompatButton;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import id_.norrilor.android.R;

/**
 * View binding of layout/seat_map.xml, written as the view-binding generator writes it.
 */
public final class SeatMapBinding implements ViewBinding {
  private final LinearLayout rootView;

  public final SwipeRefreshLayout swipeRefresh;

  public final RecyclerView seatRecycler;

  public final AppCompatButton button;

  private SeatMapBinding(LinearLayout root, SwipeRefreshLayout swipeRefresh, RecyclerView seatRecycler, AppCompatButton button) {
    this.rootView = root;
    this.swipeRefresh = swipeRefresh;
    this.seatRecycler = seatRecycler;
    this.button = button;
  }

  @Override
  public LinearLayout getRoot() {
    return rootView;
  }

  public static SeatMapBinding inflate(LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  public static SeatMapBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false so any attaching is done once, by the addView below.
    View root = inflater.inflate(R.layout.seat_map, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  public static SeatMapBinding bind(View rootView) {
    int id;
    // Lookups go swipe refresh, recycler, button, and id is set first each time; when only
    // seat_map_button is missing, the break leaves id on it and the exception names it.
    missingId: {
      id = R.id.seat_map_swipe_refresh;
      SwipeRefreshLayout swipeRefresh = ViewBindings.findChildViewById(rootView, id);
      if (swipeRefresh == null) {
        break missingId;
      }

      id = R.id.seat_map_seat_recycler;
      RecyclerView seatRecycler = ViewBindings.findChildViewById(rootView, id);
      if (seatRecycler == null) {
        break missingId;
      }

      id = R.id.seat_map_button;
      AppCompatButton button = ViewBindings.findChildViewById(rootView, id);
      if (button == null) {
        break missingId;
      }

      // The root passed in must be a LinearLayout or this cast throws.
      return new SeatMapBinding((LinearLayout) rootView, swipeRefresh, seatRecycler, button);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }

    /** clContent: a view of the other screen that binds this layout under the same name. */
    @NonNull
    public androidx.constraintlayout.widget.ConstraintLayout getClContent() {
        // Found by a search from the root at each call, not stored; bind does not require it to
        // exist.
        return getRoot().findViewById(R.id.cl_content);
    }

    /** rvSeats: a view of the other screen that binds this layout under the same name. */
    @NonNull
    public androidx.recyclerview.widget.RecyclerView getRvSeats() {
        return getRoot().findViewById(R.id.rv_seats);
    }

    /** tvSeatCount: a view of the other screen that binds this layout under the same name. */
    @NonNull
    public androidx.appcompat.widget.AppCompatTextView getTvSeatCount() {
        return getRoot().findViewById(R.id.tv_seat_count);
    }
}
