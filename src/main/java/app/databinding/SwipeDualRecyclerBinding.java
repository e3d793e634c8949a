/*
 * Inflates the swipe_dual_recycler layout and requires a frame and two RecyclerViews under a
 * SwipeRefreshLayout root, which it stores as both rootView and root. It has only the two-argument
 * inflate, so the caller attaches the root itself.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import androidx.viewbinding.ViewBindings;
import id_.norrilor.android.R;

public final class SwipeDualRecyclerBinding {
  public final SwipeRefreshLayout rootView;

  public final FrameLayout frame;

  public final RecyclerView list1;

  public final RecyclerView list2;

  public final SwipeRefreshLayout root;

  public SwipeDualRecyclerBinding(SwipeRefreshLayout rootView, FrameLayout frame,
      RecyclerView list1, RecyclerView list2, SwipeRefreshLayout root) {
    this.rootView = rootView;
    this.frame = frame;
    this.list1 = list1;
    this.list2 = list2;
    this.root = root;
  }

  public static SwipeDualRecyclerBinding inflate(LayoutInflater inflater,
      ViewGroup parent) {
    // Attach is false, so the returned view is the layout's own root. parent, which may be null,
    // only supplies layout parameters.
    View rootView = inflater.inflate(R.layout.swipe_dual_recycler, parent, false);

    // id is set before each lookup, so the message below names the first child that is absent, in
    // the order frame, list1, list2.
    int id;
    missingId: {
      id = R.id.swipe_dual_recycler_frame;
      FrameLayout frame = (FrameLayout) ViewBindings.findChildViewById(rootView, id);
      if (frame == null) {
        break missingId;
      }

      id = R.id.swipe_dual_recycler_list1;
      RecyclerView list1 = (RecyclerView) ViewBindings.findChildViewById(rootView, id);
      if (list1 == null) {
        break missingId;
      }

      id = R.id.swipe_dual_recycler_list2;
      RecyclerView list2 = (RecyclerView) ViewBindings.findChildViewById(rootView, id);
      if (list2 == null) {
        break missingId;
      }

      SwipeRefreshLayout root = (SwipeRefreshLayout) rootView;
      return new SwipeDualRecyclerBinding(root, frame, list1, list2, root);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
