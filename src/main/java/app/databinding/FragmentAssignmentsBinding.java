/*
 * Gives typed access to the views of the fragment_assignments layout: a LinearLayout root holding
 * a SwipeRefreshLayout, a NestedScrollView and three pairs of a title TextView and a RecyclerView,
 * named ongoing, upcoming and history. The inflate overloads inflate the layout unattached, add it
 * to the parent only when asked, and pass the root to bind. bind resolves all eight children in
 * declaration order and stops at the first missing one, throwing NullPointerException with that
 * ID's resource name.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import id_.norrilor.android.R;
import java.lang.NullPointerException;
import java.lang.Override;
import java.lang.String;

public final class FragmentAssignmentsBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final SwipeRefreshLayout swipeRefresh;
  @NonNull
  public final NestedScrollView scrollView;
  @NonNull
  public final TextView ongoingTitle;
  @NonNull
  public final RecyclerView ongoingList;
  @NonNull
  public final TextView upcomingTitle;
  @NonNull
  public final RecyclerView upcomingList;
  @NonNull
  public final TextView historyTitle;
  @NonNull
  public final RecyclerView historyList;

  /**
   * Private, so callers get an instance only through bind, with all eight views already found.
   */
  private FragmentAssignmentsBinding(@NonNull LinearLayout rootView, @NonNull SwipeRefreshLayout swipeRefresh, @NonNull NestedScrollView scrollView, @NonNull TextView ongoingTitle, @NonNull RecyclerView ongoingList, @NonNull TextView upcomingTitle, @NonNull RecyclerView upcomingList, @NonNull TextView historyTitle, @NonNull RecyclerView historyList) {
    this.rootView = rootView;
    this.swipeRefresh = swipeRefresh;
    this.scrollView = scrollView;
    this.ongoingTitle = ongoingTitle;
    this.ongoingList = ongoingList;
    this.upcomingTitle = upcomingTitle;
    this.upcomingList = upcomingList;
    this.historyTitle = historyTitle;
    this.historyList = historyList;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentAssignmentsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentAssignmentsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attachToRoot false returns the layout root rather than the parent, which bind
    // needs; a non-null parent still supplies layout params.
    View root = inflater.inflate(R.layout.fragment_assignments, parent, false);
    // A true flag with a null parent fails at addView with NullPointerException; the one-argument
    // overload passes null and false.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentAssignmentsBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    // This is done to optimize the compiled bytecode for size and performance.
    int id;
    // Breaking out of this block skips the constructor and lands on the error path with id holding
    // the failed ID; for example a missing upcoming_list stops the search before history_title and
    // history_list are looked up.
    missingId: {
      id = R.id.swipe_refresh;
      SwipeRefreshLayout swipeRefresh = ViewBindings.findChildViewById(rootView, id);
      if (swipeRefresh == null) {
        break missingId;
      }

      id = R.id.scroll_view;
      NestedScrollView scrollView = ViewBindings.findChildViewById(rootView, id);
      if (scrollView == null) {
        break missingId;
      }

      id = R.id.ongoing_title;
      TextView ongoingTitle = ViewBindings.findChildViewById(rootView, id);
      if (ongoingTitle == null) {
        break missingId;
      }

      id = R.id.ongoing_list;
      RecyclerView ongoingList = ViewBindings.findChildViewById(rootView, id);
      if (ongoingList == null) {
        break missingId;
      }

      id = R.id.upcoming_title;
      TextView upcomingTitle = ViewBindings.findChildViewById(rootView, id);
      if (upcomingTitle == null) {
        break missingId;
      }

      id = R.id.upcoming_list;
      RecyclerView upcomingList = ViewBindings.findChildViewById(rootView, id);
      if (upcomingList == null) {
        break missingId;
      }

      id = R.id.history_title;
      TextView historyTitle = ViewBindings.findChildViewById(rootView, id);
      if (historyTitle == null) {
        break missingId;
      }

      id = R.id.history_list;
      RecyclerView historyList = ViewBindings.findChildViewById(rootView, id);
      if (historyList == null) {
        break missingId;
      }

      // The root must be a LinearLayout; any other view type given to bind fails with
      // ClassCastException.
      return new FragmentAssignmentsBinding((LinearLayout) rootView, swipeRefresh, scrollView, ongoingTitle, ongoingList, upcomingTitle, upcomingList, historyTitle, historyList);
    }
    // Reached only through a break, so id always names a view that was not found.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
