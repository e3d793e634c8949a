/*
 * bind() checks that the header text, footer layout and list all exist below the root, then builds
 * the holder with the root as host. The second constructor fills the same four fields from a
 * button, a scroll view, a list and a search view.
 */
package app.databinding;

import android.view.View;
import androidx.annotation.NonNull;

import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.SearchView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import androidx.viewbinding.ViewBindings;
import id_.norrilor.android.R;

/**
 * One holder for two screens: the discover category row (R.layout.screen) and the counseling
 * screen. The fields are Views because the two screens put different views in them.
 */
public final class ScreenFactory {
  public final View host;
  public final View headerProvider;
  public final View listProvider;
  public final View footerProvider;

  @NonNull
  public static ScreenFactory bind(@NonNull View rootView) {
    int id;
    missingId: {
      // id is updated before each search; with the header found and screen_footer absent, the
      // message names screen_footer and the list is not searched.
      id = R.id.screen_header;
      AppCompatTextView header = ViewBindings.findChildViewById(rootView, id);
      if (header == null) {
        break missingId;
      }
      id = R.id.screen_footer;
      ConstraintLayout footer = ViewBindings.findChildViewById(rootView, id);
      if (footer == null) {
        break missingId;
      }
      id = R.id.screen_list;
      RecyclerView list = ViewBindings.findChildViewById(rootView, id);
      if (list == null) {
        break missingId;
      }
      // Argument order is header, root, footer, list, matching the first constructor's parameters
      // rather than the order of the fields.
      return new ScreenFactory(header, (ConstraintLayout) rootView, footer, list);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }

  public ScreenFactory(AppCompatTextView headerProvider, ConstraintLayout host, ConstraintLayout footerProvider, RecyclerView listProvider) {
    this.host = host;
    this.headerProvider = headerProvider;
    this.footerProvider = footerProvider;
    this.listProvider = listProvider;
  }

  /**
   * The SwipeRefreshLayout is not stored; here host holds the button, not a root layout.
   */
  public ScreenFactory(SwipeRefreshLayout root, AppCompatButton host, NestedScrollView headerProvider, RecyclerView listProvider, SearchView footerProvider) {
    this.host = host;
    this.headerProvider = headerProvider;
    this.listProvider = listProvider;
    this.footerProvider = footerProvider;
  }
}
