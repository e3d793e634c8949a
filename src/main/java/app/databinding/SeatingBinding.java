/*
 * Binds the seating layout, whose top view is a LinearLayout holding two RecyclerViews, and
 * exposes both lists once bind has found them. Both inflate methods end in bind, which either
 * returns a complete binding or throws, naming the first list that is absent.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import id_.norrilor.android.R;

/**
 * View binding of layout/seating.xml, written as the view-binding generator writes it.
 */
public final class SeatingBinding implements ViewBinding {
  private final LinearLayout rootView;

  public final RecyclerView headerList;

  public final RecyclerView seatList;

  private SeatingBinding(LinearLayout root, RecyclerView headerList, RecyclerView seatList) {
    this.rootView = root;
    this.headerList = headerList;
    this.seatList = seatList;
  }

  @Override
  public LinearLayout getRoot() {
    return rootView;
  }

  public static SeatingBinding inflate(LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * A true attachToParent needs a non-null parent, since addView is called on it. Inflating with
   * false keeps root as the layout's own top view, which bind then casts.
   */
  public static SeatingBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.seating, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  public static SeatingBinding bind(View rootView) {
    int id;
    missingId: {
      id = R.id.seating_header_list;
      RecyclerView headerList = ViewBindings.findChildViewById(rootView, id);
      if (headerList == null) {
        break missingId;
      }

      // Reached only when the header list was found. If this list is missing, id now holds
      // R.id.seating_seat_list, and that is the name in the exception.
      id = R.id.seating_seat_list;
      RecyclerView seatList = ViewBindings.findChildViewById(rootView, id);
      if (seatList == null) {
        break missingId;
      }

      return new SeatingBinding((LinearLayout) rootView, headerList, seatList);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
