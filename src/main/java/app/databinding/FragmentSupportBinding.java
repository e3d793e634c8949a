/*
 * Binds the support screen's layout: inflate builds it from fragment_support, and bind looks up
 * the chip group, the swipe refresh layout and the list in that order, throwing with the first
 * missing id's name. getContainer and getEmptyView search the root again on each call instead of
 * reading fields.
 */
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
import com.google.android.material.chip.ChipGroup;
import id_.norrilor.android.R;

/** View binding of fragment_support.xml. */
public final class FragmentSupportBinding implements ViewBinding {
    /**
     * The LinearLayout root; bind casts its argument to this type only after the three lookups
     * succeed.
     */
    @NonNull
    private final LinearLayout rootView;
    @NonNull
    public final ChipGroup chipContainer;
    @NonNull
    public final SwipeRefreshLayout swipeRefresh;
    @NonNull
    public final RecyclerView recyclerView;

    private FragmentSupportBinding(@NonNull LinearLayout rootView, @NonNull ChipGroup chipContainer, @NonNull SwipeRefreshLayout swipeRefresh, @NonNull RecyclerView recyclerView) {
        this.rootView = rootView;
        this.chipContainer = chipContainer;
        this.swipeRefresh = swipeRefresh;
        this.recyclerView = recyclerView;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    /**
     * No parent, no attach: the returned root has no parent layout params until the caller adds it
     * somewhere.
     */
    @NonNull
    public static FragmentSupportBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static FragmentSupportBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        View root = inflater.inflate(R.layout.fragment_support, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static FragmentSupportBinding bind(@NonNull View rootView) {
        // Set before each lookup so a failed lookup leaves the offending id here for the error
        // message.
        int id;
        missingId:
        {
            id = R.id.support_chip_container;
            ChipGroup chipContainer = ViewBindings.findChildViewById(rootView, id);
            if (chipContainer == null) {
                break missingId;
            }
            id = R.id.support_swipe_refresh;
            SwipeRefreshLayout swipeRefresh = ViewBindings.findChildViewById(rootView, id);
            if (swipeRefresh == null) {
                break missingId;
            }
            id = R.id.support_recycler;
            RecyclerView recyclerView = ViewBindings.findChildViewById(rootView, id);
            if (recyclerView == null) {
                break missingId;
            }
            // All three children were found; the returned binding holds them together with the
            // cast root.
            return new FragmentSupportBinding((LinearLayout) rootView, chipContainer, swipeRefresh, recyclerView);
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }

  /** container: a view its callers reach through this binding, looked up in the bound layout. */
  public android.view.ViewGroup getContainer() {
    // Searches the tree under the root on every call; findViewById gives null when no view has
    // this id, and a view that is not a ViewGroup fails the cast with ClassCastException.
    return getRoot().findViewById(id_.norrilor.android.R.id.container);
  }

  /** emptyView: a view its callers reach through this binding, looked up in the bound layout. */
  public android.view.View getEmptyView() {
    // Same per-call search as getContainer, returned as a plain View so no cast can fail; null
    // when the id is absent.
    return getRoot().findViewById(id_.norrilor.android.R.id.emptyView);
  }
}
