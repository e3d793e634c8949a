package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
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

public final class ContainerBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView backButton;

  @NonNull
  public final SwipeRefreshLayout swipeRefresh;

  @NonNull
  public final RecyclerView recyclerView;

  public final LinearLayout container;

  private ContainerBinding(@NonNull LinearLayout rootView, @NonNull ImageView backButton, @NonNull SwipeRefreshLayout swipeRefresh, @NonNull RecyclerView recyclerView, LinearLayout container) {
    this.container = container;
    this.rootView = rootView;
    this.backButton = backButton;
    this.swipeRefresh = swipeRefresh;
    this.recyclerView = recyclerView;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ContainerBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ContainerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.container, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ContainerBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    // This is done to optimize the compiled bytecode for size and performance.
    int id;
    missingId: {
      id = R.id.back_button;
      ImageView backButton = ViewBindings.findChildViewById(rootView, id);
      if (backButton == null) {
        break missingId;
      }

      id = R.id.swipe_refresh;
      SwipeRefreshLayout swipeRefresh = ViewBindings.findChildViewById(rootView, id);
      if (swipeRefresh == null) {
        break missingId;
      }

      id = R.id.recycler_view;
      RecyclerView recyclerView = ViewBindings.findChildViewById(rootView, id);
      if (recyclerView == null) {
        break missingId;
      }
      id = R.id.container_container;
      LinearLayout container = ViewBindings.findChildViewById(rootView, id);
      if (container == null) {
        break missingId;
      }

      return new ContainerBinding((LinearLayout) rootView, backButton, swipeRefresh, recyclerView, container);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }

  /** mainContent: a view its callers reach through this binding, looked up in the bound layout. */
  public android.view.View getMainContent() {
    return getRoot().findViewById(id_.norrilor.android.R.id.mainContent);
  }

  /** menuContainer: a view its callers reach through this binding, looked up in the bound layout. */
  public android.view.ViewGroup getMenuContainer() {
    return getRoot().findViewById(id_.norrilor.android.R.id.menuContainer);
  }

  /** nextGenLeadersContainer: a view its callers reach through this binding, looked up in the bound layout. */
  public android.view.ViewGroup getNextGenLeadersContainer() {
    return getRoot().findViewById(id_.norrilor.android.R.id.nextGenLeadersContainer);
  }

  /** radioGroup: a view its callers reach through this binding, looked up in the bound layout. */
  public android.widget.RadioGroup getRadioGroup() {
    return getRoot().findViewById(id_.norrilor.android.R.id.radioGroup);
  }

  /** rvMyGroup: a view its callers reach through this binding, looked up in the bound layout. */
  public androidx.recyclerview.widget.RecyclerView getRvMyGroup() {
    return getRoot().findViewById(id_.norrilor.android.R.id.rvMyGroup);
  }

  /** srlCourseVideoList: a view its callers reach through this binding, looked up in the bound layout. */
  public androidx.swiperefreshlayout.widget.SwipeRefreshLayout getSrlCourseVideoList() {
    return getRoot().findViewById(id_.norrilor.android.R.id.srlCourseVideoList);
  }

  /** tvTitleMyGroups: a view its callers reach through this binding, looked up in the bound layout. */
  public android.widget.TextView getTvTitleMyGroups() {
    return getRoot().findViewById(id_.norrilor.android.R.id.tvTitleMyGroups);
  }

  /** content: a view its callers reach through this binding, looked up in the bound layout. */
  public android.view.ViewGroup getContent() {
    return getRoot().findViewById(id_.norrilor.android.R.id.content);
  }

  /** placeholder: a view its callers reach through this binding, looked up in the bound layout. */
  public android.view.View getPlaceholder() {
    return getRoot().findViewById(id_.norrilor.android.R.id.placeholder);
  }

  /** ngHeader: the next-gen profile header (NextGenProfileCompoundView), looked up in the bound layout. */
  public id_.norrilor.android.feature.nextgen.NextGenProfileCompoundView getNgHeader() {
    return getRoot().findViewById(id_.norrilor.android.R.id.ngHeader);
  }
}
