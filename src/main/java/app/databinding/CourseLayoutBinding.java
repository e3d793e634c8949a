/*
 * Binds the course list screen. The course_layout root is a LinearLayout that holds a
 * swipe-to-refresh container, two scroll views and four titled RecyclerViews for the pending,
 * ongoing, upcoming and full course groups. Each inflate overload ends in bind, which finds all
 * eleven child views by id in a fixed order and builds the object only when every one is present.
 * A getter exposes the title of the full list under a second name.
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

/**
 * All public fields are final and non-null, and each refers to a view inside rootView, so they
 * stay valid only for as long as that view tree is in use.
 */
public final class CourseLayoutBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final SwipeRefreshLayout refreshLayout;
  /**
   * contentLayout and scrollView have the same type but different ids, so swapping them here would
   * put each view under the other's name.
   */
  @NonNull
  public final NestedScrollView contentLayout;
  @NonNull
  public final NestedScrollView scrollView;
  @NonNull
  public final TextView pendingTitle;
  @NonNull
  public final RecyclerView pendingList;
  @NonNull
  public final TextView ongoingTitle;
  @NonNull
  public final RecyclerView ongoingList;
  @NonNull
  public final TextView upcomingTitle;
  @NonNull
  public final RecyclerView upcomingList;
  @NonNull
  public final TextView allTitle;
  @NonNull
  public final RecyclerView normalList;

  private CourseLayoutBinding(@NonNull LinearLayout rootView, @NonNull SwipeRefreshLayout refreshLayout, @NonNull NestedScrollView contentLayout, @NonNull NestedScrollView scrollView, @NonNull TextView pendingTitle, @NonNull RecyclerView pendingList, @NonNull TextView ongoingTitle, @NonNull RecyclerView ongoingList, @NonNull TextView upcomingTitle, @NonNull RecyclerView upcomingList, @NonNull TextView allTitle, @NonNull RecyclerView normalList) {
    this.rootView = rootView;
    this.refreshLayout = refreshLayout;
    this.contentLayout = contentLayout;
    this.scrollView = scrollView;
    this.pendingTitle = pendingTitle;
    this.pendingList = pendingList;
    this.ongoingTitle = ongoingTitle;
    this.ongoingList = ongoingList;
    this.upcomingTitle = upcomingTitle;
    this.upcomingList = upcomingList;
    this.allTitle = allTitle;
    this.normalList = normalList;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static CourseLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    // Without a parent the root's layout_ attributes are dropped, which matters when the screen is
    // placed in a container that needs specific parameters.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static CourseLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToParent is never passed to the inflater, so inflate always returns the layout's own
    // root; attaching, when asked for, is done separately below.
    View root = inflater.inflate(R.layout.course_layout, parent, false);
    // A true flag with a null parent fails with a NullPointerException on addView.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static CourseLayoutBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    // This is done to optimize the compiled bytecode for size and performance.
    int id;
    // The lookup order decides which id is reported when several are absent: if both pending_list
    // and all_title are missing, only pending_list appears in the exception, because the block is
    // left at the first miss.
    missingId: {
      id = R.id.refresh_layout;
      // findChildViewById searches below rootView and returns null when nothing below it has the
      // id, which is what each following check depends on.
      SwipeRefreshLayout refreshLayout = ViewBindings.findChildViewById(rootView, id);
      if (refreshLayout == null) {
        break missingId;
      }

      id = R.id.content_layout;
      NestedScrollView contentLayout = ViewBindings.findChildViewById(rootView, id);
      if (contentLayout == null) {
        break missingId;
      }

      id = R.id.scroll_view;
      NestedScrollView scrollView = ViewBindings.findChildViewById(rootView, id);
      if (scrollView == null) {
        break missingId;
      }

      id = R.id.pending_title;
      TextView pendingTitle = ViewBindings.findChildViewById(rootView, id);
      if (pendingTitle == null) {
        break missingId;
      }

      id = R.id.pending_list;
      RecyclerView pendingList = ViewBindings.findChildViewById(rootView, id);
      if (pendingList == null) {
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

      id = R.id.all_title;
      TextView allTitle = ViewBindings.findChildViewById(rootView, id);
      if (allTitle == null) {
        break missingId;
      }

      id = R.id.normal_list;
      RecyclerView normalList = ViewBindings.findChildViewById(rootView, id);
      if (normalList == null) {
        break missingId;
      }

      // rootView must itself be a LinearLayout; a different root type throws ClassCastException
      // here after every lookup has succeeded.
      return new CourseLayoutBinding((LinearLayout) rootView, refreshLayout, contentLayout, scrollView, pendingTitle, pendingList, ongoingTitle, ongoingList, upcomingTitle, upcomingList, allTitle, normalList);
    }
    // Only reached through a break, so id always holds a real resource id that was just looked up,
    // and getResourceName can turn it into a readable name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }

  /** The all-classes list's title under the name the class-list observer reads it by. */
  @NonNull
  public TextView getNormalTitle() {
    // Returns the same TextView object as the allTitle field, so a change made through either name
    // affects one view.
    return allTitle;
  }
}
