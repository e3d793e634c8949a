// Generated view-binding style holder for res/layout/fragment_next_gen_catalog.xml (the next-gen
// detail screen, app.nextgen.CatalogFragment).
package app.nextgen;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import id_.norrilor.android.R;
import id_.norrilor.android.feature.nextgen.NextGenProfileCompoundView;
import java.lang.NullPointerException;
import java.lang.Override;
import java.lang.String;

/**
 * Holds typed references to the next-gen detail layout's views. bind looks them up once, so
 * callers need no findViewById.
 */
public final class FragmentNextGenCatalogBinding implements ViewBinding {
  @NonNull
  private final SwipeRefreshLayout rootView;

  @NonNull
  public final LinearLayout contentContainer;

  @NonNull
  public final NextGenProfileCompoundView header;

  @NonNull
  public final LinearLayout membersContainer;

  /**
   * This is the same object as the root, cast in bind: one view under two names.
   */
  @NonNull
  public final SwipeRefreshLayout swipeRefresh;

  /**
   * The constructor is private, so instances come only from bind, which first finds every required
   * child view.
   */
  private FragmentNextGenCatalogBinding(@NonNull SwipeRefreshLayout rootView,
      @NonNull LinearLayout contentContainer, @NonNull NextGenProfileCompoundView header,
      @NonNull LinearLayout membersContainer, @NonNull SwipeRefreshLayout swipeRefresh) {
    this.rootView = rootView;
    this.contentContainer = contentContainer;
    this.header = header;
    this.membersContainer = membersContainer;
    this.swipeRefresh = swipeRefresh;
  }

  @Override
  @NonNull
  public SwipeRefreshLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentNextGenCatalogBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates without a parent, so the root gets no layout params from a container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentNextGenCatalogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The layout is always inflated unattached and added by hand when asked. That way bind
    // receives the layout's own root; inflating with attach true would return the parent instead.
    View root = inflater.inflate(R.layout.fragment_next_gen_catalog, parent, false);
    if (attachToParent) {
      // parent must be non-null whenever attachToParent is true, or this line throws
      // NullPointerException.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentNextGenCatalogBinding bind(@NonNull View rootView) {
    int id;
    // Each lookup sets id before it searches, so a break leaves id naming the first missing view.
    // For example, a missing header leaves id at R.id.next_gen_catalog_header for the message
    // below.
    missingId: {
      id = R.id.next_gen_catalog_content;
      LinearLayout contentContainer = ViewBindings.findChildViewById(rootView, id);
      if (contentContainer == null) {
        break missingId;
      }

      id = R.id.next_gen_catalog_header;
      NextGenProfileCompoundView header = ViewBindings.findChildViewById(rootView, id);
      if (header == null) {
        break missingId;
      }

      id = R.id.next_gen_catalog_members;
      LinearLayout membersContainer = ViewBindings.findChildViewById(rootView, id);
      if (membersContainer == null) {
        break missingId;
      }

      // The root itself is the refresh layout; the cast throws ClassCastException if the layout's
      // root is another type.
      SwipeRefreshLayout swipeRefresh = (SwipeRefreshLayout) rootView;

      return new FragmentNextGenCatalogBinding((SwipeRefreshLayout) rootView, contentContainer,
          header, membersContainer, swipeRefresh);
    }
    // This line is reached only through a break; getResourceName turns the id into its
    // package:type/entry name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }

  /** The button that chooses the shown group (its click asks to confirm, app.family.ClickHandler). */
  @NonNull
  public View getChooseButton() {
    // The button is looked up on every call rather than in bind, so bind does not require it.
    return rootView.findViewById(R.id.next_gen_catalog_choose);
  }
}
