/*
 * Binds the course task screen. The course_tasks layout has a header with an image, titles and
 * grade and status texts, then a search field, a filter row, a progress bar, an empty-state text
 * and the task list. bind checks twelve ids in order and fails on the first one that is absent. A
 * set of getters reaches further views that bind does not check, looking each one up again on
 * every call.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.SearchView;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import id_.norrilor.android.R;
import java.lang.NullPointerException;
import java.lang.Override;
import java.lang.String;

/**
 * Only the public final fields are guaranteed: bind has found each of them, so none of them is
 * null.
 */
public final class CourseTasksBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView image;
  @NonNull
  public final TextView title;
  @NonNull
  public final TextView subtitle;
  @NonNull
  public final TextView passingGrade;
  @NonNull
  public final TextView completed;
  @NonNull
  public final TextView status;
  @NonNull
  public final TextView review;
  @NonNull
  public final SearchView search;
  @NonNull
  public final LinearLayout filters;
  /**
   * progress and noCourse are plain fields with no shown logic here; which of them is visible is
   * set by whatever code uses this binding.
   */
  @NonNull
  public final ProgressBar progress;
  @NonNull
  public final TextView noCourse;
  @NonNull
  public final RecyclerView list;

  private CourseTasksBinding(@NonNull LinearLayout rootView, @NonNull ImageView image, @NonNull TextView title, @NonNull TextView subtitle, @NonNull TextView passingGrade, @NonNull TextView completed, @NonNull TextView status, @NonNull TextView review, @NonNull SearchView search, @NonNull LinearLayout filters, @NonNull ProgressBar progress, @NonNull TextView noCourse, @NonNull RecyclerView list) {
    this.rootView = rootView;
    this.image = image;
    this.title = title;
    this.subtitle = subtitle;
    this.passingGrade = passingGrade;
    this.completed = completed;
    this.status = status;
    this.review = review;
    this.search = search;
    this.filters = filters;
    this.progress = progress;
    this.noCourse = noCourse;
    this.list = list;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static CourseTasksBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates with a null parent and no attaching, so the root's layout_ attributes are not
    // applied.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static CourseTasksBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToParent is kept out of this call so the inflater returns the layout root; the flag is
    // handled by the addView step below.
    View root = inflater.inflate(R.layout.course_tasks, parent, false);
    // When the flag is true, parent must be non-null, or addView throws a NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static CourseTasksBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    // This is done to optimize the compiled bytecode for size and performance.
    int id;
    // id is written before every search and the block is left at the first null, so the id that
    // remains is the one reported in the exception message.
    missingId: {
      id = R.id.image;
      // The search runs only below rootView, so ids such as image and status, which also appear in
      // the course row layout, resolve to this screen's own views.
      ImageView image = ViewBindings.findChildViewById(rootView, id);
      if (image == null) {
        break missingId;
      }

      id = R.id.title;
      TextView title = ViewBindings.findChildViewById(rootView, id);
      if (title == null) {
        break missingId;
      }

      id = R.id.subtitle;
      TextView subtitle = ViewBindings.findChildViewById(rootView, id);
      if (subtitle == null) {
        break missingId;
      }

      id = R.id.passing_grade;
      TextView passingGrade = ViewBindings.findChildViewById(rootView, id);
      if (passingGrade == null) {
        break missingId;
      }

      id = R.id.completed;
      TextView completed = ViewBindings.findChildViewById(rootView, id);
      if (completed == null) {
        break missingId;
      }

      id = R.id.status;
      TextView status = ViewBindings.findChildViewById(rootView, id);
      if (status == null) {
        break missingId;
      }

      id = R.id.review;
      TextView review = ViewBindings.findChildViewById(rootView, id);
      if (review == null) {
        break missingId;
      }

      // search is an AppCompat SearchView; a framework SearchView with the same id would fail the
      // generic assignment with a ClassCastException.
      id = R.id.search;
      SearchView search = ViewBindings.findChildViewById(rootView, id);
      if (search == null) {
        break missingId;
      }

      id = R.id.filters;
      LinearLayout filters = ViewBindings.findChildViewById(rootView, id);
      if (filters == null) {
        break missingId;
      }

      id = R.id.progress;
      ProgressBar progress = ViewBindings.findChildViewById(rootView, id);
      if (progress == null) {
        break missingId;
      }

      id = R.id.no_course;
      TextView noCourse = ViewBindings.findChildViewById(rootView, id);
      if (noCourse == null) {
        break missingId;
      }

      id = R.id.list;
      RecyclerView list = ViewBindings.findChildViewById(rootView, id);
      if (list == null) {
        break missingId;
      }

      // The cast requires a LinearLayout root; only after this succeeds does the caller get a
      // complete binding.
      return new CourseTasksBinding((LinearLayout) rootView, image, title, subtitle, passingGrade, completed, status, review, search, filters, progress, noCourse, list);
    }
    // For example, a layout without a no_course view leaves id equal to R.id.no_course, and the
    // message names it in the form package:id/no_course.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }

  /** clCourseFacilitatorTasksDetail: a view its callers reach through this binding, looked up in the bound layout. */
  public android.view.ViewGroup getClCourseFacilitatorTasksDetail() {
    // Unlike the fields, this runs findViewById on every call and bind never checks it, so it
    // returns null when the layout has no such view; a view of a different type fails with a
    // ClassCastException at this return.
    return getRoot().findViewById(id_.norrilor.android.R.id.clCourseFacilitatorTasksDetail);
  }

  /** emptyView: a view its callers reach through this binding, looked up in the bound layout. */
  public android.view.View getEmptyView() {
    // Searches the root and all of its descendants each time it is called; cache the result if it
    // is used often.
    return getRoot().findViewById(id_.norrilor.android.R.id.emptyView);
  }

  /** filterLayout: a view its callers reach through this binding, looked up in the bound layout. */
  public android.view.ViewGroup getFilterLayout() {
    return getRoot().findViewById(id_.norrilor.android.R.id.filterLayout);
  }

  /** loadingView: a view its callers reach through this binding, looked up in the bound layout. */
  public android.view.ViewGroup getLoadingView() {
    return getRoot().findViewById(id_.norrilor.android.R.id.loadingView);
  }

  /** ticketList: a view its callers reach through this binding, looked up in the bound layout. */
  public androidx.recyclerview.widget.RecyclerView getTicketList() {
    // Returns null when ticketList is absent, so callers must check the result before they attach
    // an adapter.
    return getRoot().findViewById(id_.norrilor.android.R.id.ticketList);
  }
}
