/*
 * Holds typed references to the views of the small_group layout, so callers reach them as fields
 * instead of searching the view tree. Both inflate overloads create the layout and pass its root
 * to bind. bind can also be called directly on a root inflated elsewhere. It looks up every
 * required child by id in a fixed order and calls the private constructor only when all of them
 * were found, so every instance has all eight child fields set.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import app.norrilor.android.feature.smallgroup.SmallGroupProfileCompoundView;
import id_.norrilor.android.R;

/** View binding of layout small_group. */
public final class SmallGroupBinding implements ViewBinding {
    private final LinearLayout rootView;
    public final SwipeRefreshLayout swipeRefresh;
    public final ConstraintLayout clSmallGroupOverview;
    public final SmallGroupProfileCompoundView profileView;
    public final LinearLayout memberList;
    public final CardView nameCard;
    public final TextView nameText;
    public final RecyclerView recyclerView;
    public final LinearLayout container;

    private SmallGroupBinding(LinearLayout rootView, SwipeRefreshLayout swipeRefresh, ConstraintLayout clSmallGroupOverview, SmallGroupProfileCompoundView profileView, LinearLayout memberList, CardView nameCard, TextView nameText, RecyclerView recyclerView, LinearLayout container) {
        this.rootView = rootView;
        this.swipeRefresh = swipeRefresh;
        this.clSmallGroupOverview = clSmallGroupOverview;
        this.profileView = profileView;
        this.memberList = memberList;
        this.nameCard = nameCard;
        this.nameText = nameText;
        this.recyclerView = recyclerView;
        this.container = container;
    }

    @Override
    public LinearLayout getRoot() {
        return rootView;
    }

    public static SmallGroupBinding inflate(LayoutInflater inflater) {
        // A null parent means the root is built detached and gets no layout parameters from a
        // parent, so the layout_ attributes on the layout's root element are not turned into
        // parameters.
        return inflate(inflater, null, false);
    }

    public static SmallGroupBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        // The inflater is always told not to attach. With attachToRoot true, LayoutInflater
        // returns the parent instead of the new view, and bind needs the layout's own root.
        View root = inflater.inflate(R.layout.small_group, parent, false);
        // When attachToParent is true, parent must be non-null, or addView throws a
        // NullPointerException.
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    public static SmallGroupBinding bind(View rootView) {
        int id = 0;
        // Each failed lookup breaks out of this labeled block to the throw below. id always holds
        // the id of the lookup just made, so after a break it names the missing view. For example,
        // if swipeRefresh and clSmallGroupOverview are found but profileView is not, id stays at
        // small_group_profile_view, the two found views are discarded, and later ids are never
        // checked.
        missingId: {
            id = R.id.small_group_swipe_refresh;
            SwipeRefreshLayout swipeRefresh = ViewBindings.findChildViewById(rootView, id);
            if (swipeRefresh == null) break missingId;
            id = R.id.small_group_cl_small_group_overview;
            ConstraintLayout clSmallGroupOverview = ViewBindings.findChildViewById(rootView, id);
            if (clSmallGroupOverview == null) break missingId;
            id = R.id.small_group_profile_view;
            SmallGroupProfileCompoundView profileView = ViewBindings.findChildViewById(rootView, id);
            if (profileView == null) break missingId;
            id = R.id.small_group_member_list;
            LinearLayout memberList = ViewBindings.findChildViewById(rootView, id);
            if (memberList == null) break missingId;
            id = R.id.small_group_name_card;
            CardView nameCard = ViewBindings.findChildViewById(rootView, id);
            if (nameCard == null) break missingId;
            id = R.id.small_group_name_text;
            TextView nameText = ViewBindings.findChildViewById(rootView, id);
            if (nameText == null) break missingId;
            id = R.id.small_group_recycler_view;
            RecyclerView recyclerView = ViewBindings.findChildViewById(rootView, id);
            if (recyclerView == null) break missingId;
            id = R.id.small_group_container;
            LinearLayout container = ViewBindings.findChildViewById(rootView, id);
            if (container == null) break missingId;
            // Reached only after all eight lookups succeed. The cast requires the layout's root to
            // be a LinearLayout and throws ClassCastException otherwise.
            return new SmallGroupBinding((LinearLayout) rootView, swipeRefresh, clSmallGroupOverview, profileView, memberList, nameCard, nameText, recyclerView, container);
        }
        // getResourceName returns the package:type/entry form, so the message names the missing
        // view by its resource name rather than its number.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }

    /** The group dashboard's refresh listener names the refresh layout swipeRefreshLayout. */
    public SwipeRefreshLayout getSwipeRefreshLayout() {
        // Returns the same instance as the public swipeRefresh field, so both names reach one
        // view.
        return swipeRefresh;
    }
}
