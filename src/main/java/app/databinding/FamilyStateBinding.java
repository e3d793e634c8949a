/*
 * Holds typed references to the views of the family_state layout, whose root is a LinearLayout, so
 * callers reach them without repeated lookups. Either inflate overload creates the layout and
 * passes its root to bind. bind can also take a view inflated elsewhere, finds each of the seven
 * children by id, and only then builds the holder. A missing child makes bind throw, so no
 * instance is ever partly filled.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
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

public final class FamilyStateBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final SearchView searchView;
  @NonNull
  public final ProgressBar progressBar;
  @NonNull
  public final FrameLayout loadingView;
  @NonNull
  public final LinearLayout contentView;
  @NonNull
  public final TextView emptyView;
  @NonNull
  public final RecyclerView recyclerView;
  @NonNull
  public final Button button;

  /**
   * Private so that only bind can create an instance, and only after every lookup has returned a
   * view.
   */
  private FamilyStateBinding(@NonNull LinearLayout rootView, @NonNull SearchView searchView, @NonNull ProgressBar progressBar, @NonNull FrameLayout loadingView, @NonNull LinearLayout contentView, @NonNull TextView emptyView, @NonNull RecyclerView recyclerView, @NonNull Button button) {
    this.rootView = rootView;
    this.searchView = searchView;
    this.progressBar = progressBar;
    this.loadingView = loadingView;
    this.contentView = contentView;
    this.emptyView = emptyView;
    this.recyclerView = recyclerView;
    this.button = button;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FamilyStateBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the root's own layout_ attributes get no parent to apply to, and the view
    // stays detached until the caller adds it.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FamilyStateBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passes false even when the caller asks to attach, because inflating with true returns the
    // parent rather than the layout's own root, and bind needs that root; the parent is still
    // given so the root gets layout params that fit it.
    View root = inflater.inflate(R.layout.family_state, parent, false);
    if (attachToParent) {
      // Runs only when attachToParent is true; a null parent here throws NullPointerException.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FamilyStateBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    // This is done to optimize the compiled bytecode for size and performance.
    int id;
    missingId: {
      // id is set before each lookup, so after a break it names the view that was not found; if
      // search_view exists but progress_bar does not, id is left at R.id.progress_bar.
      id = R.id.search_view;
      SearchView searchView = ViewBindings.findChildViewById(rootView, id);
      if (searchView == null) {
        break missingId;
      }

      id = R.id.progress_bar;
      ProgressBar progressBar = ViewBindings.findChildViewById(rootView, id);
      if (progressBar == null) {
        break missingId;
      }

      id = R.id.loading_view;
      FrameLayout loadingView = ViewBindings.findChildViewById(rootView, id);
      if (loadingView == null) {
        break missingId;
      }

      id = R.id.content_view;
      LinearLayout contentView = ViewBindings.findChildViewById(rootView, id);
      if (contentView == null) {
        break missingId;
      }

      id = R.id.empty_view;
      TextView emptyView = ViewBindings.findChildViewById(rootView, id);
      if (emptyView == null) {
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

      // The cast requires the layout's root to be a LinearLayout; any other view passed to bind
      // throws ClassCastException.
      return new FamilyStateBinding((LinearLayout) rootView, searchView, progressBar, loadingView, contentView, emptyView, recyclerView, button);
    }
    // getResourceName turns the numeric id into its package:type/name form, so the message names
    // the missing view readably.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
