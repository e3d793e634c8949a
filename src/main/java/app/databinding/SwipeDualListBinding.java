/*
 * Inflates the swipe_dual_list layout, whose SwipeRefreshLayout root holds a frame and two
 * RecyclerViews, all of which must be present. The root is stored twice, as rootView and root, and
 * getRefresh returns it under a third name. The three-argument inflate binds first and attaches
 * root afterwards.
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

public final class SwipeDualListBinding {
  public final SwipeRefreshLayout rootView;

  public final FrameLayout frame;

  public final RecyclerView list1;

  public final RecyclerView list2;

  public final SwipeRefreshLayout root;

  /**
   * Both root arguments receive the same view when the binding is built by inflate; the
   * constructor does not check that they match.
   */
  public SwipeDualListBinding(SwipeRefreshLayout rootView, FrameLayout frame,
      RecyclerView list1, RecyclerView list2, SwipeRefreshLayout root) {
    this.rootView = rootView;
    this.frame = frame;
    this.list1 = list1;
    this.list2 = list2;
    this.root = root;
  }

  /** The generated three-argument form: inflates, attaches when asked, then binds. */
  public static SwipeDualListBinding inflate(LayoutInflater inflater, ViewGroup parent,
      boolean attachToParent) {
    SwipeDualListBinding binding = inflate(inflater, parent);
    if (attachToParent) {
      // parent must be non-null when attachToParent is true.
      parent.addView(binding.root);
    }
    return binding;
  }

  public static SwipeDualListBinding inflate(LayoutInflater inflater,
      ViewGroup parent) {
    // parent supplies layout parameters only; the root is never attached here.
    View rootView = inflater.inflate(R.layout.swipe_dual_list, parent, false);

    int id;
    missingId: {
      id = R.id.swipe_dual_list_frame;
      FrameLayout frame = (FrameLayout) ViewBindings.findChildViewById(rootView, id);
      if (frame == null) {
        break missingId;
      }

      id = R.id.swipe_dual_list_list1;
      RecyclerView list1 = (RecyclerView) ViewBindings.findChildViewById(rootView, id);
      if (list1 == null) {
        break missingId;
      }

      id = R.id.swipe_dual_list_list2;
      RecyclerView list2 = (RecyclerView) ViewBindings.findChildViewById(rootView, id);
      if (list2 == null) {
        break missingId;
      }

      // The cast follows the lookups, so a root of the wrong type shows up as ClassCastException
      // only once every child was found.
      SwipeRefreshLayout root = (SwipeRefreshLayout) rootView;
      return new SwipeDualListBinding(root, frame, list1, list2, root);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }

    /** The files screen names the refresh layout refresh. */
    public SwipeRefreshLayout getRefresh() {
        return root;
    }
}
