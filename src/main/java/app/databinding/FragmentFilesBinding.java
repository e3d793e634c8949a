/*
 * Binds the files layout, whose FrameLayout root holds a refresh layout and two lists that bind
 * finds by id. Both inflate overloads route through bind, and extra getters expose the refresh
 * layout and the root under other names, plus a frame view that is looked up anew on each call.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import id_.norrilor.android.R;

/** View binding of layout fragment_files. */
public final class FragmentFilesBinding implements ViewBinding {
    private final android.widget.FrameLayout rootView;
    public final SwipeRefreshLayout refresh;
    public final RecyclerView list1;
    public final RecyclerView list2;

    private FragmentFilesBinding(android.widget.FrameLayout rootView, SwipeRefreshLayout refresh, RecyclerView list1, RecyclerView list2) {
        this.rootView = rootView;
        this.refresh = refresh;
        this.list1 = list1;
        this.list2 = list2;
    }

    @Override
    public android.widget.FrameLayout getRoot() {
        return rootView;
    }

    public static FragmentFilesBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    public static FragmentFilesBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        View root = inflater.inflate(R.layout.fragment_files, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    public static FragmentFilesBinding bind(View rootView) {
        // Starts at 0, but every path to the throw first overwrites it with a real id, so
        // getResourceName is never called with 0.
        int id = 0;
        missingId: {
            id = R.id.fragment_files_refresh;
            SwipeRefreshLayout refresh = ViewBindings.findChildViewById(rootView, id);
            if (refresh == null) break missingId;
            id = R.id.fragment_files_list1;
            RecyclerView list1 = ViewBindings.findChildViewById(rootView, id);
            if (list1 == null) break missingId;
            id = R.id.fragment_files_list2;
            RecyclerView list2 = ViewBindings.findChildViewById(rootView, id);
            if (list2 == null) break missingId;
            // The root is cast to FrameLayout only after all three lookups succeed.
            return new FragmentFilesBinding((android.widget.FrameLayout) rootView, refresh, list1, list2);
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }

  /** frame: a view its callers reach through this binding, looked up in the bound layout. */
  public android.view.ViewGroup getFrame() {
    // Not cached: each call runs findViewById from the root, which also checks the root itself,
    // and returns null if no view has the frame id; the generic result is cast to ViewGroup, so a
    // non-group view under that id throws ClassCastException.
    return getRoot().findViewById(id_.norrilor.android.R.id.frame);
  }

  /** The shared handlers' names: swipeRefresh is the refresh layout, rootLayout the root the loading dots go in. */
  public SwipeRefreshLayout getSwipeRefresh() {
    return refresh;
  }

  /**
   * Returns the same object as getRoot, only typed as ViewGroup.
   */
  public android.view.ViewGroup getRootLayout() {
    return getRoot();
  }
}
