/*
 * Binds the list_frame layout: a frame, a RecyclerView and an included toolbar layout beneath a
 * LinearLayout root. Both inflate forms end in bind, which checks the three children in order and
 * wraps the included view in its own ToolbarBinding. getRoot returns the root the binding was made
 * from.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import androidx.annotation.NonNull;

import android.widget.FrameLayout;
import android.widget.LinearLayout;

import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBindings;
import id_.norrilor.android.R;

/**
 * Holder for a frame, a list and the included toolbar (layout list_frame).
 */
public final class ListFrameBinding {
    @NonNull
    private final LinearLayout rootView;

  public final FrameLayout frame;

  public final RecyclerView list;

  public final ToolbarBinding includedContent;

  public ListFrameBinding(LinearLayout root, FrameLayout frame,
      RecyclerView list, ToolbarBinding includedContent) {
        this.rootView = root;
    this.frame = frame;
    this.list = list;
    this.includedContent = includedContent;
  }

    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

  @NonNull
  public static ListFrameBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, nothing is attached and the root's own layout parameters from the layout
    // file are not applied.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ListFrameBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.list_frame, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ListFrameBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.list_frame_frame;
      FrameLayout frame = ViewBindings.findChildViewById(rootView, id);
      if (frame == null) {
        break missingId;
      }
      id = R.id.list_frame_list;
      RecyclerView list = ViewBindings.findChildViewById(rootView, id);
      if (list == null) {
        break missingId;
      }
      id = R.id.list_frame_included_content;
      // The included layout's root is found by its id here and passed whole to
      // ToolbarBinding.bind, whose result is kept as includedContent.
      View includedContent = ViewBindings.findChildViewById(rootView, id);
      if (includedContent == null) {
        break missingId;
      }
      // The cast needs a LinearLayout root, and it runs only after all three children are found.
      return new ListFrameBinding((LinearLayout) rootView, frame, list, ToolbarBinding.bind(includedContent));
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
