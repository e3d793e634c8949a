/*
 * Binds the fragment_child_select layout: a LinearLayout root holding a SwipeRefreshLayout, a
 * RecyclerView and a button, kept in the fields pendingCount, eventChannel and scope. inflate adds
 * the root to the parent only on request and passes it to bind, which throws NullPointerException
 * naming the first ID it cannot find. Two getters return the root and pendingCount under other
 * names.
 */
package app.databinding;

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
 * View binding of layout/fragment_child_select.xml, written as the view-binding generator writes it.
 */
public final class FragmentChildSelectBinding implements ViewBinding {
  private final LinearLayout rootView;

  /**
   * Typed as SwipeRefreshLayout and found by R.id.fragment_child_select_pending_count.
   */
  public final SwipeRefreshLayout pendingCount;

  public final RecyclerView eventChannel;

  public final AppCompatButton scope;

  /**
   * Private; the root parameter is stored as rootView and returned by both getRoot and
   * getContainer.
   */
  private FragmentChildSelectBinding(LinearLayout root, SwipeRefreshLayout pendingCount, RecyclerView eventChannel, AppCompatButton scope) {
    this.rootView = root;
    this.pendingCount = pendingCount;
    this.eventChannel = eventChannel;
    this.scope = scope;
  }

  @Override
  public LinearLayout getRoot() {
    return rootView;
  }

  public static FragmentChildSelectBinding inflate(LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  public static FragmentChildSelectBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
    // Inflates unattached so the root comes back for bind; with attachToParent true, parent must
    // be non-null for addView.
    View root = inflater.inflate(R.layout.fragment_child_select, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  public static FragmentChildSelectBinding bind(View rootView) {
    int id;
    // A null from any lookup breaks here with id set to that view's ID, so the views after it are
    // not searched.
    missingId: {
      id = R.id.fragment_child_select_pending_count;
      SwipeRefreshLayout pendingCount = ViewBindings.findChildViewById(rootView, id);
      if (pendingCount == null) {
        break missingId;
      }

      id = R.id.fragment_child_select_event_channel;
      RecyclerView eventChannel = ViewBindings.findChildViewById(rootView, id);
      if (eventChannel == null) {
        break missingId;
      }

      id = R.id.fragment_child_select_scope;
      AppCompatButton scope = ViewBindings.findChildViewById(rootView, id);
      if (scope == null) {
        break missingId;
      }

      // The root must be a LinearLayout or the cast throws ClassCastException.
      return new FragmentChildSelectBinding((LinearLayout) rootView, pendingCount, eventChannel, scope);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }

  /** container: the screen's root, where the children load's loading dots go. */
  public android.view.ViewGroup getContainer() {
    // Same object as getRoot, typed as ViewGroup.
    return rootView;
  }

  /** swipeRefresh: the screen's one pull-to-refresh (pendingCount, as the screen binds it). */
  public androidx.swiperefreshlayout.widget.SwipeRefreshLayout getSwipeRefresh() {
    return pendingCount;
  }
}
