package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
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

public final class NextGenListBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final SwipeRefreshLayout swipeRefresh;

  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final Button button;

  private NextGenListBinding(@NonNull LinearLayout rootView, @NonNull SwipeRefreshLayout swipeRefresh, @NonNull RecyclerView recyclerView, @NonNull Button button) {
    this.rootView = rootView;
    this.swipeRefresh = swipeRefresh;
    this.recyclerView = recyclerView;
    this.button = button;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static NextGenListBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static NextGenListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.next_gen_list, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static NextGenListBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    // This is done to optimize the compiled bytecode for size and performance.
    int id;
    missingId: {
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

      id = R.id.button;
      Button button = ViewBindings.findChildViewById(rootView, id);
      if (button == null) {
        break missingId;
      }

      return new NextGenListBinding((LinearLayout) rootView, swipeRefresh, recyclerView, button);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }

    /** rootLayout: a view of the other screen that binds this layout under the same name. */
    @NonNull
    public android.widget.FrameLayout getRootLayout() {
        return getRoot().findViewById(R.id.root_layout);
    }

    /** headerView: a view of the other screen that binds this layout under the same name. */
    @NonNull
    public id_.norrilor.android.feature.nextgen.NextGenProfileCompoundView getHeaderView() {
        return getRoot().findViewById(R.id.header_view);
    }

    /** membersContainer: a view of the other screen that binds this layout under the same name. */
    @NonNull
    public android.widget.LinearLayout getMembersContainer() {
        return getRoot().findViewById(R.id.members_container);
    }

    /** primaryButton: a view of the other screen that binds this layout under the same name. */
    @NonNull
    public androidx.appcompat.widget.AppCompatButton getPrimaryButton() {
        return getRoot().findViewById(R.id.primary_button);
    }

    /** secondaryButton: a view of the other screen that binds this layout under the same name. */
    @NonNull
    public androidx.appcompat.widget.AppCompatButton getSecondaryButton() {
        return getRoot().findViewById(R.id.secondary_button);
    }

    /** infoCard: a view of the other screen that binds this layout under the same name. */
    @NonNull
    public androidx.cardview.widget.CardView getInfoCard() {
        return getRoot().findViewById(R.id.info_card);
    }

    /** footerView: a view of the other screen that binds this layout under the same name. */
    @NonNull
    public android.view.View getFooterView() {
        return getRoot().findViewById(R.id.footer_view);
    }

    /** statusText: a view of the other screen that binds this layout under the same name. */
    @NonNull
    public androidx.appcompat.widget.AppCompatTextView getStatusText() {
        return getRoot().findViewById(R.id.status_text);
    }

    /** The next-gen group observer names the refresh layout refreshLayout. */
    public SwipeRefreshLayout getRefreshLayout() {
        return swipeRefresh;
    }
}
