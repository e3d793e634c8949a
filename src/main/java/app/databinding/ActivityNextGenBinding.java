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

public final class ActivityNextGenBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final NextGenHeaderBinding header;

  @NonNull
  public final NextGenHeaderBinding layoutHeader;

  @NonNull
  public final ToolbarBinding content;

  /** The included toolbar (content) under the name the shared handlers read. */
  @NonNull
  public final ToolbarBinding toolbar;

  @NonNull
  public final FrameLayout container;

  private ActivityNextGenBinding(@NonNull LinearLayout rootView, @NonNull NextGenHeaderBinding header, @NonNull NextGenHeaderBinding layoutHeader, @NonNull ToolbarBinding content, @NonNull FrameLayout container) {
    this.rootView = rootView;
    this.header = header;
    this.layoutHeader = layoutHeader;
    this.content = content;
    this.toolbar = content;
    this.container = container;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityNextGenBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityNextGenBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.activity_next_gen, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityNextGenBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    // This is done to optimize the compiled bytecode for size and performance.
    int id;
    missingId: {
      id = R.id.header;
      View header_ = ViewBindings.findChildViewById(rootView, id);
      if (header_ == null) {
        break missingId;
      }
      NextGenHeaderBinding header = NextGenHeaderBinding.bind(header_);

      id = R.id.layout_header;
      View layoutHeader_ = ViewBindings.findChildViewById(rootView, id);
      if (layoutHeader_ == null) {
        break missingId;
      }
      NextGenHeaderBinding layoutHeader = NextGenHeaderBinding.bind(layoutHeader_);

      id = R.id.content;
      View content_ = ViewBindings.findChildViewById(rootView, id);
      if (content_ == null) {
        break missingId;
      }
      ToolbarBinding content = ToolbarBinding.bind(content_);

      id = R.id.container;
      FrameLayout container = ViewBindings.findChildViewById(rootView, id);
      if (container == null) {
        break missingId;
      }

      return new ActivityNextGenBinding((LinearLayout) rootView, header, layoutHeader, content, container);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }

  /** contentLayout: the content area the loading dots go in. */
  public android.view.ViewGroup getContentLayout() {
    return getRoot().findViewById(id_.norrilor.android.R.id.contentLayout);
  }

  /** pjnRootLayout: the same content area (contentLayout), whose loading dots the selections' answer removes. */
  public android.view.ViewGroup getPjnRootLayout() {
    return getContentLayout();
  }

  /** The included toolbar under the name the next-gen filter observer reads it by. */
  public ToolbarBinding getToolbarLayout() {
    return toolbar;
  }
}
