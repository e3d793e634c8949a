/*
 * Holds the views of fragment_member_invite: a LinearLayout root with a SearchView, a RecyclerView
 * and an empty-state TextView, all required by bind. inflate builds the views and passes the root
 * to bind, which resolves each child once and stores it in a final field. getEmptyView does not
 * use the stored field: it resolves the same empty-state ID from the root again on every call.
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

public final class FragmentMemberInviteBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final SearchView searchView;

  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final TextView emptyView;

  private FragmentMemberInviteBinding(@NonNull LinearLayout rootView, @NonNull SearchView searchView, @NonNull RecyclerView recyclerView, @NonNull TextView emptyView) {
    this.rootView = rootView;
    this.searchView = searchView;
    this.recyclerView = recyclerView;
    this.emptyView = emptyView;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentMemberInviteBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentMemberInviteBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The layout is always inflated unattached and added to parent only when attachToParent is
    // true. A true flag with a null parent throws at addView.
    View root = inflater.inflate(R.layout.fragment_member_invite, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentMemberInviteBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    // This is done to optimize the compiled bytecode for size and performance.
    int id;
    // The checks run in the order search_view, recycler_view, member_invite_empty_view. id is
    // reassigned before each one, so the first missing view is the one named. For example, if the
    // list alone is absent, the empty view is never searched.
    missingId: {
      id = R.id.search_view;
      SearchView searchView = ViewBindings.findChildViewById(rootView, id);
      if (searchView == null) {
        break missingId;
      }

      id = R.id.recycler_view;
      RecyclerView recyclerView = ViewBindings.findChildViewById(rootView, id);
      if (recyclerView == null) {
        break missingId;
      }

      id = R.id.member_invite_empty_view;
      TextView emptyView = ViewBindings.findChildViewById(rootView, id);
      if (emptyView == null) {
        break missingId;
      }

      // The LinearLayout cast happens only after all three children are found. A root of another
      // type fails here with ClassCastException.
      return new FragmentMemberInviteBinding((LinearLayout) rootView, searchView, recyclerView, emptyView);
    }
    // This is reached only through a break, so id holds the ID that failed and the message gives
    // its resource name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }

  /** emptyView: a view its callers reach through this binding, looked up in the bound layout. */
  public android.view.View getEmptyView() {
    // findViewById searches the root and its descendants and returns null if nothing matches.
    // While the hierarchy is unchanged, it finds the same view stored in emptyView, though typed
    // here as a plain View.
    return getRoot().findViewById(id_.norrilor.android.R.id.member_invite_empty_view);
  }
}
