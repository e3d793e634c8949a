/*
 * Holds views of the support layout that the caller has already found. There is a public
 * constructor and no inflate or bind, so every view must be supplied from outside. Two of the
 * views are also exposed under a second field name. The empty-state view is not held; it is looked
 * up in the root tree on each call.
 */
package app.databinding;

import id_.norrilor.android.R;

import android.widget.FrameLayout;
import android.widget.LinearLayout;
import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;
import androidx.viewbinding.ViewBinding;

/** View binding of support.xml; the screen looks its views up itself and hands them in. */
public final class SupportBinding implements ViewBinding {
  // Second names of the same views, as other callers read them.
  public final ConstraintLayout loadingContainer;
  public final LinearLayout optionsContainer;

    @NonNull
    public final FrameLayout root;
    @NonNull
    public final AppCompatButton button;
    @NonNull
    public final ConstraintLayout container;
    @NonNull
    public final ConstraintLayout containerList;
    @NonNull
    public final LinearLayout labelContainer;
    @NonNull
    public final RecyclerView recyclerView;
    @NonNull
    public final SwipeRefreshLayout swipeRefresh;
    @NonNull
    public final AppCompatTextView tvNotEligible;

    public SupportBinding(@NonNull FrameLayout root, @NonNull AppCompatButton button, @NonNull ConstraintLayout container, @NonNull ConstraintLayout containerList, @NonNull LinearLayout labelContainer, @NonNull RecyclerView recyclerView, @NonNull SwipeRefreshLayout swipeRefresh, @NonNull AppCompatTextView tvNotEligible) {
        this.root = root;
        this.button = button;
        this.container = container;
        this.containerList = containerList;
        this.labelContainer = labelContainer;
        this.recyclerView = recyclerView;
        this.swipeRefresh = swipeRefresh;
        this.tvNotEligible = tvNotEligible;
        // loadingContainer and container refer to the same object, as do optionsContainer and
        // labelContainer below. A change made through either name is seen through the other.
        this.loadingContainer = container;
    this.optionsContainer = labelContainer;
}

    @Override
    @NonNull
    public FrameLayout getRoot() {
        return root;
    }

    /** emptyState: a view of the other screen that binds this layout under the same name. */
    @NonNull
    public android.view.View getEmptyState() {
        // findViewById also matches the root itself and runs a fresh tree search on every call, so
        // a caller that needs the view repeatedly can keep the result.
        return getRoot().findViewById(R.id.empty_state);
    }
}
