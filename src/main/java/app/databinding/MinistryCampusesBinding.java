/*
 * Holds typed references into a layout tree whose root is a SwipeRefreshLayout, so callers use
 * fields instead of repeated id searches. inflate builds the tree from the layout resource and
 * passes it to bind. bind resolves six children by id and reuses the root itself as swipeRefresh,
 * then either returns a filled holder or throws, naming the first missing id.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;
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

public final class MinistryCampusesBinding implements ViewBinding {
  @NonNull
  private final SwipeRefreshLayout rootView;

  @NonNull
  public final TextView addButton;

  @NonNull
  public final ImageView backButton;

  @NonNull
  public final FrameLayout layoutContent;

  @NonNull
  public final LinearLayout layoutEmpty;

  @NonNull
  public final LinearLayout layoutNotice;

  @NonNull
  public final RecyclerView rvCampus;

  /**
   * Refers to the same object as rootView, because bind fills both from the root view passed in.
   */
  @NonNull
  public final SwipeRefreshLayout swipeRefresh;

  private MinistryCampusesBinding(@NonNull SwipeRefreshLayout rootView, @NonNull TextView addButton,
      @NonNull ImageView backButton, @NonNull FrameLayout layoutContent,
      @NonNull LinearLayout layoutEmpty, @NonNull LinearLayout layoutNotice,
      @NonNull RecyclerView rvCampus, @NonNull SwipeRefreshLayout swipeRefresh) {
    this.rootView = rootView;
    this.addButton = addButton;
    this.backButton = backButton;
    this.layoutContent = layoutContent;
    this.layoutEmpty = layoutEmpty;
    this.layoutNotice = layoutNotice;
    this.rvCampus = rvCampus;
    this.swipeRefresh = swipeRefresh;
  }

  @Override
  @NonNull
  public SwipeRefreshLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static MinistryCampusesBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static MinistryCampusesBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attach is forced to false so that the inflated root, not the parent, comes back for bind. A
    // non-null parent still supplies layout params, and passing true for attachToParent with a
    // null parent fails at addView.
    View root = inflater.inflate(R.layout.ministry_campuses, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static MinistryCampusesBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    // This is done to optimize the compiled bytecode for size and performance.
    int id;
    // id is set before every lookup so that, after a break out of this labelled block, it names
    // the view that was not found. add_button is checked first, so it is the id reported if every
    // child is missing.
    missingId: {
      id = R.id.add_button;
      TextView addButton = ViewBindings.findChildViewById(rootView, id);
      if (addButton == null) {
        break missingId;
      }

      id = R.id.back_button;
      ImageView backButton = ViewBindings.findChildViewById(rootView, id);
      if (backButton == null) {
        break missingId;
      }

      id = R.id.layout_content;
      FrameLayout layoutContent = ViewBindings.findChildViewById(rootView, id);
      if (layoutContent == null) {
        break missingId;
      }

      id = R.id.layout_empty;
      LinearLayout layoutEmpty = ViewBindings.findChildViewById(rootView, id);
      if (layoutEmpty == null) {
        break missingId;
      }

      id = R.id.layout_notice;
      LinearLayout layoutNotice = ViewBindings.findChildViewById(rootView, id);
      if (layoutNotice == null) {
        break missingId;
      }

      id = R.id.rv_campus;
      RecyclerView rvCampus = ViewBindings.findChildViewById(rootView, id);
      if (rvCampus == null) {
        break missingId;
      }

      // The root itself is the refresh layout, so it is cast rather than searched for; a root of
      // any other type throws ClassCastException here.
      SwipeRefreshLayout swipeRefresh = (SwipeRefreshLayout) rootView;

      return new MinistryCampusesBinding((SwipeRefreshLayout) rootView, addButton, backButton,
          layoutContent, layoutEmpty, layoutNotice, rvCampus, swipeRefresh);
    }
    // The message carries the resource name of the missing id, in package:id/name form, rather
    // than its raw integer.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
