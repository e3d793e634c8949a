/*
 * Binds the birthday layout, whose FrameLayout root holds a SwipeRefreshLayout and a RecyclerView.
 * bind checks for both before building the holder. It also offers a second name for the refresh
 * layout and two getters that search the root for other ids on every call. Those two ids are not
 * verified by bind, so whether the views exist depends on the tree that was inflated.
 */
package app.databinding;

import androidx.annotation.NonNull;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import id_.norrilor.android.R;

/** View binding of layout birthday. */
public final class BirthdayBinding implements ViewBinding {
    private final android.widget.FrameLayout rootView;
    public final SwipeRefreshLayout refreshLayout;
    public final RecyclerView list;

    /**
     * Called from bind only, with both views already found.
     */
    private BirthdayBinding(android.widget.FrameLayout rootView, SwipeRefreshLayout refreshLayout, RecyclerView list) {
        this.rootView = rootView;
        this.refreshLayout = refreshLayout;
        this.list = list;
    }

    @Override
    public android.widget.FrameLayout getRoot() {
        return rootView;
    }

    public static BirthdayBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    public static BirthdayBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        // Inflation never attaches here, so bind sees the FrameLayout root. Passing true requires
        // a non-null parent for addView.
        View root = inflater.inflate(R.layout.birthday, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    public static BirthdayBinding bind(View rootView) {
        int id = 0;
        // birthday_refresh is looked up first. If it is missing, the error names it even when
        // birthday_list is missing too.
        missingId: {
            id = R.id.birthday_refresh;
            SwipeRefreshLayout refreshLayout = ViewBindings.findChildViewById(rootView, id);
            if (refreshLayout == null) break missingId;
            id = R.id.birthday_list;
            RecyclerView list = ViewBindings.findChildViewById(rootView, id);
            if (list == null) break missingId;
            // The root must be a FrameLayout for this cast to succeed.
            return new BirthdayBinding((android.widget.FrameLayout) rootView, refreshLayout, list);
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }

    /** The ministry birthdays handler names the refresh layout swipeRefresh. */
    public SwipeRefreshLayout getSwipeRefresh() {
        // Returns the same object as the refreshLayout field, so either name reaches one view.
        return refreshLayout;
    }

    /** birthdayCard: a view of the other screen that binds this layout under the same name. */
    @NonNull
    public androidx.cardview.widget.CardView getBirthdayCard() {
        // Runs findViewById on the root each time it is called rather than caching the view. The
        // result depends on whether the inflated tree contains birthday_card.
        return getRoot().findViewById(R.id.birthday_card);
    }

    /** nameText: a view of the other screen that binds this layout under the same name. */
    @NonNull
    public androidx.appcompat.widget.AppCompatTextView getNameText() {
        // Same approach as getBirthdayCard: a fresh findViewById on the root for name_text on each
        // call.
        return getRoot().findViewById(R.id.name_text);
    }
}
