/*
 * Binds the toggle_buttons layout, whose root must be a LinearLayout, to a search view, two text
 * views and a recycler view. inflate creates the tree and passes it to bind, which looks the four
 * views up in a fixed order and stops at the first one missing with a NullPointerException naming
 * it. The two label getters are not part of that check: each does its own findViewById on the root
 * every time it is called.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.SearchView;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import id_.norrilor.android.R;
import java.lang.NullPointerException;
import java.lang.Override;
import java.lang.String;

public final class ToggleButtonsBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView btnFirst;

  @NonNull
  public final TextView btnSecond;

  @NonNull
  public final RecyclerView rvMinistry;

  @NonNull
  public final SearchView searchView;

  private ToggleButtonsBinding(@NonNull LinearLayout rootView, @NonNull TextView btnFirst, @NonNull TextView btnSecond, @NonNull RecyclerView rvMinistry, @NonNull SearchView searchView) {
    this.rootView = rootView;
    this.btnFirst = btnFirst;
    this.btnSecond = btnSecond;
    this.rvMinistry = rvMinistry;
    this.searchView = searchView;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ToggleButtonsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ToggleButtonsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attaching is done here rather than by the inflater; parent may be null only when
    // attachToParent is false.
    View root = inflater.inflate(R.layout.toggle_buttons, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ToggleButtonsBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    // This is done to optimize the compiled bytecode for size and performance.
    int id;
    missingId: {
      // Lookup order is search_view, btn_first, btn_second, rv_ministry, not field order, so when
      // several ids are missing the error names the first of these.
      id = R.id.search_view;
      SearchView searchView = ViewBindings.findChildViewById(rootView, id);
      if (searchView == null) {
        break missingId;
      }

      id = R.id.btn_first;
      TextView btnFirst = ViewBindings.findChildViewById(rootView, id);
      if (btnFirst == null) {
        break missingId;
      }

      id = R.id.btn_second;
      TextView btnSecond = ViewBindings.findChildViewById(rootView, id);
      if (btnSecond == null) {
        break missingId;
      }

      id = R.id.rv_ministry;
      RecyclerView rvMinistry = ViewBindings.findChildViewById(rootView, id);
      if (rvMinistry == null) {
        break missingId;
      }

      // All four views were found at this point; the root cast throws ClassCastException if the
      // layout root is another type.
      return new ToggleButtonsBinding((LinearLayout) rootView, btnFirst, btnSecond, rvMinistry, searchView);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }

  /** requestsLabel: a view its callers reach through this binding, looked up in the bound layout. */
  public android.view.View getRequestsLabel() {
    // Searched from the root on every call, not cached, and bind does not require this id to
    // exist.
    return getRoot().findViewById(id_.norrilor.android.R.id.requestsLabel);
  }

  /** rolesLabel: a view its callers reach through this binding, looked up in the bound layout. */
  public android.view.View getRolesLabel() {
    // Same per-call lookup as getRequestsLabel, here for rolesLabel; nothing in bind checks for
    // it.
    return getRoot().findViewById(id_.norrilor.android.R.id.rolesLabel);
  }
}
