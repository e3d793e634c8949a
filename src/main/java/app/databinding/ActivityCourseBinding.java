/*
 * Binds the course screen: a frame container for the course content, plus two included layouts,
 * the header and the toolbar, each wrapped in its own nested binding. Lookups run in the order
 * container, header, toolbar. The first one missing stops the method with a NullPointerException
 * naming that id, and the root must be a LinearLayout.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import id_.norrilor.android.R;
import java.lang.NullPointerException;
import java.lang.Override;
import java.lang.String;

public final class ActivityCourseBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final FrameLayout courseContainer;

  @NonNull
  public final CourseHeaderBinding header;

  @NonNull
  public final ToolbarBinding toolbarLayout;

  private ActivityCourseBinding(@NonNull LinearLayout rootView,
      @NonNull FrameLayout courseContainer, @NonNull CourseHeaderBinding header,
      @NonNull ToolbarBinding toolbarLayout) {
    this.rootView = rootView;
    this.courseContainer = courseContainer;
    this.header = header;
    this.toolbarLayout = toolbarLayout;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityCourseBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityCourseBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only supplies layout params here; attaching happens below when asked.
    View root = inflater.inflate(R.layout.activity_course, parent, false);
    if (attachToParent) {
      // Requires a non-null parent when attachToParent is true.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityCourseBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    // This is done to optimize the compiled bytecode for size and performance.
    int id;
    missingId: {
      id = R.id.course_container;
      FrameLayout courseContainer = ViewBindings.findChildViewById(rootView, id);
      if (courseContainer == null) {
        break missingId;
      }
      id = R.id.header;
      // An include is found as a plain View, and its children are then bound by the nested
      // binding's own bind.
      View header = ViewBindings.findChildViewById(rootView, id);
      if (header == null) {
        break missingId;
      }
      // Bound right after its root view is found and before the toolbar lookup, so any requirement
      // CourseHeaderBinding has on its own children is checked before the toolbar is looked at.
      CourseHeaderBinding binding_header = CourseHeaderBinding.bind(header);
      id = R.id.toolbar_layout;
      View toolbarLayout = ViewBindings.findChildViewById(rootView, id);
      if (toolbarLayout == null) {
        break missingId;
      }
      // Same treatment as the header: the included root is found here and its contents are bound
      // by ToolbarBinding.
      ToolbarBinding binding_toolbarLayout = ToolbarBinding.bind(toolbarLayout);
      // Every lookup has succeeded by this point, so the binding holds the container and both
      // nested bindings.
      return new ActivityCourseBinding((LinearLayout) rootView, courseContainer, binding_header,
          binding_toolbarLayout);
    }
    // id still holds the lookup that failed, for example R.id.header when the header include is
    // absent.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
