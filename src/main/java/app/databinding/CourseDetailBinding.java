/*
 * Binds the course_detail layout, whose SwipeRefreshLayout root holds an included header and a
 * RecyclerView. bind finds the header view, wraps it in its own CourseHeaderBinding, then finds
 * the recycler; any absent ID throws. The accessors after bind take a different path. Each call
 * runs findViewById from the root for another ID, so their results are not cached.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import id_.norrilor.android.R;
import java.lang.NullPointerException;
import java.lang.Override;
import java.lang.String;

public final class CourseDetailBinding implements ViewBinding {
  @NonNull
  private final SwipeRefreshLayout rootView;

  @NonNull
  public final CourseHeaderBinding header;
  @NonNull
  public final RecyclerView recycler;

  private CourseDetailBinding(@NonNull SwipeRefreshLayout rootView, @NonNull CourseHeaderBinding header, @NonNull RecyclerView recycler) {
    this.rootView = rootView;
    this.header = header;
    this.recycler = recycler;
  }

  @Override
  @NonNull
  public SwipeRefreshLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static CourseDetailBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static CourseDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.course_detail, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static CourseDetailBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    // This is done to optimize the compiled bytecode for size and performance.
    int id;
    missingId: {
      id = R.id.header;
      View header = ViewBindings.findChildViewById(rootView, id);
      if (header == null) {
        break missingId;
      }
      // CourseHeaderBinding.bind casts this view to FrameLayout, so the included header's root has
      // to be one.
      CourseHeaderBinding binding_header = CourseHeaderBinding.bind(header);

      id = R.id.recycler;
      RecyclerView recycler = ViewBindings.findChildViewById(rootView, id);
      if (recycler == null) {
        break missingId;
      }

      // The cast requires course_detail's root to be a SwipeRefreshLayout.
      return new CourseDetailBinding((SwipeRefreshLayout) rootView, binding_header, recycler);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }

  /** The course detail's views the shared state handler (app.family.StateConsumer) reads. */
  @NonNull
  public SwipeRefreshLayout getSwipeRefresh() {
    // Returns the root itself, the same object getRoot gives.
    return rootView;
  }

  @NonNull
  public android.widget.LinearLayout getLoadingContainer() {
    // Looked up again on every call with findViewById starting at the root. Unlike the child-only
    // lookups in bind, this search can also match the root itself.
    return rootView.findViewById(R.id.course_detail_loading_container);
  }

  @NonNull
  public android.widget.TextView getCode() {
    return rootView.findViewById(R.id.course_detail_code);
  }

  @NonNull
  public android.widget.TextView getTitle() {
    return rootView.findViewById(R.id.course_detail_title);
  }

  @NonNull
  public android.widget.TextView getDescription() {
    return rootView.findViewById(R.id.course_detail_description);
  }

  @NonNull
  public android.widget.TextView getLocation() {
    return rootView.findViewById(R.id.course_detail_location);
  }

  @NonNull
  public android.widget.TextView getRoom() {
    return rootView.findViewById(R.id.course_detail_room);
  }

  @NonNull
  public android.widget.LinearLayout getParticipants() {
    // Returned as a LinearLayout, so the view with course_detail_participants has to be one for
    // the assignment to succeed.
    return rootView.findViewById(R.id.course_detail_participants);
  }
}
