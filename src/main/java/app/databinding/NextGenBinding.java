package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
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

public final class NextGenBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final SwipeRefreshLayout swipeRefresh;

  @NonNull
  public final RecyclerView requestList;

  @NonNull
  public final RecyclerView smallGroups;

  @NonNull
  public final LinearLayout selectionContainer;

  private NextGenBinding(@NonNull LinearLayout rootView, @NonNull SwipeRefreshLayout swipeRefresh, @NonNull RecyclerView requestList, @NonNull RecyclerView smallGroups, @NonNull LinearLayout selectionContainer) {
    this.rootView = rootView;
    this.swipeRefresh = swipeRefresh;
    this.requestList = requestList;
    this.smallGroups = smallGroups;
    this.selectionContainer = selectionContainer;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static NextGenBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static NextGenBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.next_gen, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static NextGenBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    // This is done to optimize the compiled bytecode for size and performance.
    int id;
    missingId: {
      id = R.id.swipe_refresh;
      SwipeRefreshLayout swipeRefresh = ViewBindings.findChildViewById(rootView, id);
      if (swipeRefresh == null) {
        break missingId;
      }

      id = R.id.request_list;
      RecyclerView requestList = ViewBindings.findChildViewById(rootView, id);
      if (requestList == null) {
        break missingId;
      }

      id = R.id.small_groups;
      RecyclerView smallGroups = ViewBindings.findChildViewById(rootView, id);
      if (smallGroups == null) {
        break missingId;
      }

      id = R.id.selection_container;
      LinearLayout selectionContainer = ViewBindings.findChildViewById(rootView, id);
      if (selectionContainer == null) {
        break missingId;
      }

      return new NextGenBinding((LinearLayout) rootView, swipeRefresh, requestList, smallGroups, selectionContainer);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }

    /** actionButton: a view of the other screen that binds this layout under the same name. */
    @NonNull
    public androidx.appcompat.widget.AppCompatButton getActionButton() {
        return getRoot().findViewById(R.id.action_button);
    }

    /** container: the selections observer's card container, the one its cards are added to. */
    @NonNull
    public LinearLayout getContainer() {
        return selectionContainer;
    }

    /** emptyView: a view of the other screen that binds this layout under the same name. */
    @NonNull
    public android.view.View getEmptyView() {
        return getRoot().findViewById(R.id.empty_view);
    }
}
