package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBindings;
import id_.norrilor.android.R;

import android.widget.FrameLayout;
import android.widget.LinearLayout;

/**
 * Holds the root, a frame and the nested ToolbarBinding, all as passed.
 */
public final class FrameRowBinding {
  public final LinearLayout root;
  public final FrameLayout frame;
  public final ToolbarBinding content;

  public FrameRowBinding(LinearLayout root, FrameLayout frame, ToolbarBinding content) {
    this.root = root;
    this.frame = frame;
    this.content = content;
  }

    @NonNull
    public static FrameRowBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static FrameRowBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
            boolean attachToParent) {
        View root = inflater.inflate(R.layout.frame_row, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static FrameRowBinding bind(@NonNull View rootView) {
        int id;
        missingId: {
            id = R.id.frame;
            FrameLayout frame = ViewBindings.findChildViewById(rootView, id);
            if (frame == null) {
                break missingId;
            }

            id = R.id.content;
            View contentView = ViewBindings.findChildViewById(rootView, id);
            if (contentView == null) {
                break missingId;
            }
            ToolbarBinding content = ToolbarBinding.bind(contentView);

            return new FrameRowBinding((LinearLayout) rootView, frame, content);
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }

  /**
   * The activity content (this layout) under the name the group detail screen reads to colour the
   * screen behind it: its container is the frame.
   */
  public FrameRowBinding getLaunchActivity4() {
    return this;
  }

  /** The group screens name the fragment frame container. */
  public FrameLayout getContainer() {
    return frame;
  }

  /** pjnRootLayout: a view its callers reach through this binding, looked up in the bound layout. */
  public android.view.ViewGroup getPjnRootLayout() {
    return root.findViewById(id_.norrilor.android.R.id.pjnRootLayout);
  }
}
