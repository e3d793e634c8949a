/*
 * Binds the small_group_list layout: a pull-to-refresh container, a profile view, a member
 * container, an empty-state text and an action button under a LinearLayout root. inflate builds
 * the layout without attaching and hands it to bind. bind requires all five children, found by id
 * in a fixed order, and throws a NullPointerException naming the first missing one. Callers get a
 * binding whose fields are all non-null.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;
import androidx.appcompat.widget.AppCompatButton;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import app.norrilor.android.feature.smallgroup.SmallGroupProfileCompoundView;
import id_.norrilor.android.R;

/** View binding of layout small_group_list. */
public final class SmallGroupListBinding implements ViewBinding {
    /**
     * The root is private and reached through getRoot, whose return type is narrowed to
     * LinearLayout.
     */
    private final LinearLayout rootView;
    public final SwipeRefreshLayout swipeRefresh;
    public final SmallGroupProfileCompoundView profile;
    public final LinearLayout members;
    public final TextView emptyView;
    public final AppCompatButton action;

    private SmallGroupListBinding(LinearLayout rootView, SwipeRefreshLayout swipeRefresh, SmallGroupProfileCompoundView profile, LinearLayout members, TextView emptyView, AppCompatButton action) {
        this.rootView = rootView;
        this.swipeRefresh = swipeRefresh;
        this.profile = profile;
        this.members = members;
        this.emptyView = emptyView;
        this.action = action;
    }

    @Override
    public LinearLayout getRoot() {
        return rootView;
    }

    public static SmallGroupListBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    public static SmallGroupListBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        // attachToRoot false keeps root equal to the inflated view. addView attaches it afterwards
        // only when requested, and then parent must be non-null.
        View root = inflater.inflate(R.layout.small_group_list, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    public static SmallGroupListBinding bind(View rootView) {
        int id = 0;
        // Each step stores its id before looking it up, so a break reports exactly the view that
        // failed. For example, a missing empty view leaves id at small_group_list_empty_view, and
        // the action button is not checked.
        missingId: {
            id = R.id.small_group_list_swipe_refresh;
            SwipeRefreshLayout swipeRefresh = ViewBindings.findChildViewById(rootView, id);
            if (swipeRefresh == null) break missingId;
            id = R.id.small_group_list_profile;
            SmallGroupProfileCompoundView profile = ViewBindings.findChildViewById(rootView, id);
            if (profile == null) break missingId;
            id = R.id.small_group_list_members;
            LinearLayout members = ViewBindings.findChildViewById(rootView, id);
            if (members == null) break missingId;
            id = R.id.small_group_list_empty_view;
            TextView emptyView = ViewBindings.findChildViewById(rootView, id);
            if (emptyView == null) break missingId;
            id = R.id.small_group_list_action;
            AppCompatButton action = ViewBindings.findChildViewById(rootView, id);
            if (action == null) break missingId;
            // Runs only when every lookup returned a view. The root must be a LinearLayout for the
            // cast to succeed.
            return new SmallGroupListBinding((LinearLayout) rootView, swipeRefresh, profile, members, emptyView, action);
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
