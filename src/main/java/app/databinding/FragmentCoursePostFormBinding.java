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
 * View binding of layout/fragment_course_post_form.xml, written as the view-binding generator writes it.
 */
public final class FragmentCoursePostFormBinding implements ViewBinding {
  private final LinearLayout rootView;

  public final SwipeRefreshLayout swipeRefresh;

  public final RecyclerView recyclerView;

  public final LinearLayout emptyLayout;

  public final AppCompatButton button;

  private FragmentCoursePostFormBinding(LinearLayout root, SwipeRefreshLayout swipeRefresh, RecyclerView recyclerView, LinearLayout emptyLayout, AppCompatButton button) {
    this.rootView = root;
    this.swipeRefresh = swipeRefresh;
    this.recyclerView = recyclerView;
    this.emptyLayout = emptyLayout;
    this.button = button;
  }

  @Override
  public LinearLayout getRoot() {
    return rootView;
  }

  public static FragmentCoursePostFormBinding inflate(LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  public static FragmentCoursePostFormBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.fragment_course_post_form, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  public static FragmentCoursePostFormBinding bind(View rootView) {
    int id;
    missingId: {
      id = R.id.fragment_course_post_form_swipe_refresh;
      SwipeRefreshLayout swipeRefresh = ViewBindings.findChildViewById(rootView, id);
      if (swipeRefresh == null) {
        break missingId;
      }

      id = R.id.fragment_course_post_form_recycler_view;
      RecyclerView recyclerView = ViewBindings.findChildViewById(rootView, id);
      if (recyclerView == null) {
        break missingId;
      }

      id = R.id.fragment_course_post_form_empty_layout;
      LinearLayout emptyLayout = ViewBindings.findChildViewById(rootView, id);
      if (emptyLayout == null) {
        break missingId;
      }

      id = R.id.fragment_course_post_form_button;
      AppCompatButton button = ViewBindings.findChildViewById(rootView, id);
      if (button == null) {
        break missingId;
      }

      return new FragmentCoursePostFormBinding((LinearLayout) rootView, swipeRefresh, recyclerView, emptyLayout, button);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }

  /** container: a view its callers reach through this binding, looked up in the bound layout. */
  public android.view.ViewGroup getContainer() {
    return getRoot().findViewById(id_.norrilor.android.R.id.container);
  }

  /** markdownContainer: a view its callers reach through this binding, looked up in the bound layout. */
  public android.view.ViewGroup getMarkdownContainer() {
    return getRoot().findViewById(id_.norrilor.android.R.id.markdownContainer);
  }

  /** markdownView: a view its callers reach through this binding, looked up in the bound layout. */
  public android.widget.TextView getMarkdownView() {
    return getRoot().findViewById(id_.norrilor.android.R.id.markdownView);
  }

  /** submitButton: a view its callers reach through this binding, looked up in the bound layout. */
  public android.view.View getSubmitButton() {
    return getRoot().findViewById(id_.norrilor.android.R.id.submitButton);
  }
}
